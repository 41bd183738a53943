// Stand-in for the R8-outlined steps of Kotlin data-class hashCode: (accumulator + value hash) * multiplier.
package unnamed;

public final class HashUtils {
    public static int combine(int accumulator, int multiplier, String value) {
        return (accumulator + value.hashCode()) * multiplier;
    }

    public static int combineInt(int value, int accumulator, int multiplier) {
        return (accumulator + value) * multiplier;
    }

    public static int hashString(int accumulator, int multiplier, String value) {
        return (accumulator + value.hashCode()) * multiplier;
    }
}
