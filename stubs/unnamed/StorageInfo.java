package unnamed;

/**
 * Stand-in for Material's ColorScheme: color is the scheme color the screen tints its icons with.
 */
public final class StorageInfo {
    public final long color;

    public StorageInfo(long color) {
        this.color = color;
    }
}
