/*
 * Runs one resource's download as a coroutine step. It first tries to reuse a verified install;
 * otherwise it stages the resource, fetches each file chunk by chunk, reports cumulative progress
 * and commits the staged files. Every path calls controller.start() first and controller.finish()
 * last, and controller.checkpoint() runs before each file and each chunk. Chunks already verified
 * from an earlier partial transfer are not fetched again. Every exception is rethrown after
 * logging, and cancellation is logged apart from real failures.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ResourceTransferJob extends ContinuationImpl2 implements BinaryFunction {
    public final TransferState controller;
    public final ModelDownloader downloader;
    public final String resource;
    public final ModelResource manifest;
    public final DownloadBatch batchInfo;
    public final ProgressState progressState;

    public ResourceTransferJob(TransferState controller, ModelDownloader downloader, String resource, ModelResource manifest, DownloadBatch batchInfo, ProgressState progressState, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.downloader = downloader;
        this.resource = resource;
        this.manifest = manifest;
        this.batchInfo = batchInfo;
        this.progressState = progressState;
    }

    /**
     * Builds a fresh job bound to the given completion and runs it at once with Unit as the
     * resumed result.
     */
    @Override
    public final Object combine(Object value, Object completion) {
        CoroutineScope provider = (CoroutineScope) value;
        return ((ResourceTransferJob) create((Continuation) completion, provider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        DownloadBatch batchInfo = this.batchInfo;
        ProgressState progressState = this.progressState;
        return new ResourceTransferJob(controller, downloader, resource, manifest, batchInfo, progressState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ModelResource manifest = this.manifest;
        String resource = this.resource;
        ModelDownloader downloader = this.downloader;
        // Rethrows if the coroutine resumed with a failure, before any transfer state is touched.
        ResultUtils.throwOnFailure(result);
        TransferState controller = this.controller;
        controller.start();
        try {
            long startNanos = System.nanoTime();
            LayerState layer = new LayerState();
            if (downloader.logger.isDebugEnabled()) {
                downloader.logger.debug("Resource transfer started resource=" + resource + " files=" + ((List) manifest.files).size());
            }
            // A non-null result is an installed copy found by the store, which is returned flagged
            // as reused without staging or downloading.
            ExistingResource existing = ModelStore.findReusable(downloader.store, this.resource, this.manifest, this.controller);
            if (existing != null) {
                if (downloader.logger.isDebugEnabled()) {
                    downloader.logger.debug("Verified installed resource reused resource=" + resource);
                }
                ResourceResult result2 = new ResourceResult(existing, true);
                return result2;
            }
            File tempDir = downloader.store.prepareStaging(resource, manifest, controller);
            long totalBytes = 0;
            // Math.addExact throws ArithmeticException if the summed file sizes overflow a long;
            // this total is used only in the completion log.
            for (ModelFile file : (List<ModelFile>) manifest.files) {
                totalBytes = Math.addExact(totalBytes, file.size);
            }
            // Files are processed in the order given by OrderComparator.
            Iterable sortedIterable = CollectionUtils.sortedBy((List) manifest.files, new OrderComparator((byte) 15));
            String resourceName = this.resource;
            DownloadBatch batchInfo = this.batchInfo;
            ProgressState progressState = this.progressState;
            long transferredBytes = 0;
            Iterator fileIterator = sortedIterable.iterator();
            while (fileIterator.hasNext()) {
                ModelFile file = (ModelFile) fileIterator.next();
                controller.checkpoint();
                String fileName = file.name;
                long fileSize = file.size;
                File target = new File(tempDir, fileName);
                Logger logger = downloader.logger;
                // One flag per chunk of the file, true where that chunk is already verified in the
                // staged target; the number of true flags is logged as resumed chunks.
                List<Boolean> verified = downloader.store.verifyChunks(file, target, controller);
                int resumedCount = 0;
                if (!verified.isEmpty()) {
                    int chunkIndex = 0;
                    int chunkCount = verified.size();
                    while (chunkIndex < chunkCount) {
                        // ++resumedCount < 0 is true only on int overflow.
                        if (((Boolean) verified.get(chunkIndex)).booleanValue() && ++resumedCount < 0) {
                            ListFactory.throwOverflow();
                            throw null;
                        }
                        ++chunkIndex;
                    }
                }
                LayerState chunkLayer = new LayerState();
                long chunkStartNanos = System.nanoTime();
                if (resumedCount > 0 && logger.isDebugEnabled()) {
                    logger.debug("Verified pending chunks restored resource=" + resourceName + " file=" + fileName + " count=" + resumedCount);
                }
                int chunkIndex = 0;
                for (ChunkInfo chunk : file.chunks) {
                    if (chunkIndex < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    controller.checkpoint();
                    // Only unverified chunks are downloaded and written at their offset in the
                    // target; the buffer goes to HashCodec.wipe in a finally block, so that call
                    // happens even when the write throws.
                    if (!(Boolean) verified.get(chunkIndex)) {
                        ChunkCallback callback = new ChunkCallback(chunkLayer, layer, (byte) 5);
                        byte[] bytes = downloader.downloadFromSources(resourceName, file, chunk, controller, batchInfo, callback);
                        try {
                            downloader.store.writeChunk(target, chunk.offset, bytes, controller);
                        } finally {
                            HashCodec.wipe(bytes);
                        }
                    } else if (logger.isDebugEnabled()) {
                        // Chunk was already verified from a previous pending transfer.
                        logger.debug("Trusted chunk verified resource=" + resourceName + " file=" + fileName + " chunk=" + chunk.index + " source=pending offset=" + chunk.offset + " bytes=" + chunk.length + " elapsedMs=N/A averageBytesPerSec=N/A sha256=ok");
                    }
                    // Counts bytes of the finished files plus this file up to the end of the
                    // current chunk, capped at the file size. With 1000 bytes already done, a
                    // 500-byte file and a chunk at offset 400 of length 200, this gives 1000 +
                    // min(500, 600) = 1500.
                    long cumulativeBytes = transferredBytes + Math.min(fileSize, chunk.offset + chunk.length);
                    ModelInstallBatch batch = progressState.batch;
                    BinaryFunction combiner = progressState.combiner;
                    ModelResource modelResource = progressState.resource;
                    LayerState layerState = progressState.layer;
                    long progressTotal = progressState.totalBytes;
                    // Runs before each progress report, so a stopped batch ends the transfer here.
                    batch.throwIfStopped();
                    // The layer's downloaded bytes are added and the sum is clamped to the
                    // progress total, so reported progress never exceeds that total.
                    long progress = layerState.downloadedBytes + cumulativeBytes;
                    if (progress > progressTotal) {
                        progress = progressTotal;
                    }
                    combiner.combine(modelResource, new ProgressUpdate(progress, progressTotal));
                    ++chunkIndex;
                }
                downloader.store.finalizeFile(file, target, controller);
                logger.info("DOWNLOAD_FILE_COMPLETE batch=" + batchInfo.batchId + " resource=" + resourceName + " file=" + fileName + " downloadedBytes=" + chunkLayer.downloadedBytes + " totalBytes=" + fileSize + " elapsedMs=" + ModelDownloader.elapsedMillisSince(chunkStartNanos) + " resumedVerifiedChunks=" + resumedCount + " integrity=full_sha256_ok");
                // Advanced by the full declared size only after finalizeFile succeeds, so the next
                // file's progress starts from this point.
                transferredBytes = Math.addExact(transferredBytes, fileSize);
            }
            ResourceResult result3 = downloader.store.commit(resource, manifest, controller);
            downloader.logger.info("DOWNLOAD_RESOURCE_COMPLETE batch=" + batchInfo.batchId + " resource=" + resource + " files=" + ((List) manifest.files).size() + " downloadedBytes=" + layer.downloadedBytes + " totalBytes=" + totalBytes + " elapsedMs=" + ModelDownloader.elapsedMillisSince(startNanos) + " integrity=files_verified");
            return result3;
        } catch (StorageConfirmationException stopException) {
            downloader.logger.warn("Resource publication durability unconfirmed; installed files retained resource=" + resource);
            throw stopException;
        } catch (Exception exception) {
            // A non-cancellation exception is logged as a failure only if the controller's
            // cancelled flag, read under its lock, is false; otherwise it is treated as a
            // cancellation.
            if (!(exception instanceof CancellationException)) {
                boolean cancelled;
                synchronized (controller.lock) {
                    cancelled = controller.cancelled;
                }
                if (!cancelled) {
                    downloader.logger.error("Resource transfer failed resource=" + resource + " failureType=" + ModelDownloader.classifyFailure(exception) + " errorType=" + exception.getClass().getSimpleName(), exception);
                    throw exception;
                }
            }
            if (downloader.logger.isDebugEnabled()) {
                downloader.logger.debug("Resource transfer cancelled resource=" + resource);
            }
            throw exception;
        } finally {
            // Runs on success, on reuse and on every exception path, pairing with start().
            controller.finish();
        }
    }
}
