package unnamed;

/**
 * The outcome of a resource transfer: the installed resource, and whether an install already in
 * place was reused instead of downloading.
 */
public final class ResourceResult {
    public final ExistingResource resource;
    public final boolean reused;

    public ResourceResult(ExistingResource resource, boolean reused) {
        this.resource = resource;
        this.reused = reused;
    }
}
