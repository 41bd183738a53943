/*
 * Passes each download progress report for one resource on to the installer, tagged with the
 * install operation it belongs to.
 */
package unnamed;

/**
 * Passes each download progress report of an install operation to the installer.
 */
public final class InstallProgressListener implements BinaryFunction {
    public final ModelInstaller manager;
    /**
     * Sent with every report so the installer knows which operation the progress concerns.
     */
    public final long operationId;

    public InstallProgressListener(ModelInstaller manager, long operationId) {
        this.manager = manager;
        this.operationId = operationId;
    }

    @Override
    public final Object combine(Object resource, Object update) {
        // Only downloadedBytes is taken from the update, and the final flag is always false here.
        this.manager.onDownloadProgress(this.operationId, (ModelResource) resource, ((ProgressUpdate) update).downloadedBytes, false);
        return kotlin.Unit.INSTANCE;
    }
}
