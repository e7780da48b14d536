/*
 * Loads the system build.prop file from Environment.getRootDirectory() into a Properties table
 * once, when create() runs, and answers every query from that table. Each method delegates
 * directly to the same Properties object, so results show the file as it was at load time and
 * never pick up later changes to it.
 */
package app.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class BuildPropReader {

    private final Properties properties;

    /**
     * Private, so instances come only through create(). It throws IOException when the file cannot
     * be opened or parsed, and no object is returned in that case.
     */
    private BuildPropReader() throws IOException {
        this.properties = new Properties();
        this.properties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
    }

    public static BuildPropReader create() throws IOException {
        return new BuildPropReader();
    }

    public boolean containsKey(Object key) {
        return properties.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return properties.containsValue(value);
    }

    /**
     * Properties is a Hashtable, so this and the key and value views below are backed by the
     * loaded table rather than copies: removing through them changes later lookups.
     */
    public Set<Map.Entry<Object, Object>> getEntries() {
        return properties.entrySet();
    }

    public String getValue(String name) {
        return properties.getProperty(name);
    }

    public String getValueOrDefault(String name, String defaultValue) {
        return properties.getProperty(name, defaultValue);
    }

    public boolean isEmpty() {
        return properties.isEmpty();
    }

    public Set<Object> getKeys() {
        return properties.keySet();
    }

    public Enumeration<Object> getKeyEnumeration() {
        return properties.keys();
    }

    public int getSize() {
        return properties.size();
    }

    public Collection<Object> getValues() {
        return properties.values();
    }

}
