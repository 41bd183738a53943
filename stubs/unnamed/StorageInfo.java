package unnamed;

/**
 * Stand-in for Material's ColorScheme: color is the scheme color the screen tints its icons with.
 */
public final class StorageInfo {
    public final long color;

    public StorageInfo(long color) {
        this.color = color;
    }

    // Material 3's light scheme error color: destructive actions' text ("Delete all").
    public final long totalBytes = 0xFFB3261EL << 32;
}
