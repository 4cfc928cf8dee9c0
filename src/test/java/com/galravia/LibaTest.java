/*
 * Exercises the library against the Bukkit classes on the test classpath. Each test starts with a
 * fresh Server, a Liba bound to one shared plugin, and an operator named Alex who has already
 * joined. Menus are driven with the player's click and drag calls, whose boolean result is the
 * event's cancel flag. Results are checked through the top inventory and the messages the player
 * got. Static state in Bukkit, Debug and Liba survives between tests, so start rebuilds the server
 * and the Liba every time.
 */
package com.galravia;

import static com.galravia.gui.InventoryType.*;
import static org.bukkit.Material.*;
import static org.bukkit.event.inventory.InventoryAction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.galravia.example.Example;
import com.galravia.gui.*;
import com.galravia.gui.buttons.DebugButton;
import com.galravia.utils.*;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class LibaTest {
    /**
     * An anonymous subclass so the abstract class can be built; its name and version come from
     * plugin.yml, and the update test expects the name Example.
     */
    static final JavaPlugin plugin = new JavaPlugin() {};
    /**
     * JUnit gives each test a new empty directory here for config and version files.
     */
    @TempDir
    Path dir;
    Liba liba;
    Player player;

    @BeforeEach
    void start() {
        // A new Server brings a new PluginManager, so listeners registered by earlier tests no
        // longer receive events.
        Bukkit.setServer(new Server());
        liba = new Liba(plugin);
        // Joining fires PlayerJoinEvent; Alex is an operator.
        player = Bukkit.getServer().join("Alex", true);
    }

    // Slot 0 answers clicks; slot 1 is left to the player.
    Gui menu(InventoryType type) {
        // One row gives nine slots; setInventoryItems is empty, so only the slots added below
        // exist.
        Gui gui = new Gui("Menu", 1, type) {
            public void setInventoryItems() {}
        };
        gui.addSlot(0, new MenuSlot(new ItemStack(PAPER), SlotType.GUI, e -> e.getWhoClicked().sendMessage("clicked")));
        gui.addSlot(1, new MenuSlot(new ItemStack(ARROW), SlotType.INVENTORY, null));
        return gui;
    }

    /**
     * Null-safe read of a slot's material, since an undrawn slot holds null.
     */
    Material type(Gui gui, int slot) {
        ItemStack item = gui.getInventory().getItem(slot);
        return item == null ? null : item.getType();
    }

    String name(Gui gui, int slot) {
        return gui.getInventory().getItem(slot).getItemMeta().getDisplayName();
    }

    @Test
    void libaKeepsThePluginTurnsDebugOffAndRoutesGuiEvents() {
        // A second fresh server, so only the Liba made below is registered on it.
        Bukkit.setServer(new Server());
        // Switched on first, so the assertion below shows that the constructor turned it off.
        Debug.setDebug(true);
        new Liba(plugin);
        assertSame(plugin, Liba.getPlugin());
        assertFalse(Debug.isDebug());
        Gui gui = menu(GUI);
        // The test takes the owner being set after open as proof that Liba routes the open event
        // to the Gui.
        gui.open(player);
        assertSame(player, gui.getOwner());
    }

    @Test
    void openDrawsGuiSlotsAndTheFirstOpenerOwnsIt() {
        Gui gui = menu(GUI);
        gui.open(player);
        gui.open(Bukkit.getServer().join("Bo", false));
        assertEquals(9, gui.getInventory().getSize());
        assertEquals(PAPER, type(gui, 0));
        // The INVENTORY slot is never drawn, so it holds null rather than AIR.
        assertNull(type(gui, 1));
        assertSame(player, gui.getOwner());
    }

    @Test
    void clicksReachTheirSlotAndGuiModeGuardsTheTopInventory() {
        menu(GUI).open(player);
        // The slot 0 handler only sends a message and does not cancel, so the result is false.
        assertFalse(player.click(0, PICKUP_ALL));
        // Raw slot 9 is the first slot of the player's inventory below the nine-slot menu; GUI
        // mode cancels moving that item into the menu.
        assertTrue(player.click(9, MOVE_TO_OTHER_INVENTORY));
        assertFalse(player.click(9, PICKUP_ALL));
        // -999 lies outside both inventories, so there is no clicked inventory and no cancel.
        assertFalse(player.click(-999, MOVE_TO_OTHER_INVENTORY));
        menu(INVENTORY).open(player);
        assertFalse(player.click(9, MOVE_TO_OTHER_INVENTORY));
        // Only the first menu's slot 0 was clicked, so there is a single message.
        assertEquals(List.of("clicked"), player.messages);
    }

    @Test
    void dragsOverAGuiTopAreCancelledUnlessInInventoryMode() {
        ItemStack cursor = new ItemStack(ARROW);
        menu(GUI).open(player);
        // Raw slot 2 is in the menu, so in GUI mode this drag is cancelled.
        assertTrue(player.drag(cursor, 2, 12));
        // Slots 12 and 13 both lie in the player's inventory.
        assertFalse(player.drag(cursor, 12, 13));
        menu(INVENTORY).open(player);
        // INVENTORY mode allows even a drag that touches the menu.
        assertFalse(player.drag(cursor, 2, 12));
    }

    @Test
    void slotsAreRenamedUpdatedRemovedAndRedrawn() {
        Gui gui = menu(GUI);
        gui.open(player);
        gui.renameSlot(0, "Shop");
        assertEquals("Shop", name(gui, 0));
        gui.addSlot(2, new MenuSlot(new ItemStack(ARROW), SlotType.GUI, null));
        gui.updateSlot(2);
        assertEquals(ARROW, type(gui, 2));
        // The second removal finds nothing and returns false; the emptied slot holds AIR, not
        // null.
        assertTrue(gui.removeSlot(0));
        assertFalse(gui.removeSlot(0));
        assertEquals(AIR, type(gui, 0));
        gui.addSlot(3, new DebugButton("x"));
        assertNull(gui.getMenuSlot(3));
        Debug.setDebug(true);
        gui.addSlot(3, new DebugButton("x"));
        gui.render(3);
        assertEquals(List.of("x"), gui.getInventory().getItem(3).getItemMeta().getLore());
        gui.setTitle("New");
        assertNull(type(gui, 2));
    }

    @Test
    void openBackOpensTheBackGuiForTheOwner() {
        Gui back = menu(GUI);
        // Built with back as its back menu; openBack opens back for this Gui's owner and draws it.
        Gui gui = new Gui("Sub", 1, back) {
            public void setInventoryItems() {}
        };
        gui.open(player);
        gui.openBack();
        assertSame(player, back.getOwner());
        assertEquals(PAPER, type(back, 0));
    }

    @Test
    void listedGuiPagesItsDataWithArrows() {
        // Thirty names; the page shift below shows 27 items per page, so page 1 holds Item 28 to
        // Item 30.
        Example.Items items = new Example.Items(30);
        Debug.setDebug(true);
        items.open(player);
        // Slot 46, where the back arrow goes, is empty on the first page.
        assertNull(type(items, 46));
        assertTrue(items.getInventory().getItem(53).getItemMeta().getLore().contains("§aPageCount 1"));
        // Slot 52 holds the next arrow, which cancels the click.
        assertTrue(player.click(52, PICKUP_ALL));
        assertEquals("Item 28", name(items, 0));
        // Only three items remain, so slots from 3 onward read AIR, and so does 52 on the last
        // page.
        assertEquals(AIR, type(items, 3));
        assertEquals(AIR, type(items, 52));
        player.click(46, PICKUP_ALL);
        assertEquals("Item 1", name(items, 0));
        // Exactly 27 names fill one page, so no next arrow appears.
        items.setData(Example.names(27));
        items.render();
        assertEquals(AIR, type(items, 52));
    }

    Checker checker(Path file) {
        return new Checker(file.toString()) {
            // These are the defaults the Checker writes when they are missing; they are wrapped in
            // a HashMap because that is the return type.
            public HashMap<String, Object> needle() {
                return new HashMap<>(Map.of("greeting", "&aHi", "size", 3));
            }
        };
    }

    @Test
    void checkerWritesMissingDefaultsAndKeepsFileValues() throws Exception {
        Path file = dir.resolve("config.yml");
        // There is no file yet, so checkStorage writes every default.
        checker(file).checkStorage();
        assertTrue(Files.readString(file).contains("size: 3"));
        // A user file with a comment and its own values for both keys.
        String mine = "# mine\ngreeting: '&aHello'\nsize: 4\n";
        Files.writeString(file, mine);
        Checker checker = checker(file);
        checker.checkStorage();
        // Values come back with & colour codes turned into §.
        assertEquals("§aHello", checker.getParam("greeting"));
        assertTrue(checker.toString().contains("size 4\n"));
        // Nothing was missing, so the file is left exactly as written, comment included.
        assertEquals(mine, Files.readString(file));
    }

    @Test
    void onlyOperatorsAreToldOfANewerVersion() throws Exception {
        Files.writeString(dir.resolve("1"), "2.0\n");
        Files.writeString(dir.resolve("2"), "1.0");
        // A file URI ending in a slash, so appending an id gives the path of one of the files
        // above; the property stays set for later tests.
        System.setProperty("liba.updateUrl", dir.toUri().toString());
        liba.registerVersionChecker(2);
        // Id 2 matches the plugin's version and id 3 has no file, so neither produces a message.
        liba.registerVersionChecker(3);
        assertEquals(List.of(), Bukkit.getServer().join("Op", true).messages);
        liba.registerVersionChecker(1);
        assertEquals(List.of("A new version of Example is out: 2.0"), Bukkit.getServer().join("Op", true).messages);
        assertEquals(List.of(), Bukkit.getServer().join("Guest", false).messages);
    }

    @Test
    void metricsStartForThePlugin() {
        File config = new File("plugins/bStats/config.yml");
        // Deleted first so that its existence afterwards proves this call wrote it; the path is
        // relative to the working directory.
        config.delete();
        assertNotNull(liba.registerMetrica(1));
        assertTrue(config.exists());
    }

    @Test
    void debugReachesConsoleAndChatOnlyWhileOn() {
        List<String> console = new ArrayList<>();
        Logger logger = Bukkit.getLogger();
        // add returns true, so the filter returns false: each message is recorded and not printed.
        logger.setFilter(record -> !console.add(record.getMessage()));
        Debug.Log("off");
        Debug.LogChat("off");
        Debug.setDebug(true);
        Debug.Log("on");
        Debug.LogChat("on");
        logger.setFilter(null);
        assertEquals(List.of("on"), console);
        // LogChat reaches every joined player, and here that is only Alex.
        assertEquals(List.of("on"), player.messages);
    }
}
