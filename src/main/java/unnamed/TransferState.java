package unnamed;

import java.net.HttpURLConnection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

/**
 * The lifetime of one resource transfer. It holds at most one live HTTP connection, so cancel can
 * cut an in-flight read; requests wait at the gate until the transfer has started. Every field is
 * read and written under lock.
 */
public final class TransferState {
    public final Object lock = new Object();
    public final CountDownLatch gate = new CountDownLatch(1);
    public boolean cancelled;
    public boolean closed;
    public boolean busy;
    public HttpURLConnection activeConnection;

    public final ModelOptions options;

    public TransferState() {
        this.options = null;
    }

    public TransferState(ModelOptions options) {
        this.options = options;
    }

    public final void start() {
        synchronized (this.lock) {
            this.busy = true;
        }
        this.gate.countDown();
    }

    public final void finish() {
        synchronized (this.lock) {
            this.busy = false;
            this.lock.notifyAll();
        }
    }

    /**
     * Cancels the transfer. The live connection is disconnected so a blocked read ends at once,
     * and the gate opens so no waiter stays parked.
     */
    public final void cancel() {
        HttpURLConnection connection;
        synchronized (this.lock) {
            this.cancelled = true;
            connection = this.activeConnection;
        }
        this.gate.countDown();
        if (connection != null) {
            connection.disconnect();
        }
    }

    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
        }
    }

    public final void throwIfCancelled() {
        synchronized (this.lock) {
            if (this.cancelled) {
                throw new CancellationException("Model transfer cancelled");
            }
        }
    }

    public final void checkpoint() {
        throwIfCancelled();
    }

    public final void releaseConnection(HttpURLConnection connection) {
        synchronized (this.lock) {
            if (this.activeConnection == connection) {
                this.activeConnection = null;
            }
        }
    }

    /**
     * Waits until the transfer is no longer running, then returns Unit.
     */
    public final Object execute(kotlinx.coroutines.CoroutineScope scope) {
        synchronized (this.lock) {
            while (this.busy) {
                try {
                    this.lock.wait();
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw new CancellationException("Interrupted while waiting for the model transfer");
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
