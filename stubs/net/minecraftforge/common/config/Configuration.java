// Stand-in for Forge's Configuration: keeps the file as "category.name=value" lines.
package net.minecraftforge.common.config;

import java.io.*;
import java.util.*;

/**
 * Unlike Forge, which writes category blocks with comments and typed entries, this stub reads and
 * writes flat category.key=value lines and saves only the settings that were asked for.
 */
public class Configuration {

    private final File file;
    private final Properties saved = new Properties();
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        try (FileReader in = new FileReader(file)) {
            saved.load(in);
        } catch (IOException e) {
            // A new file starts empty.
        }
    }

    public ConfigCategory getCategory(String category) {
        return categories.computeIfAbsent(category, name -> new ConfigCategory());
    }

    // The stand-in screen shows no category names.
    public Configuration setCategoryLanguageKey(String category, String languageKey) {
        return this;
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, (Object) defaultValue);
    }

    /**
     * minValue and maxValue are ignored here; Forge keeps them on the Property as its bounds.
     */
    public Property get(String category, String key, double defaultValue, String comment, double minValue,
        double maxValue) {
        return get(category, key, (Object) defaultValue);
    }

    // A value missing from the file takes the default, to be written on save.
    private Property get(String category, String key, Object defaultValue) {
        String value = saved.getProperty(category + "." + key);
        // Once any key is missing, changed stays true; later edits to a Property never set it,
        // unlike Forge, whose properties mark themselves changed when set.
        changed |= value == null;
        // The file's text is kept even when unusable, so maybe for enableVatMatrix stays maybe and
        // Property.getBoolean gives the default; Forge's get replaces such a value with the
        // default instead.
        Property property = new Property(value == null ? defaultValue.toString() : value);
        getCategory(category).put(key, property);
        return property;
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        try (PrintWriter out = new PrintWriter(file)) {
            categories.forEach(
                (name, category) -> category.forEach((key, property) -> out.println(name + "." + key + "=" + property.value)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
