package unnamed;

/**
 * Stand-in for Material's ColorScheme: color is the scheme color the screen tints its icons with, warningColor the one warnings take.
 */
public final class StorageInfo {
    public final long color;
    // Material 3's light scheme onSurface: the title text, and the base of disabled icons; the
    // active icon color is the primary color.
    public final long textColor = 0xFF1C1B1FL << 32;
    public final long baseColor = 0xFF1C1B1FL << 32;
    public final long activeColor;
    /** The color warnings are tinted with: Material 3's light scheme error color unless given. */
    public final long warningColor;

    public StorageInfo(long color) {
        this(color, 0xFFB3261EL << 32);
    }

    public StorageInfo(long color, long warningColor) {
        this.color = color;
        this.activeColor = color;
        this.warningColor = warningColor;
    }

    // Material 3's light scheme error color (destructive actions such as "Delete all").
    public final long errorColor = 0xFFB3261EL << 32;
    // Material 3's light scheme error color: destructive actions' text ("Delete all").
    public final long totalBytes = 0xFFB3261EL << 32;
}
