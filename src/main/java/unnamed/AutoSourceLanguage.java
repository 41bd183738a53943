/*
 * Singleton ConfigSource marker whose private constructor leaves INSTANCE as the only value, which
 * prints as Auto.
 */
package unnamed;

/**
 * Source language left to automatic detection.
 */
public final class AutoSourceLanguage implements ConfigSource {
    public static final AutoSourceLanguage INSTANCE = new AutoSourceLanguage();

    private AutoSourceLanguage() {
    }

    @Override
    public String toString() {
        return "Auto";
    }
}
