// Stand-in for an R8-merged Kotlin holder class (Ref.LongRef-like): a byte counter in ResourceTransferJob.
package unnamed;

public final class LayerState {
    public long downloadedBytes;
}
