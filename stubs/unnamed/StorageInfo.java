package unnamed;

/**
 * Stand-in for Material's ColorScheme: color is the scheme color the screen tints its icons with.
 */
public final class StorageInfo {
    public final long color;
    // Material 3's light scheme onSurface: the title text, and the base of disabled icons; the
    // active icon color is the primary color.
    public final long textColor = 0xFF1C1B1FL << 32;
    public final long baseColor = 0xFF1C1B1FL << 32;
    public final long activeColor;

    public StorageInfo(long color) {
        this.color = color;
        this.activeColor = color;
    }

    // Material 3's light scheme error color (destructive actions such as "Delete all").
    public final long errorColor = 0xFFB3261EL << 32;
}
