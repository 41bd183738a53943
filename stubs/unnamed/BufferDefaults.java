package unnamed;

/** Stand-in for the androidx.collection defaults class SampleStore touches before making its map (read, then unused). */
public final class BufferDefaults {
    public static final int marker = 0;

    private BufferDefaults() {
    }
}
