/*
 * Tracks one model-install batch: a pending transfer job, the last reported network state and the
 * reason the batch was stopped, all guarded by one lock. Network reports are logged when the state
 * changes, and they turn into stop calls for an unavailable network or a disallowed metered one.
 * stop records the reason and cancels the pending job. Install code runs the queued job through
 * runPendingJob and converts a recorded stop into an exception through throwIfStopped.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ModelInstallBatch {

    public final long batchId;
    public final Object lock;
    public TransferState pendingJob;
    public NetworkType networkState;
    public ActionType stopReason;
    public final ProgressTracker progress;

    public ModelInstallBatch(long batchId) {
        this.batchId = batchId;
        lock = new Object();
        progress = new ProgressTracker(batchId);
    }

    /**
     * The job is taken and cleared under the lock, so two callers cannot both run the same job.
     */
    public Object runPendingJob(kotlinx.coroutines.CoroutineScope jobScope) {
        TransferState job;

        synchronized (lock) {
            job = pendingJob;
            pendingJob = null;
        }

        if (job != null) {
            Object result = job.execute(jobScope);
            // The suspension marker is passed through so the caller suspends; any other job result
            // becomes Unit.
            if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return kotlin.Unit.INSTANCE;
        }

        return kotlin.Unit.INSTANCE;
    }

    public void onNetworkStateChanged(NetworkType state, boolean meteredAllowed, String who) {
        boolean changed;

        synchronized (lock) {
            if (networkState == state) {
                changed = false;
            } else {
                networkState = state;
                changed = true;
            }
        }

        if (changed) {
            AppLogger logger = AppLogger.INSTANCE;
            String message = "INSTALL_NETWORK_STATE batch=" + batchId + " source=" + who + " state=" + state;
            AppLogger.writeLog(logger, LogLevel.INFO, "InstallNetwork", message, null, 24);
        }

        // The stop decision uses the reported state even when it is unchanged, and stop itself
        // logs only once. A metered network stops the batch only when the caller disallows metered
        // use.
        if (state == NetworkType.UNAVAILABLE) {
            stop(ActionType.NETWORK_UNAVAILABLE);
        } else if (state == NetworkType.METERED) {
            if (!meteredAllowed) {
                stop(ActionType.METERED);
            }
        }
    }

    public void stop(ActionType reason) {
        boolean shouldLog = false;

        synchronized (lock) {
            // A user cancel always overrides; other reasons only apply to a running batch
            if (reason == ActionType.USER_CANCEL || stopReason == null) {
                // Only the first stop is logged; a later user cancel replaces the reason and
                // cancels the job again, silently.
                if (stopReason == null) {
                    shouldLog = true;
                }
                stopReason = reason;
                TransferState job = pendingJob;
                if (job != null) {
                    job.cancel();
                }
            }
        }

        if (shouldLog) {
            AppLogger logger = AppLogger.INSTANCE;
            String message = "INSTALL_BATCH_STOP batch=" + batchId + " reason=" + reason;
            AppLogger.writeLog(logger, LogLevel.WARN, "ModelInstall", message, null, 16);
        }
    }

    /**
     * Reads the reason under the lock and throws the matching exception for user cancel, no
     * network or metered network; with no reason it returns normally.
     */
    public void throwIfStopped() {
        try {
            ActionType reason;
            synchronized (lock) {
                reason = stopReason;
            }
            if (reason != null) {
                switch (reason) {
                    case USER_CANCEL:
                        throw new CancellationException("Model installation cancelled by user");
                    case NETWORK_UNAVAILABLE:
                        throw new NoNetworkException("No usable network is available for model installation");
                    case METERED:
                        throw new MeteredNetworkException("Network became metered during model installation");
                    default:
                        Logger2.logUnexpected();
                        return;
                }
            }
        } catch (Throwable thrown) {
            // Anything caught, checked or not, leaves unchanged through the generic rethrow
            // helper.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without requiring a checked-exception declaration
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
