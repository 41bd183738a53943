package unnamed

import android.net.ConnectivityManager
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs an install: one batch over the resources, watched by a network callback, each resource
 * downloaded and committed by the downloader in turn. A stop of the batch (user, no network,
 * metered without approval) cancels the running transfer and surfaces as the batch's exception.
 */
class ResourceInstaller(
    private val downloader: ModelDownloader,
    private val connectivity: ConnectivityManager?,
    @JvmField val logger: Logger,
) {
    @JvmField
    val activeSession = AtomicReference<ModelInstallBatch?>(null)
    private val batchIds = AtomicLong(1L)

    suspend fun installBatches(
        models: List<ModelResource>,
        allowMetered: Boolean,
        listener: BinaryFunction,
        onBatchInstalled: (ModelResource) -> Unit,
    ) {
        val batch = ModelInstallBatch(batchIds.getAndIncrement())
        activeSession.set(batch)
        val watch = connectivity?.let { CallbackHolder.register(it, batch, allowMetered) }
        try {
            val total = models.sumOf { resource -> resource.files.sumOf { it.size } }
            val earlier = LayerState()
            val downloadBatch = DownloadBatch(batch.batchId)
            for (resource in models) {
                batch.throwIfStopped()
                val transfer = TransferState()
                synchronized(batch.lock) { batch.pendingJob = transfer }
                // A stop that came before the transfer was registered still cancels it.
                batch.throwIfStopped()
                try {
                    downloader.downloadChunk(resource.id, resource, transfer, ProgressState(batch, listener, resource, earlier, total), downloadBatch)
                } catch (cancelled: CancellationException) {
                    // A transfer cancelled by the batch reports why the batch stopped.
                    batch.throwIfStopped()
                    throw cancelled
                } finally {
                    synchronized(batch.lock) { if (batch.pendingJob === transfer) batch.pendingJob = null }
                }
                earlier.downloadedBytes += resource.files.sumOf { it.size }
                onBatchInstalled(resource)
            }
        } finally {
            watch?.close()
            activeSession.compareAndSet(batch, null)
        }
    }
}
