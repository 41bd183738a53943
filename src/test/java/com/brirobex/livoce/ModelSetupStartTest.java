/*
 * Drives the app's first start under Robolectric against a ModelFileServer that serves the static
 * model directory's catalogue, on an unmetered and validated internet connection. The test checks
 * that the start-up check reports missing models, that installing them reaches READY, and that a
 * later check stays READY. setUp points the directory's base-URL system property at the server
 * before any activity is built, so the app's downloads go to that server. tearDown closes the
 * server and clears the property, so later tests are not pointed at a closed server. settled is
 * the shared wait that subclasses reuse between steps.
 */
package com.brirobex.livoce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import com.brirobex.livoce.data.model.StaticModelResourceDirectory;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import standin.ModelFileServer;
import unnamed.InstallStatus;
import unnamed.InstallerState;
import unnamed.ModelFile;
import unnamed.ModelResource;
import unnamed.TranslationSessionViewModel;

/** The offline models from the app's start, against the stand-in model server. */
@RunWith(RobolectricTestRunner.class)
public class ModelSetupStartTest {
    /**
     * Started anew in each setUp; subclasses also read its served files, its range-request counts
     * and its delay.
     */
    ModelFileServer server;

    @Before
    public void setUp() throws Exception {
        server = ModelFileServer.start();
        // Must be set before the activity is built, because the model directory takes its base URL
        // from this property. The catalogue served next is the same resource list the app checks
        // against.
        System.setProperty(StaticModelResourceDirectory.BASE_URL_PROPERTY, server.baseUrl());
        server.serveCatalogue(StaticModelResourceDirectory.INSTANCE.resources());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Internet, validated and not metered together make the active network usable and free, so
        // an install starts on its first press; ModelSheetTest replaces these capabilities for the
        // metered and no-network cases.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty(StaticModelResourceDirectory.BASE_URL_PROPERTY);
    }

    /** Runs the main looper until the installer's state in the view model is neither checking nor installing. */
    static InstallerState settled(TranslationSessionViewModel viewModel) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds of sleep, before giving up; idling the main
        // looper each round lets results posted from background work reach the state.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            InstallerState state = viewModel.currentState().offlineModelSetup;
            // A null state means the check has not begun, and CHECKING and INSTALLING are
            // transient, so any other status ends the wait.
            if (state != null && state.status != InstallStatus.CHECKING && state.status != InstallStatus.INSTALLING) {
                return state;
            }
            Thread.sleep(20);
        }
        // Reports the last state seen, so a hang shows which status it stuck in.
        throw new AssertionError("model setup did not settle: " + viewModel.currentState().offlineModelSetup);
    }

    @Test
    public void startChecksThenInstallMakesModelsReady() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same view model the screen uses, so state changes here are what the UI would show.
        TranslationSessionViewModel viewModel = activity.mainViewModel;

        // The start's check: the source language's recogniser and the translator are missing.
        InstallerState checked = settled(viewModel);
        assertEquals(InstallStatus.NEEDS_INSTALL, checked.status);
        List<String> ids = new ArrayList<>();
        long size = 0;
        // Sums every file size across the listed resources, so the estimate must equal exactly
        // that total; files of 3 and 5 bytes in one resource and 4 in the other give 12.
        for (ModelResource resource : checked.info.resources) {
            ids.add(resource.id);
            for (ModelFile file : resource.files) {
                size += file.size;
            }
        }
        // List equality also checks order: the recogniser comes before the translator.
        assertEquals(List.of(StaticModelResourceDirectory.PARAKEET_ID, StaticModelResourceDirectory.TRANSLATOR_ID), ids);
        assertEquals(Long.valueOf(size), checked.info.estimatedBytes);

        viewModel.installModels();
        InstallerState installed = settled(viewModel);
        assertEquals(InstallStatus.READY, installed.status);
        assertEquals(Integer.valueOf(100), installed.info.progress);
        assertNull(viewModel.currentState().errorMessage);
        // Every file came from the stand-in server, chunk by chunk.
        for (ModelResource resource : checked.info.resources) {
            for (ModelFile file : resource.files) {
                // Each resource-id/file-name path must have at least one range request counted by
                // the server.
                assertTrue(server.rangeRequests(resource.id + "/" + file.name) > 0);
            }
        }

        // A second check after the install must find the installed files, stay READY and still
        // carry info, instead of asking to install again.
        viewModel.checkModels();
        InstallerState again = settled(viewModel);
        assertEquals(InstallStatus.READY, again.status);
        assertNotNull(again.info);
    }
}
