package unnamed;

/**
 * Receives the bytes of a range response as they are read.
 */
public interface ChunkProgress {
    void advance(long bytes);
}
