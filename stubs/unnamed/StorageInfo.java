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

    // Material 3's light scheme roles the settings sheets read: primary, onPrimary, secondary,
    // tertiary, surface, onSurface; contentColor (onSurfaceVariant) and highlightColor (primary) for
    // the sheets' text and outlined buttons, and alpha, the surface that disabled colors go over.
    public final long primary = 0xFF6750A4L << 32;
    public final long onPrimary = 0xFFFFFFFFL << 32;
    public final long secondary = 0xFF625B71L << 32;
    public final long tertiary = 0xFF7D5260L << 32;
    public final long surface = 0xFFFEF7FFL << 32;
    public final long onSurface = 0xFF1D1B20L << 32;
    public final long contentColor = 0xFF49454FL << 32;
    public final long highlightColor = 0xFF6750A4L << 32;
    public final long alpha = 0xFFFEF7FFL << 32;
}
