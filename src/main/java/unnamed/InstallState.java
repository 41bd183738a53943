package unnamed;

/** The offline model setup as the main screen shows it (the models issue completes it): a status, the model, bytes done and total, a message and an error. */
public final class InstallState {
    public final Object status;
    public final String modelId;
    public final long bytesDone;
    public final Long bytesTotal;
    public final String message;
    public final String error;

    public InstallState(Object status, String modelId, long bytesDone, Long bytesTotal, String message, String error, int mask) {
        this.status = status;
        this.modelId = modelId;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
        this.message = message;
        this.error = error;
    }

    @Override
    public String toString() {
        return "InstallState(status=" + status + ", modelId=" + modelId + ", bytesDone=" + bytesDone + ", bytesTotal=" + bytesTotal
                + ", message=" + message + ", error=" + error + ")";
    }
}
