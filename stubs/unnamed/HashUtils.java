package unnamed;

/** Stand-in for R8's merged data-class helpers: hash-code steps and string building. */
public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a data class hashCode: (h + s.hashCode()) * factor. */
    public static int hashString(int h, int factor, String s) {
        return (h + s.hashCode()) * factor;
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static int hash(int h, int factor, String s) {
        return (h + (s == null ? 0 : s.hashCode())) * factor;
    }

    public static int hashInt(int value, int h, int factor) {
        return (h + value) * factor;
    }

    public static int hashList(java.util.List list, int h, int factor) {
        return (h + list.hashCode()) * factor;
    }
}
