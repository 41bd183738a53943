package unnamed;

/**
 * Kind 5 counts read bytes both for the file being fetched and for the whole resource.
 */
public final class ChunkCallback implements ChunkProgress {
    public final LayerState fileBytes;
    public final LayerState resourceBytes;
    public final byte kind;

    public ChunkCallback(LayerState fileBytes, LayerState resourceBytes, byte kind) {
        this.fileBytes = fileBytes;
        this.resourceBytes = resourceBytes;
        this.kind = kind;
    }

    @Override
    public final void advance(long bytes) {
        this.fileBytes.downloadedBytes += bytes;
        this.resourceBytes.downloadedBytes += bytes;
    }
}
