/*
 * Pairs one model resource with its check status; toString shows only the resource's id and throws
 * NullPointerException when model is null.
 */
package unnamed;

/**
 * One required resource and its check result.
 */
public final class ModelEntry {
    public final ModelResource model;
    public final CheckFailure status;

    public ModelEntry(ModelResource model, CheckFailure status) {
        this.model = model;
        this.status = status;
    }

    @Override
    public final String toString() {
        return "ModelEntry(model=" + model.id + ", status=" + status + ")";
    }
}
