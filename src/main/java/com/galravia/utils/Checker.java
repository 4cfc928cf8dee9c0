/*
 * Keeps a map of named settings backed by a YAML file. Subclasses supply defaults through
 * needle(); checkStorage merges them into the map, overrides each with the file's value where one
 * exists and writes missing keys back, so getParam returns file values only after checkStorage has
 * run.
 */
package com.galravia.utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class Checker {
    HashMap<String,Object> objectHashMap = new HashMap<>();

    File file;
    YamlConfiguration config;

    public Checker(String filePath) {
        this.file = new File(filePath);
        // A missing file is created empty so that loading reads a file; a creation failure is
        // rethrown unchecked.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        this.config = YamlConfiguration.loadConfiguration(this.file);
    }

    public abstract HashMap<String,Object> needle();

    public void addParam(String key,Object object){
        objectHashMap.put(key,object);
    }

    public Object getParam( String key) {
        if(objectHashMap.containsKey(key))
            return objectHashMap.get(key);
        return null;
    }

    @Override
    public String toString() {
        String string = "";
        for(Map.Entry<String,Object> entry : objectHashMap.entrySet()){
            string += entry.getKey() + " "+entry.getValue().toString() + "\n";
        }
        return string;
    }

    public void checkStorage()
    {
        objectHashMap.putAll(needle());
        boolean changed = false;
        for (Map.Entry<String, Object> entry : objectHashMap.entrySet()) {
            if (config.contains(entry.getKey())) {
                Object object = config.get(entry.getKey());
                // String values have & colour codes turned into section-sign codes before being
                // stored.
                if(object instanceof String)
                    object = ChatColor.translateAlternateColorCodes('&',(String) object);
                objectHashMap.put(entry.getKey(),object);
                Debug.LogChat(object+"");
            } else {
                // Keys absent from the file, including ones added by addParam, get their current
                // map value written, and the file is saved once after the loop.
                changed = true;
                config.set(entry.getKey(), entry.getValue());
            }
        }
        if (changed) {
            try {
                config.save(this.file);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
