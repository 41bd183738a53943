// Stand-in for Kotlin's data-class hash helpers that R8 outlined under this name.
package unnamed;

public final class HashUtils {
    public static int hashInt(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static int mixInt(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static int hashString(int acc, int mult, String value) {
        return (acc + value.hashCode()) * mult;
    }
}
