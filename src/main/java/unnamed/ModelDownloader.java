/*
 * Downloads model file chunks over HTTPS range requests and returns each chunk only after its
 * SHA-256 matches the manifest. downloadFromSources orders the file's sources, moves the batch's
 * verified source to the front and gives each source two attempts. It records each newly verified
 * source in the shared DownloadBatch, so later chunks start there. fetchRange makes the request,
 * follows redirects by hand and checks status and headers before reading the body into memory.
 * TransferState is shared by both methods: its lock guards the cancelled flag and the single
 * active connection, and its gate is awaited before each network step. classifyFailure turns
 * exceptions into the short labels used in log lines.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelDownloader {
    public final ModelStore store;
    public final Logger logger;

    /**
     * Holds "fileKey:sourceId" strings across all downloads of this instance, so the debug line
     * naming a file's chosen source appears once per pair. It is a concurrent set, so several
     * threads can add to it.
     */
    public final ConcurrentHashMap.KeySetView reportedSources;

    // HTTP statuses whose Location header is followed manually.
    public static final Set REDIRECT_CODES;

    static {
        REDIRECT_CODES = py1.X(new Integer[]{Integer.valueOf(301), Integer.valueOf(302), Integer.valueOf(303), Integer.valueOf(307), Integer.valueOf(308)});
    }

    public ModelDownloader(ModelStore scope, Logger logger) {

        this.store = scope;
        this.logger = logger;

        this.reportedSources = ConcurrentHashMap.newKeySet();
    }

    /**
     * Negative clock differences become 0, and the result is at least 1 ms so it can divide the
     * byte rate. For example, 400,000 ns gives 0 ms, which is returned as 1.
     */
    public static long elapsedMillisSince(long startedNanos) {
        long elapsed = System.nanoTime() - startedNanos;
        long elapsedMs = (elapsed < 0 ? 0L : elapsed) / 1_000_000L;

        if (elapsedMs < 1L) return 1L;
        return elapsedMs;
    }

    /**
     * Checks run in a fixed priority order: cancellation of the exception itself, then a timeout
     * anywhere in the cause chain, then connection errors, then message text. A chain that holds
     * both a SocketTimeoutException and a SocketException is therefore reported as "timeout".
     */
    public static String classifyFailure(Exception e) {
        if (e instanceof CancellationException) {
            return "cancelled";
        }

        // The exception followed by its chain of causes.
        SelectorFunction v = new SelectorFunction((byte) 9);
        List chain = gy1.Z(new ChainSequence(new SeedSupplier(e, (byte) 27), v, (byte) 1));

        if (!chain.isEmpty()) {
            Iterator it = chain.iterator();
            while (it.hasNext()) {
                if (((Throwable) it.next()) instanceof SocketTimeoutException) {
                    return "timeout";
                }
            }
        }
        if (!chain.isEmpty()) {
            Iterator it2 = chain.iterator();
            while (it2.hasNext()) {
                Throwable cause = (Throwable) it2.next();
                if ((cause instanceof ConnectException) || (cause instanceof UnknownHostException) || (cause instanceof SocketException)) {
                    return "connect_error";
                }
            }
        }

        // Messages are collected from every exception in the chain, and null messages are dropped.
        ArrayList messages = new ArrayList();
        Iterator it3 = chain.iterator();
        while (it3.hasNext()) {
            String message = ((Throwable) it3.next()).getMessage();
            if (message != null) {
                messages.add(message);
            }
        }

        if (!messages.isEmpty()) {
            Iterator it4 = messages.iterator();
            while (it4.hasNext()) {
                // Compared with the exact text that downloadFromSources throws when a chunk hash
                // does not match.
                if (uk0.h((String) it4.next(), "Downloaded chunk SHA-256 mismatch")) {
                    return "checksum_mismatch";
                }
            }
        }

        if (!messages.isEmpty()) {
            Iterator it5 = messages.iterator();
            while (it5.hasNext()) {
                String message2 = (String) it5.next();
                // These patterns are meant for the texts fetchRange throws, such as "Expected HTTP
                // 206…", "Incorrect Content-Range" and "Invalid Content-Length". Other texts, like
                // "Too many HTTPS redirects", fall through to download_error.
                if (a62.q(message2, "Expected HTTP", false) || s52.s(message2, "Content-Range", false) || s52.s(message2, "Content-Length", false) || a62.q(message2, "Range response", false)) {
                    return "http_response_error";
                }
            }
        }

        return "download_error";
    }

    /**
     * The work is handed to a ResourceTransferJob built from the arguments through t5.E. The last
     * argument is the caller's continuation, and its result is returned as is.
     */
    public final Object downloadChunk(String resourceKey, ModelResource profile, TransferState scope, ProgressState session, DownloadBatch batch, kotlin.coroutines.Continuation downloadLimiter) {
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        return t5.E(dx.n, new ResourceTransferJob(scope, this, resourceKey, profile, batch, session, null), downloadLimiter);
    }

    /**
     * Returns the first chunk payload whose hash verifies. If every source fails, it throws an
     * IOException whose cause is the last failure. If the transfer is cancelled, it throws a
     * CancellationException instead.
     */
    public final byte[] downloadFromSources(String resourceKey, ModelFile modelFile, ChunkInfo chunk, TransferState transferLifetime, DownloadBatch downloadBatch, ChunkProgress chunkProgress) {
        try {
            // The manifest sources are sorted first; the pinned-source step below may then move
            // one of them to the front.
            List candidates = an.p0(modelFile.sources, new OrderComparator((byte) 16));
            Exception lastFailure = null;

            // Move the source already verified in this batch to the front.
            String pinnedSourceId = downloadBatch.preferredSource;
            if (pinnedSourceId != null) {
                Iterator it = candidates.iterator();
                int pinnedIdx = 0;
                boolean found = false;
                while (it.hasNext()) {
                    if (uk0.h(((ModelDownloadSource) it.next()).sourceId, pinnedSourceId)) {
                        found = true;
                        break;
                    }
                    pinnedIdx++;
                }
                // The list is reordered only when the pinned source is present and not already
                // first, and the others keep their order. For example, [a, b, c] with c pinned
                // becomes [c, a, b].
                if (found && pinnedIdx > 0) {
                    List pinnedFirst = qj0.x(candidates.get(pinnedIdx));
                    ArrayList remaining = new ArrayList();
                    Iterator it2 = candidates.iterator();
                    int index = 0;
                    while (it2.hasNext()) {
                        Object element = it2.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            qj0.L();
                            throw null;
                        }
                        if (index != pinnedIdx) {
                            remaining.add(element);
                        }
                        index = nextIndex;
                    }
                    candidates = an.n0(pinnedFirst, remaining);
                }
            }

            String sourceId = downloadBatch.preferredSource;
            if (sourceId != null) {
                // The reuse event is logged only when the pinned source really leads the list. The
                // reusedSources set limits it to once per resource and source in a batch.
                ModelDownloadSource firstCandidate = (ModelDownloadSource) an.e0(candidates);
                String firstSourceId = null;
                if (firstCandidate != null) {
                    firstSourceId = firstCandidate.sourceId;
                }
                if (uk0.h(firstSourceId, sourceId)) {
                    String reuseKey = resourceKey + ":" + sourceId;
                    boolean firstReuse = downloadBatch.reusedSources.add(reuseKey);
                    if (firstReuse) {
                        this.logger.event("DOWNLOAD_SOURCE_REUSE batch=" + downloadBatch.id + " resource=" + resourceKey + " source=" + sourceId);
                    }
                }
            }

            // Picks the first source whose priority flag is false, or the first source if all are
            // true; ties keep the earlier element. For flags [true, false, false] the second
            // source is chosen. Its id only sets the reason label in the preferred-source event.
            Iterator it3 = modelFile.sources.iterator();
            ModelDownloadSource selectedFallback = null;
            if (it3.hasNext()) {
                Object minElem = it3.next();
                if (it3.hasNext()) {
                    int minValue = ((ModelDownloadSource) minElem).priority ? 1 : 0;
                    do {
                        Object e = it3.next();
                        int v = ((ModelDownloadSource) e).priority ? 1 : 0;
                        if (minValue > v) {
                            minElem = e;
                            minValue = v;
                        }
                    } while (it3.hasNext());
                }
                selectedFallback = (ModelDownloadSource) minElem;
            }

            ModelDownloadSource fileDownloadSource = selectedFallback;
            String fallbackSourceId = fileDownloadSource != null ? fileDownloadSource.sourceId : null;

            // sourceIndex is the position of the current source in candidates, and the switch
            // check below needs it.
            int failoverAttempt = 0;
            Iterator it4 = candidates.iterator();
            while (it4.hasNext()) {
                int sourceIndex = failoverAttempt;
                failoverAttempt++;
                ModelDownloadSource source = (ModelDownloadSource) it4.next();

                // Each source gets two attempts before the loop moves to the next candidate.
                for (int retry = 0; retry < 2; retry++) {
                    transferLifetime.throwIfCancelled();

                    String sourceId2 = downloadBatch.preferredSource;
                    // Logged only on the first attempt at the first candidate while no source is
                    // pinned, and only once per resource in a batch.
                    if (sourceIndex == 0 && retry == 0 && sourceId2 == null) {
                        boolean firstSelection = downloadBatch.selectedResources.add(resourceKey);
                        if (firstSelection) {
                            this.logger.event("DOWNLOAD_SOURCE_SELECT batch=" + downloadBatch.id + " resource=" + resourceKey + " source=" + source.sourceId + " reason=manifest_priority");
                        }
                    }

                    long attemptStartNanos = System.nanoTime();
                    try {
                        String id2 = source.sourceId;
                        String sourceUrl = source.url;
                        long fileSize = modelFile.size;
                        boolean allowStatus200 = false;
                        // A 200 reply may replace 206 only for the "modelscope" source with the
                        // flag set, and only when its URL host is modelscope.cn or a subdomain.
                        // fetchRange checks the host again after any redirects.
                        if (uk0.h(id2, "modelscope") && source.allowRange200WithVerifiedContentRange) {
                            String host = new URL(source.url).getHost();
                            if (host.equalsIgnoreCase("modelscope.cn") || a62.n(host, ".modelscope.cn", true)) {
                                allowStatus200 = true;
                            } else {
                                allowStatus200 = false;
                            }
                        }

                        byte[] payload = fetchRange(id2, sourceUrl, fileSize, chunk, allowStatus200, transferLifetime, chunkProgress);

                        // The digest is formatted with nd.X and must equal chunk.sha256 exactly;
                        // otherwise this attempt fails.
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(payload);
                        String hexHash = nd.X(digest, "", new SelectorFunction((byte) 10), 30);
                        if (!hexHash.equals(chunk.sha256)) {
                            this.logger.warn("DOWNLOAD_FAILURE type=checksum_mismatch source=" + source.sourceId + " resource=" + resourceKey + " file=" + modelFile.name + " chunk=" + chunk.index);
                            // classifyFailure matches this exact message to report
                            // checksum_mismatch.
                            throw new IOException("Downloaded chunk SHA-256 mismatch");
                        }
                        String verifiedSourceId = source.sourceId;
                        // The read and the write happen together under the batch's monitor, so
                        // each thread that verifies a chunk sees the true previous value. The last
                        // verified source stays pinned.
                        synchronized (downloadBatch) {
                            sourceId2 = downloadBatch.preferredSource;
                            downloadBatch.preferredSource = verifiedSourceId;
                        }

                        if (!uk0.h(sourceId2, source.sourceId)) {
                            // If a source was already pinned, the code is 2 ("verified_fallback").
                            // With none pinned, the code is 0 ("default_verified") when this is
                            // the fallback source chosen above, and 1 ("fallback_verified")
                            // otherwise.
                            int reasonCode = sourceId2 != null ? 2 : uk0.h(source.sourceId, fallbackSourceId) ? 0 : 1;
                            this.logger.event("DOWNLOAD_SOURCE_PREFERRED batch=" + downloadBatch.id + " resource=" + resourceKey + " file=" + modelFile.name + " source=" + source.sourceId + " previous=" + (sourceId2 != null ? sourceId2 : "none") + " reason=" + (reasonCode != 0 ? reasonCode != 1 ? "verified_fallback" : "fallback_verified" : "default_verified"));
                        }

                        String sourceKey = modelFile.descriptor().key.getValue() + ":" + source.sourceId;
                        boolean isFirstSource = this.reportedSources.add(sourceKey);
                        if (isFirstSource && this.logger.isDebugEnabled()) {
                            this.logger.debug("Download source selected source=" + source.sourceId + " file=" + modelFile.name);
                        }

                        // Elapsed time is at least 1 ms, so the rate division cannot divide by
                        // zero. For example, 1,048,576 bytes in 500 ms gives 2,097,152 bytes per
                        // second.
                        long elapsedMillis = elapsedMillisSince(attemptStartNanos);
                        if (this.logger.isDebugEnabled()) {
                            this.logger.debug("Trusted chunk verified resource=" + resourceKey + " file=" + modelFile.name + " chunk=" + chunk.index + " source=" + source.sourceId + " offset=" + chunk.offset + " bytes=" + payload.length + " elapsedMs=" + elapsedMillis + " averageBytesPerSec=" + ((payload.length * 1000L) / elapsedMillis) + " sha256=ok");
                        }
                        return payload;
                    } catch (Exception e2) {
                        // Any failure, including a bad hash, ends only this attempt. It is kept as
                        // the cause for the final IOException.
                        lastFailure = e2;
                    }

                    Exception failure = lastFailure;
                    // Cancellation is detected either from the exception type or from the shared
                    // flag, read under the lock. Either way it stops all remaining attempts and
                    // sources at once.
                    boolean cancelled = failure instanceof CancellationException;
                    if (!cancelled) {
                        synchronized (transferLifetime.lock) {
                            cancelled = transferLifetime.cancelled;
                        }
                    }
                    if (cancelled) {
                        throw new CancellationException("Model download cancelled").initCause(lastFailure);
                    }

                    if (this.logger.isDebugEnabled()) {
                        Logger logger = this.logger;
                        StringBuilder failureMsg = new StringBuilder();
                        failureMsg.append("HTTP range attempt failed source=").append(source.sourceId).append(" file=").append(modelFile.name).append(" chunk=").append(chunk.index).append(" retry=").append(retry + 1).append("/2").append(" failureType=").append(classifyFailure(lastFailure)).append(" errorType=").append(lastFailure.getClass().getSimpleName());
                        logger.debug(failureMsg.toString());
                    }

                    // The switch event is logged only after the second failed attempt on a source
                    // that has a next candidate. For three candidates, it is logged when leaving
                    // index 0 and index 1, never index 2. After the second attempt, continue ends
                    // the attempt loop, so the next source is tried.
                    if (retry != 1 || sourceIndex >= candidates.size() - 1) {
                        continue;
                    }

                    int attemptsRecorded = retry;
                    Logger logger2 = this.logger;
                    StringBuilder switchMsg = new StringBuilder();
                    switchMsg.append("DOWNLOAD_SOURCE_SWITCH batch=").append(downloadBatch.id).append(" resource=").append(resourceKey).append(" file=").append(modelFile.name).append(" chunk=").append(chunk.index).append(" source=").append(source.sourceId).append(" target=").append(((ModelDownloadSource) candidates.get(sourceIndex + 1)).sourceId).append(" failureType=").append(classifyFailure(lastFailure)).append(" attempts=").append(attemptsRecorded + 1).append(" failedRequestMs=").append(elapsedMillisSince(attemptStartNanos));
                    logger2.event(switchMsg.toString());
                }
            }

            // This point is reached only after every source has failed both attempts. With no
            // sources at all, lastFailure is null and the exception has no cause.
            String msg = "All trusted download sources failed for " + modelFile.name + " chunk " + chunk.index;
            throw new IOException(msg, lastFailure);
        } catch (Throwable undeclared) {
            // Checked exceptions are rethrown unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Each pass of the loop either returns the chunk bytes, throws, or follows one redirect to a
     * new URL.
     */
    public final byte[] fetchRange(String sourceId, String url, long fileSize, ChunkInfo chunk, boolean allowRange200, TransferState transferLifetime, ChunkProgress chunkProgress) {
        try {
            URL activeUrl = new URL(url);
            int attempts = 0;
            while (attempts < 6) {
                transferLifetime.throwIfCancelled();
                // Cancellation is checked both before and after waiting on the gate, so a cancel
                // that happens during the wait is seen before any network work.
                transferLifetime.gate.await();
                transferLifetime.throwIfCancelled();
                // The starting URL must be HTTPS, just as each redirect target must be.
                if (!uk0.h(activeUrl.getProtocol(), "https")) {
                    Failures.raise("Model download redirects must remain HTTPS");
                    return null;
                }
                URLConnection openConnection = activeUrl.openConnection();
                HttpURLConnection httpUrlConnection = (HttpURLConnection) openConnection;

                boolean attached = false;
                synchronized (transferLifetime.lock) {
                    // A connection is attached only while the transfer is not cancelled or closed
                    // and no other connection is held. TransferState therefore allows only one
                    // request in flight.
                    if (!transferLifetime.cancelled && !transferLifetime.closed && transferLifetime.activeConnection == null) {
                        transferLifetime.activeConnection = httpUrlConnection;
                        attached = true;
                    }
                }
                // A refused connection is disconnected at once. If the refusal came from
                // cancellation, throwIfCancelled reports that; otherwise the conflict error is
                // raised.
                if (!attached) {
                    httpUrlConnection.disconnect();
                    transferLifetime.throwIfCancelled();
                    Failures.raise("Another request is already active for this install");
                    return null;
                }

                byte[] result = null;
                try {
                    transferLifetime.throwIfCancelled();
                    transferLifetime.gate.await();
                    transferLifetime.throwIfCancelled();

                    // Redirects are followed by hand so that each Location can be counted and
                    // checked for HTTPS.
                    httpUrlConnection.setInstanceFollowRedirects(false);
                    // Timeouts are 15 s to connect and 30 s per read. A read timeout surfaces as
                    // SocketTimeoutException, which classifyFailure reports as "timeout".
                    httpUrlConnection.setConnectTimeout(15000);
                    httpUrlConnection.setReadTimeout(30000);
                    httpUrlConnection.setRequestMethod("GET");

                    StringBuilder sb = new StringBuilder();
                    long start = chunk.offset;
                    // The range end is inclusive: offset 1000 with length 500 gives
                    // "bytes=1000-1499".
                    sb.append("bytes=").append(start).append("-").append((start + chunk.length) - 1);
                    String requestRange = sb.toString();
                    httpUrlConnection.setRequestProperty("Range", requestRange);
                    // Asks for an uncompressed body, so the byte count and the hash apply to the
                    // raw chunk.
                    httpUrlConnection.setRequestProperty("Accept-Encoding", "identity");

                    transferLifetime.throwIfCancelled();
                    transferLifetime.gate.await();
                    transferLifetime.throwIfCancelled();

                    int code = httpUrlConnection.getResponseCode();
                    if (REDIRECT_CODES.contains(code)) {
                        // attempts counts redirects, so at most five are followed and a redirect
                        // on the sixth pass fails.
                        if (attempts >= 5) {
                            throw new IOException("Too many HTTPS redirects");
                        }
                        String headerLocation = httpUrlConnection.getHeaderField("Location");
                        if (headerLocation == null) {
                            throw new IOException("Redirect has no Location");
                        }
                        // A relative Location is resolved against the current URL before the
                        // scheme check.
                        activeUrl = new URL(activeUrl, headerLocation);
                        if (!uk0.h(activeUrl.getProtocol(), "https")) {
                            throw new IOException("Model download redirects must remain HTTPS");
                        }
                    } else {
                        boolean isPartialContent = code == 206;
                        boolean isFullContentAllowed = false;
                        // A 200 reply is accepted only when the caller allows it and the current
                        // host, after redirects, is still modelscope.cn or a subdomain.
                        if (code == 200 && allowRange200) {
                            String host = activeUrl.getHost();
                            isFullContentAllowed = host.equalsIgnoreCase("modelscope.cn") || a62.n(host, ".modelscope.cn", true);
                        }

                        if (!isPartialContent && !isFullContentAllowed) {
                            this.logger.warn("HTTP range status rejected source=" + sourceId + " fileChunk=" + chunk.index + " status=" + code + " failureType=http_response_error");
                            String string = "Expected HTTP 206" + (allowRange200 ? " or explicitly allowed ModelScope HTTP 200" : "") + ", received " + code;
                            throw new IOException(string);
                        }

                        StringBuilder sb2 = new StringBuilder();
                        long start2 = chunk.offset;
                        // Even an allowed 200 reply must carry this exact Content-Range after
                        // trimming. For offset 1000, length 500 and file size 10000, that is
                        // "bytes 1000-1499/10000".
                        sb2.append("bytes ").append(start2).append("-").append((start2 + chunk.length) - 1).append("/").append(fileSize);
                        String expectedRange = sb2.toString();

                        String rawHeader = httpUrlConnection.getHeaderField("Content-Range");
                        String trimmedHeader = rawHeader != null ? s52.K(rawHeader).toString() : null;
                        if (!uk0.h(trimmedHeader, expectedRange)) {
                            this.logger.warn("HTTP range metadata mismatch source=" + sourceId + " chunk=" + chunk.index + " failureType=http_response_error");
                            throw new IOException("Incorrect Content-Range");
                        }

                        String rawEncoding = httpUrlConnection.getHeaderField("Content-Encoding");
                        String encoding = null;
                        if (rawEncoding != null) {
                            String trimmedEncoding = s52.K(rawEncoding).toString();
                            if (trimmedEncoding != null) {
                                encoding = trimmedEncoding.toLowerCase(Locale.ROOT);
                            }
                        }
                        // A missing Content-Encoding is accepted; any value other than identity is
                        // rejected.
                        if (encoding != null && !encoding.equals("identity")) {
                            throw new IOException("Compressed model response is not accepted");
                        }

                        String rawContentType = httpUrlConnection.getHeaderField("Content-Type");
                        if (rawContentType != null) {
                            String lowerContentType = rawContentType.toLowerCase(Locale.ROOT);
                            // A multipart body would mix boundaries with the data, so it is
                            // rejected.
                            if (a62.q(lowerContentType, "multipart/", false)) {
                                throw new IOException("Multipart Range response is not accepted");
                            }
                        }

                        String rawLength = httpUrlConnection.getHeaderField("Content-Length");
                        // A missing Content-Length is tolerated only for an allowed 200 reply.
                        // When present, it must parse and equal chunk.length.
                        if (rawLength == null) {
                            if (isPartialContent) {
                                throw new IOException("Range response length header is missing");
                            }
                        } else {
                            String trimmedLength = s52.K(rawLength).toString();
                            Long lengthVal = a62.r(trimmedLength);
                            if (lengthVal == null) {
                                throw new IOException("Invalid Content-Length");
                            }
                            if (lengthVal.longValue() != chunk.length) {
                                throw new IOException("Range response length header mismatch");
                            }
                        }

                        long expectedSize = chunk.length;
                        // The whole chunk is buffered in a byte array, so its length must fit in
                        // an int.
                        if (expectedSize > Integer.MAX_VALUE) {
                            throw new IOException("Chunk is too large for this in-memory transfer implementation");
                        }
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream((int) expectedSize);
                        InputStream inputStream = httpUrlConnection.getInputStream();
                        try {
                            byte[] readBuffer = new byte[65536];
                            while (true) {
                                transferLifetime.throwIfCancelled();
                                int bytesRead = inputStream.read(readBuffer);
                                if (bytesRead < 0) {
                                    break;
                                }
                                long chunkBytes = bytesRead;
                                // Progress is advanced before the overflow check, so bytes from a
                                // reply that is then rejected are still counted.
                                chunkProgress.advance(chunkBytes);

                                // Extra bytes are rejected as soon as the running total would pass
                                // chunk.length, before they are buffered.
                                if (buffer.size() + chunkBytes > expectedSize) {
                                    throw new IOException("Range response contains extra bytes");
                                }
                                buffer.write(readBuffer, 0, bytesRead);
                            }
                        } catch (Throwable readFailure) {
                            // Closes the stream while keeping the read failure as the primary error.
                            dv.o(inputStream, readFailure);
                            throw readFailure;
                        }

                        inputStream.close();
                        // A body shorter than chunk.length fails here, after the stream is closed.
                        if (buffer.size() != expectedSize) {
                            throw new IOException("Range response ended early");
                        }

                        result = buffer.toByteArray();
                    }
                } catch (Throwable failure) {
                    // On any failure, the connection is released from TransferState and
                    // disconnected before the rethrow; the success path does the same just below.
                    transferLifetime.releaseConnection(httpUrlConnection);
                    httpUrlConnection.disconnect();
                    throw failure;
                }
                transferLifetime.releaseConnection(httpUrlConnection);
                httpUrlConnection.disconnect();
                // result stays null only after a redirect, so the loop runs again with the new
                // URL.
                if (result != null) {
                    return result;
                }
                attempts++;
            }
            Failures.raise("Redirect handling failed");
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
