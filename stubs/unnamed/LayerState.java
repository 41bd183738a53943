// Stand-in for an R8-merged Kotlin holder class (Ref.LongRef/IntRef-like): a byte counter in ResourceTransferJob, the log-entry counter in ReviewRequestFlow.
package unnamed;

public final class LayerState {
    public long downloadedBytes;
    public int counter;

    // The same Ref.LongRef element under OffsetAnimationStep's name (a packed Velocity), read from
    // Kotlin as the property offset.
    public long getOffset() {
        return downloadedBytes;
    }

    public void setOffset(long offset) {
        downloadedBytes = offset;
    }
}
