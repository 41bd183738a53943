package unnamed;

import java.util.List;

/**
 * Stand-in for the Kotlin compiler's data-class hashCode helpers: adds a field's hash to the
 * running result and multiplies by the factor for the next field.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int addString(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    public static int addList(List value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
