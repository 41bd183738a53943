/*
 * Exercises ModelDownloader's per-chunk rules against one 4000-byte file that a ModelFileServer
 * serves, started once and shared by every test in the class. The tests cover chunk manifest
 * validation, the status and Content-Range checks on range responses, redirect limits and the
 * HTTPS requirement, checksum failure with failover to another source, and how ModelInstallBatch
 * stops on network changes. Server flags such as ignoreRange and corrupt are set inside try blocks
 * and reset in finally, so later tests see a normal server. Each fetch gets a freshly started
 * TransferState, and the downloader is built with a null store.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.ModelFileServer;
import standin.StandInModelFiles;

/** The download rules: chunk manifest, status and Content-Range, redirects, SHA-256, failover, network stops. */
public class ModelDownloadRulesTest {
    static ModelFileServer server;
    /**
     * The content is keyed by its path, and the server registers it under the same key in
     * startServer.
     */
    static byte[] body = StandInModelFiles.content("rules/a.bin", 4000);
    /**
     * A single chunk that covers all 4000 bytes, carrying the body's real SHA-256; it is built
     * after the server starts.
     */
    static ChunkInfo chunk;
    final ModelDownloader downloader = new ModelDownloader(null, new Logger("ModelDownload"));

    @BeforeClass
    public static void startServer() throws Exception {
        server = ModelFileServer.start();
        server.files.put("rules/a.bin", body);
        chunk = new ChunkInfo(0, 0, 4000, ModelDownloadTest.sha256(body, 0, 4000));
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * Returns the message of the Exception the action throws, and fails the test if nothing is
     * thrown; an AssertionError is not an Exception, so one raised inside the action propagates.
     */
    static String failure(Runnable action) {
        try {
            action.run();
        } catch (Exception expected) {
            return expected.getMessage();
        }
        fail();
        return null;
    }

    byte[] fetch(String prefix) {
        // The prefix selects the server behaviour under test; the expected size 4000 matches the
        // real file, so the Content-Range check passes on a normal response.
        return downloader.fetchRange("standin", server.url(prefix, "rules/a.bin"), 4000, chunk, false, started(), bytes -> { });
    }

    static TransferState started() {
        TransferState state = new TransferState();
        state.start();
        return state;
    }

    /**
     * Sources are named source0, source1 and so on, in the order of the URLs, which lets tests
     * check which source the batch prefers.
     */
    static ModelFile file(String... urls) {
        List sources = new ArrayList();
        for (int i = 0; i < urls.length; i++) sources.add(new ModelDownloadSource("source" + i, 0, urls[i], false));
        return new ModelFile("rules", "a.bin", 4000, chunk.sha256, "r1", sources, Collections.singletonList(chunk));
    }

    @Test
    public void chunkManifestMustTileTheFileIn16MiBChunks() {
        String sha = chunk.sha256;
        long mib16 = ModelFile.CHUNK_SIZE;
        // A chunk size of 1024 is rejected by a bare requirement check, whose message is Kotlin's
        // default "Failed requirement."; only the 16 MiB chunk size is accepted.
        assertEquals("Failed requirement.", failure(() -> new ModelFileChunkManifest("r", "f", 10, sha, 1024, new ArrayList(Arrays.asList(new ChunkInfo(0, 0, 10, sha))))));
        // A length of 16 MiB + 1 needs two chunks, but only one is given.
        assertEquals("Chunk count does not match artifact length", failure(() -> new ModelFileChunkManifest("r", "f", mib16 + 1, sha, mib16, new ArrayList(Arrays.asList(new ChunkInfo(0, 0, mib16, sha))))));
        // The second chunk starts at 16 MiB + 1 rather than 16 MiB, which leaves a one-byte gap.
        assertEquals("Chunk offsets must be contiguous", failure(() -> new ModelFileChunkManifest("r", "f", mib16 + 1, sha, mib16, new ArrayList(Arrays.asList(new ChunkInfo(0, 0, mib16, sha), new ChunkInfo(1, mib16 + 1, 1, sha))))));
        assertEquals("Chunk SHA-256 must be lowercase hexadecimal", failure(() -> new ModelFileChunkManifest("r", "f", 10, sha, mib16, new ArrayList(Arrays.asList(new ChunkInfo(0, 0, 10, sha.toUpperCase()))))));
        // A zero-length file with one zero-length chunk must construct without throwing.
        new ModelFileChunkManifest("r", "empty", 0, sha, mib16, new ArrayList(Arrays.asList(new ChunkInfo(0, 0, 0, sha))));
    }

    @Test
    public void rangeResponseNeeds206AndTheExactContentRange() {
        assertArrayEquals(body, fetch(""));
        // With ignoreRange set, the server answers 200 with the whole body; finally restores it so
        // later fetches get 206.
        server.ignoreRange = true;
        try {
            assertEquals("Expected HTTP 206, received 200", failure(() -> fetch("")));
        } finally {
            server.ignoreRange = false;
        }
        assertEquals("Expected HTTP 206, received 503", failure(() -> fetch("/status/503")));
        // The server's Content-Range names the real size 4000, not the size the catalogue claims.
        assertEquals("Incorrect Content-Range", failure(() -> downloader.fetchRange("standin", server.url("", "rules/a.bin"), 5000, chunk, false, started(), bytes -> { })));
    }

    @Test
    public void redirectsAreFollowedOverHttpsAtMostFiveTimes() {
        // Four redirects succeed and five fail, so the limit sits between them.
        assertArrayEquals(body, fetch("/redirect/4"));
        assertEquals("Too many HTTPS redirects", failure(() -> fetch("/redirect/5")));
        assertEquals("Model download redirects must remain HTTPS", failure(() -> fetch("/insecure")));
        // A plain http URL is already rejected when the source is constructed, before any request
        // is made.
        assertEquals("Failed requirement.", failure(() -> new ModelDownloadSource("standin", 0, "http://127.0.0.1/a.bin", false)));
    }

    @Test
    public void corruptChunkFailsThenAnotherSourceIsTriedAndPreferred() {
        server.corrupt.add("rules/a.bin");
        try {
            DownloadBatch batch = new DownloadBatch(7);
            Exception failed = null;
            try {
                downloader.downloadFromSources("rules", file(server.url("", "rules/a.bin")), chunk, started(), batch, bytes -> { });
            } catch (Exception e) {
                failed = e;
            }
            // The hash mismatch is mapped to the failure class checksum_mismatch.
            assertEquals("checksum_mismatch", ModelDownloader.classifyFailure(failed));
        } finally {
            server.corrupt.clear();
        }
        DownloadBatch batch = new DownloadBatch(8);
        // The first source answers 500 and the second serves the file, so the batch records
        // source1 as the one to prefer.
        byte[] bytes = downloader.downloadFromSources("rules", file(server.url("/status/500", "rules/a.bin"), server.url("", "rules/a.bin")), chunk, started(), batch, b -> { });
        assertArrayEquals(body, bytes);
        assertEquals("source1", batch.preferredSource);
    }

    @Test
    public void meteredOrLostNetworkStopsTheBatch() {
        ModelInstallBatch allowed = new ModelInstallBatch(1);
        // With the flag set to true, a metered network leaves the batch running, and
        // throwIfStopped does not throw.
        allowed.onNetworkStateChanged(NetworkType.METERED, true, "test");
        allowed.throwIfStopped();

        ModelInstallBatch metered = new ModelInstallBatch(2);
        TransferState transfer = started();
        // A pending TransferState is attached so that the cancellation caused by the network
        // change can be observed.
        metered.pendingJob = transfer;
        metered.onNetworkStateChanged(NetworkType.METERED, false, "test");
        assertEquals(true, transfer.cancelled);
        assertEquals("Network became metered during model installation", failure(metered::throwIfStopped));

        ModelInstallBatch lost = new ModelInstallBatch(3);
        // A lost network stops the batch even when no transfer is pending.
        lost.onNetworkStateChanged(NetworkType.UNAVAILABLE, false, "test");
        assertEquals("No usable network is available for model installation", failure(lost::throwIfStopped));
    }
}
