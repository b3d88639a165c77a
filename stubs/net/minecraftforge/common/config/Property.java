// Stand-in for Forge's Property: one setting, kept as text.
package net.minecraftforge.common.config;

public class Property {

    public String value;
    public String languageKey;

    public Property(String value) {
        this.value = value;
    }

    public Property setLanguageKey(String languageKey) {
        this.languageKey = languageKey;
        return this;
    }

    // An unusable value gives the default.
    public boolean getBoolean(boolean defaultValue) {
        return value.matches("(?i)true|false") ? Boolean.parseBoolean(value) : defaultValue;
    }

    public double getDouble(double defaultValue) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
