package unnamed;

/**
 * Stand-in for Material's ColorScheme: color is the scheme color the screen tints its icons with, warningColor the one warnings take.
 */
public final class StorageInfo {
    public final long color;
    /** The color warnings are tinted with: Material 3's light scheme error color unless given. */
    public final long warningColor;

    public StorageInfo(long color) {
        this(color, 0xFFB3261EL << 32);
    }

    public StorageInfo(long color, long warningColor) {
        this.color = color;
        this.warningColor = warningColor;
    }
}
