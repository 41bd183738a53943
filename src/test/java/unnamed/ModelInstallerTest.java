/*
 * Drives ModelInstaller end to end under Robolectric, against a fresh ModelFileServer for each
 * test. setUp points the catalogue at the server, builds the installer over a ModelStore in the
 * no-backup files directory, and marks the shadowed active network as connected and unmetered.
 * Each test calls check or authorize on an IO-dispatcher scope, then polls the installer's state
 * until it leaves CHECKING and INSTALLING. Between steps, tests switch network capabilities,
 * server flags and server delay to reach the needs-install, ready, cancelled, failed and
 * migration-storage states. tearDown closes the installer before the server and clears the
 * property.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import com.brirobex.livoce.data.model.StaticModelResourceDirectory;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import standin.ModelFileServer;

/** Check, install and the install's failure states, through ModelInstaller against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelInstallerTest {
    ModelFileServer server;
    Context context;
    ConnectivityManager connectivity;
    ModelStore store;
    ModelInstaller installer;
    /**
     * Work runs on the IO dispatcher, off the test thread, which is why results are read by
     * polling in settle.
     */
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    final ExplicitLanguage chinese = new ExplicitLanguage("zh-Hans");

    @Before
    public void setUp() throws Exception {
        server = ModelFileServer.start();
        System.setProperty(StaticModelResourceDirectory.BASE_URL_PROPERTY, server.baseUrl());
        server.serveCatalogue(StaticModelResourceDirectory.INSTANCE.resources());
        context = RuntimeEnvironment.getApplication();
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each test starts on a connected, unmetered network.
        network(true, false);
        store = new ModelStore(new File(context.getNoBackupFilesDir(), "models"));
        Logger logger = new Logger("ModelInstall");
        LegacyFileSource legacy = new LegacyFileSource(context);
        installer = new ModelInstaller(new ComponentContainer(store, StaticModelResourceDirectory.INSTANCE, legacy),
                new ResourceInstaller(new ModelDownloader(store, logger), connectivity, logger), legacy, logger,
                new LegacyModelImporter(store, legacy, new File(context.getCacheDir(), "model-import")), new Settings(store));
    }

    @After
    public void tearDown() {
        installer.close();
        server.close();
        System.clearProperty(StaticModelResourceDirectory.BASE_URL_PROPERTY);
    }

    /**
     * Connected adds INTERNET and VALIDATED. Leaving out NOT_METERED makes the network metered.
     * When disconnected, neither INTERNET nor VALIDATED is present, whatever the metered flag
     * says.
     */
    void network(boolean connected, boolean metered) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (connected) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        if (!metered) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        // The capabilities replace those of the current active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Polls up to 500 times at 20 ms, about 10 seconds. It returns the first state that is neither
     * CHECKING nor INSTALLING, and otherwise fails with the last state seen.
     */
    InstallerState settle() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            InstallerState state = installer.state.getValue();
            if (state.status != InstallStatus.CHECKING && state.status != InstallStatus.INSTALLING) return state;
            Thread.sleep(20);
        }
        throw new AssertionError("installer did not settle: " + installer.state.getValue());
    }

    InstallerState check() throws InterruptedException {
        // Every check uses the same language and the same pair string, which the later isReady and
        // publishCheckResult calls repeat.
        installer.check(scope, chinese, "zh-Hans>pt-PT");
        return settle();
    }

    InstallerState authorize() throws InterruptedException {
        installer.authorize(scope);
        return settle();
    }

    static List<String> ids(List<ModelResource> resources) {
        List<String> ids = new ArrayList<>();
        for (ModelResource resource : resources) ids.add(resource.id);
        return ids;
    }

    @Test
    public void checkListsMissingModelsThenInstallMakesThemReady() throws Exception {
        InstallerState checked = check();
        assertEquals(InstallStatus.NEEDS_INSTALL, checked.status);
        // Missing resources are listed in catalogue order, with the estimated download size summed
        // over them.
        assertEquals(List.of(StaticModelResourceDirectory.SENSEVOICE_ID, StaticModelResourceDirectory.TRANSLATOR_ID), ids(checked.info.resources));
        assertEquals(Long.valueOf(455000L), checked.info.estimatedBytes);

        InstallerState installed = authorize();
        assertEquals(InstallStatus.READY, installed.status);
        assertEquals(Integer.valueOf(100), installed.info.progress);
        assertTrue(installer.isReady(chinese, "zh-Hans>pt-PT"));

        // A check after the install finds everything present and goes straight to READY.
        assertEquals(InstallStatus.READY, check().status);
    }

    @Test
    public void meteredNetworkNeedsASecondConfirmation() throws Exception {
        check();
        // The network turns metered after check and before authorize. The first authorize stops at
        // NEEDS_INSTALL and records the confirmation; the second goes on to READY.
        network(true, true);
        InstallerState asked = authorize();
        assertEquals(InstallStatus.NEEDS_INSTALL, asked.status);
        assertTrue(asked.info.meteredConfirmed);
        assertEquals(InstallStatus.READY, authorize().status);
    }

    @Test
    public void cancelStopsTheInstallAndModelsStayRequired() throws Exception {
        check();
        // Slowing the server keeps the install in flight long enough for cancel to arrive 100 ms
        // after authorize.
        server.delayMillis = 300;
        installer.authorize(scope);
        Thread.sleep(100);
        installer.cancel();
        InstallerState cancelled = settle();
        assertEquals(InstallStatus.CANCELLED, cancelled.status);
        // Both resources stay listed as required after the cancel.
        assertEquals(2, cancelled.info.resources.size());
    }

    @Test
    public void noNetworkCorruptChunkAndIgnoredRangeEndInFailure() throws Exception {
        check();
        network(false, false);
        InstallerState offline = authorize();
        assertEquals(InstallStatus.FAILED, offline.status);
        // The offline failure carries a specific retry message, while the later failures share a
        // generic one.
        assertEquals("No usable network is available. Connect to a network and retry.", offline.message);

        network(true, false);
        // Only the tokens file is corrupted; that alone is enough to fail the whole install.
        server.corrupt.add(StaticModelResourceDirectory.SENSEVOICE_ID + "/tokens.txt");
        InstallerState corrupt = authorize();
        assertEquals(InstallStatus.FAILED, corrupt.status);
        assertEquals("Model installation failed", corrupt.message);
        server.corrupt.clear();

        // ignoreRange is left set, because each test starts a fresh server and tearDown closes
        // this one.
        server.ignoreRange = true;
        InstallerState ignored = authorize();
        assertEquals(InstallStatus.FAILED, ignored.status);
        assertEquals("Model installation failed", ignored.message);
    }

    @Test
    public void legacyFilesAreImportedAtCheckAndNotEnoughStorageIsReported() throws Exception {
        ModelResource sensevoice = StaticModelResourceDirectory.INSTANCE.resource(StaticModelResourceDirectory.SENSEVOICE_ID);
        // Legacy files are placed under files/models/<id> with the exact bytes the server would
        // serve, so the import can verify them.
        File legacyDirectory = new File(new File(context.getFilesDir(), "models"), sensevoice.id);
        legacyDirectory.mkdirs();
        for (ModelFile file : sensevoice.files) {
            java.nio.file.Files.write(new File(legacyDirectory, file.name).toPath(), server.files.get(sensevoice.id + "/" + file.name));
        }
        InstallerState checked = check();
        assertEquals(InstallStatus.NEEDS_INSTALL, checked.status);
        assertEquals(List.of(StaticModelResourceDirectory.TRANSLATOR_ID), ids(checked.info.resources));
        // The import moves the model into the store and deletes the legacy directory, so only the
        // translator is still missing.
        assertTrue(store.findReadyModel(sensevoice.id, sensevoice) != null);
        assertTrue(!legacyDirectory.exists());

        // A legacy import that ran out of storage keeps the old model and says so.
        long operationId = installer.state.getValue().operationId;
        // Publishes a check result directly, with the current operationId read from state and a
        // storage-insufficient reason, and expects the migration-specific status.
        ModelInstaller.publishCheckResult(installer, operationId, chinese, "zh-Hans>pt-PT", checked.modelState, FailureReason.STORAGE_INSUFFICIENT, 0x10);
        assertEquals(InstallStatus.MIGRATION_STORAGE_INSUFFICIENT, installer.state.getValue().status);
    }
}
