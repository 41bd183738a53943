package unnamed;

/** Stand-in for a boxed androidx.compose.ui.geometry.Size (packed width and height). */
public final class ShaderSizeKey {
    public final long value;

    public ShaderSizeKey(long value) {
        this.value = value;
    }

    public static boolean sameSize(long first, long second) {
        return first == second;
    }
}
