/*
 * Runs whole resource installs through ModelDownloader.downloadChunk into a ModelStore in a
 * temporary folder, with the StaticModelResourceDirectory catalogue pointed at a shared
 * ModelFileServer through a system property. The install helper drives the suspend function with
 * runBlocking and collects progress updates. The tests check that each served file lands byte for
 * byte, that staging is removed, and that a second install is reused without new range requests.
 * They also check that an install interrupted by a corrupt chunk resumes by fetching only the
 * chunk that was not verified. ModelDownloadRulesTest also uses the sha256 helper.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brirobex.livoce.data.model.StaticModelResourceDirectory;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import standin.ModelFileServer;
import standin.StandInModelFiles;

/** Downloads from the stand-in HTTPS server into the model store, then the download rules. */
public class ModelDownloadTest {
    static ModelFileServer server;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ModelFileServer.start();
        // The property must be set before the catalogue is served and its resources read, so their
        // URLs point at this server.
        System.setProperty(StaticModelResourceDirectory.BASE_URL_PROPERTY, server.baseUrl());
        server.serveCatalogue(StaticModelResourceDirectory.INSTANCE.resources());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
        System.clearProperty(StaticModelResourceDirectory.BASE_URL_PROPERTY);
    }

    /**
     * The progress total is the sum of the file sizes; each call uses a fresh ModelInstallBatch,
     * TransferState and DownloadBatch with id 1.
     */
    static ResourceResult install(ModelDownloader downloader, ModelResource resource, List<ProgressUpdate> progress) throws Exception {
        long total = 0;
        for (Object file : resource.files) total += ((ModelFile) file).size;
        ProgressState state = new ProgressState(new ModelInstallBatch(1), (r, update) -> progress.add((ProgressUpdate) update), resource, new LayerState(), total);
        // runBlocking supplies the Kotlin continuation, passed here as the last argument so that
        // Java can call the suspend function.
        return (ResourceResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> downloader.downloadChunk(resource.id, resource, new TransferState(), state, new DownloadBatch(1), completion));
    }

    /**
     * Hashes a slice of the bytes and hex-encodes it with ModelStore.hex; the chunk manifests
     * built from it are accepted, so the output is in the lowercase form they require.
     */
    static String sha256(byte[] bytes, int offset, int length) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(bytes, offset, length);
        return ModelStore.hex(digest.digest());
    }

    @Test
    public void installsCatalogueResourceWithEveryChunkVerifiedThenReusesIt() throws Exception {
        ModelStore store = new ModelStore(folder.newFolder("store"));
        ModelDownloader downloader = new ModelDownloader(store, new Logger("ModelDownload"));
        ModelResource sensevoice = StaticModelResourceDirectory.INSTANCE.resource(StaticModelResourceDirectory.SENSEVOICE_ID);
        List<ProgressUpdate> progress = new ArrayList<>();

        ResourceResult result = install(downloader, sensevoice, progress);

        assertFalse(result.reused);
        for (Object item : sensevoice.files) {
            ModelFile file = (ModelFile) item;
            byte[] served = server.files.get(sensevoice.id + "/" + file.name);
            assertArrayEquals(served, Files.readAllBytes(result.resource.file(file.name).toPath()));
        }
        // The last progress update must report the resource's full byte total.
        assertEquals(205000L, progress.get(progress.size() - 1).downloadedBytes);
        // A successful install leaves no staging directory behind.
        assertFalse(store.stagingDirectory(sensevoice.id).exists());

        // The request count is taken before the reinstall, so an unchanged count proves the reused
        // install made no range requests.
        int requests = server.rangeRequests(sensevoice.id + "/tokens.txt");
        ResourceResult again = install(downloader, sensevoice, new ArrayList<>());
        assertTrue(again.reused);
        assertEquals(requests, server.rangeRequests(sensevoice.id + "/tokens.txt"));
    }

    @Test
    public void interruptedInstallResumesFromVerifiedChunks() throws Exception {
        // One file of two chunks: 16 MiB and 1000 bytes.
        long size = ModelFile.CHUNK_SIZE + 1000;
        // At 16 MiB + 1000 bytes the size still fits an int, so the casts below are exact.
        byte[] body = StandInModelFiles.content("resume/big.bin", size);
        server.files.put("resume/big.bin", body);
        List<ChunkInfo> chunks = Arrays.asList(
                new ChunkInfo(0, 0, ModelFile.CHUNK_SIZE, sha256(body, 0, (int) ModelFile.CHUNK_SIZE)),
                new ChunkInfo(1, ModelFile.CHUNK_SIZE, 1000, sha256(body, (int) ModelFile.CHUNK_SIZE, 1000)));
        ModelFile big = new ModelFile("resume", "big.bin", size, sha256(body, 0, body.length), "r1",
                Arrays.asList(new ModelDownloadSource("standin", 0, server.baseUrl() + "/resume/big.bin", false)), chunks);
        ModelResource resource = new ModelResource("resume", new ModelResourceProfile("resume", "r1"), Arrays.asList(big));
        ModelStore store = new ModelStore(folder.newFolder("store"));
        ModelDownloader downloader = new ModelDownloader(store, new Logger("ModelDownload"));

        // The second chunk arrives corrupted: the install stops with the first chunk verified.
        server.corrupt.add("resume/big.bin");
        try {
            install(downloader, resource, new ArrayList<>());
            fail();
        } catch (java.io.IOException expected) {
            // The IOException wraps the checksum error as its cause.
            assertEquals("Downloaded chunk SHA-256 mismatch", expected.getCause().getMessage());
        }
        server.corrupt.clear();
        File staged = new File(store.stagingDirectory("resume"), "big.bin");
        // verifyChunks returns one flag per chunk: the first chunk is verified and the second is
        // not.
        assertEquals(Arrays.asList(true, false), store.verifyChunks(big, staged, new TransferState()));

        int before = server.rangeRequests("resume/big.bin");
        ResourceResult result = install(downloader, resource, new ArrayList<>());
        // Exactly one more range request shows that only the second chunk was fetched.
        assertEquals(before + 1, server.rangeRequests("resume/big.bin"));
        assertArrayEquals(body, Files.readAllBytes(result.resource.file("big.bin").toPath()));
    }
}
