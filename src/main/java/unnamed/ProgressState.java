package unnamed;

/**
 * Progress reporting for one resource of an install batch: the batch (checked for a stop after
 * each chunk), where to report, the bytes of earlier resources and the batch total.
 */
public final class ProgressState {
    public final ModelInstallBatch batch;
    public final BinaryFunction combiner;
    public final ModelResource resource;
    public final LayerState layer;
    public final long totalBytes;

    public ProgressState(ModelInstallBatch batch, BinaryFunction combiner, ModelResource resource, LayerState layer, long totalBytes) {
        this.batch = batch;
        this.combiner = combiner;
        this.resource = resource;
        this.layer = layer;
        this.totalBytes = totalBytes;
    }
}
