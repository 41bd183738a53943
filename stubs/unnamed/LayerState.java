// Stand-in for an R8-merged Kotlin holder class (Ref.LongRef-like): a byte counter in ResourceTransferJob.
package unnamed;

public final class LayerState {
    public long downloadedBytes;

    // The same Ref.LongRef element under OffsetAnimationStep's name (a packed Velocity), read from
    // Kotlin as the property offset.
    public long getOffset() {
        return downloadedBytes;
    }

    public void setOffset(long offset) {
        downloadedBytes = offset;
    }
}
