/*
 * Extends ModelSetupStartTest, so each test gets the model file server and the unmetered network
 * from its setUp and reuses settled. Its override replaces the parent's view-model-only scenario
 * with one driven through the screen. Tests press controls and read the screen with
 * ScreenTree.press and ScreenTree.texts. They wait by polling: settled for install status,
 * awaitText for visible text, and short sleep loops for other state. started checks that the
 * start-up check opened the sheet before a test presses anything, and network swaps the active
 * network's capabilities between presses to reach the metered and no-network branches.
 */
package com.brirobex.livoce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brirobex.livoce.ScreenTree.press;
import static com.brirobex.livoce.ScreenTree.texts;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import com.brirobex.livoce.data.model.StaticModelResourceDirectory;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import unnamed.InstallStatus;
import unnamed.LiveCaptureTestKt;
import unnamed.ModelFile;
import unnamed.RecognizerPool;
import unnamed.ResourceInstaller;
import unnamed.ResourceStatus;
import unnamed.ScriptedMicrophone;
import unnamed.SessionController;

/** The offline-model sheet on the main screen: opened by the start's check, driven through its own buttons, read through its texts. */
@RunWith(RobolectricTestRunner.class)
public class ModelSheetTest extends ModelSetupStartTest {
    /**
     * Kept in a field so a test can move the activity through pause and stop later.
     */
    private ActivityController<MainActivity> controller;

    /** The app's start with the sheet open on the models to install. */
    private MainActivity started() throws Exception {
        // visible() makes the activity's window visible, so the screen tree can be read and
        // pressed.
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity activity = controller.get();
        // Waits for the check to settle before reading texts; asserting on the sheet earlier could
        // race the check.
        assertEquals(InstallStatus.NEEDS_INSTALL, settled(activity.mainViewModel).status);
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("Prepare offline resources", "The following models need installation:",
                "Download and prepare", "Close")));
        return activity;
    }

    @Override
    @Test
    public void startChecksThenInstallMakesModelsReady() throws Exception {
        MainActivity activity = started();
        press(activity, "Download and prepare");
        // Pressing the sheet's own button must take the install all the way to READY.
        assertEquals(InstallStatus.READY, settled(activity.mainViewModel).status);
        List<String> shown = texts(activity);
        // The install button has to disappear once the models are ready, not merely the status
        // text change.
        assertTrue(shown.toString(), shown.contains("All required models are ready") && !shown.contains("Download and prepare"));
        // Translation, which could not be prepared without the models, is prepared now without Retry.
        for (int i = 0; i < 500 && activity.mainViewModel.currentState().translationResourceState.phase != ResourceStatus.READY; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(ResourceStatus.READY, activity.mainViewModel.currentState().translationResourceState.phase);

        press(activity, "Close");
        // Close dismisses the sheet, so its title must be gone from the screen.
        assertFalse(texts(activity).contains("Prepare offline resources"));

        // Start asks for the microphone: refused, the status row says so; granted, the run starts, its speech shows in
        // both panes and Stop completes it.
        ShadowAudioRecord.setSource(new ScriptedMicrophone(LiveCaptureTestKt.speech(new Pair<>(300, 0), new Pair<>(1000, 8000),
                new Pair<>(800, 0), new Pair<>(600, 8000), new Pair<>(800, 0)), 0L));
        // Denied first: the status row must report it, and the next Start asks again.
        answerMicrophone(activity, PackageManager.PERMISSION_DENIED);
        assertTrue(texts(activity).contains("Microphone permission denied"));
        answerMicrophone(activity, PackageManager.PERMISSION_GRANTED);
        // The scripted spans with a nonzero second value last 1000 ms and 600 ms, matching the two
        // voiced segments expected in the original pane and, tagged [English], in the translation
        // pane.
        shown = awaitText(activity, "[English] voiced 600 ms (pt-PT)");
        assertTrue(shown.toString(), shown.contains("voiced 1000 ms (pt-PT) voiced 600 ms (pt-PT)")
                && shown.contains("[English] voiced 1000 ms (pt-PT) [English] voiced 600 ms (pt-PT)"));
        press(activity, "Stop");
        awaitText(activity, "Completed");
        // The Completed status must clear by itself within 2.6 seconds of appearing.
        Thread.sleep(2600);
        assertFalse(texts(activity).contains("Completed"));
        // Clears the scripted source set above so it does not stay as ShadowAudioRecord's source.
        ShadowAudioRecord.clearSource();
    }

    /** Models in the older layout are imported at the start; translation is then prepared without Retry. */
    @Test
    public void modelsImportedAtStartLeaveTranslationReady() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Writes each resource's files under filesDir/models/<id>, copying the bytes the server
        // holds for the same id/name, so the start finds complete models in that layout with no
        // download.
        for (String id : List.of(StaticModelResourceDirectory.PARAKEET_ID, StaticModelResourceDirectory.TRANSLATOR_ID)) {
            java.io.File legacy = new java.io.File(new java.io.File(app.getFilesDir(), "models"), id);
            legacy.mkdirs();
            for (ModelFile file : StaticModelResourceDirectory.INSTANCE.resource(id).files) {
                java.nio.file.Files.write(new java.io.File(legacy, file.name).toPath(), server.files.get(id + "/" + file.name));
            }
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity activity = controller.get();
        // READY straight from the start, with no install press, shows the import happened during
        // the start's check.
        assertEquals(InstallStatus.READY, settled(activity.mainViewModel).status);
        List<String> shown = awaitText(activity, "Ready to start");
        // No Retry on screen means translation preparation did not fail before the imported models
        // were available.
        assertFalse(shown.toString(), shown.contains("Retry"));
    }

    /**
     * Presses Start without the permission and answers the request it makes as Android does: the permission is
     * granted or not, then the answer comes back as the activity result of the request.
     */
    private static void answerMicrophone(MainActivity activity, int answer) {
        // Without the permission granted, Start must trigger a request for it.
        press(activity, "Start");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Exactly one permission, RECORD_AUDIO, may be requested.
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(request.requestedPermissions));
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Grants only for a GRANTED answer, so the app's own later permission check agrees
            // with the result sent back.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        // The request was launched as an activity for result; its intent is paired with the reply
        // below.
        android.content.Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The extras use the keys the AndroidX permission-request contract reads: the requested
        // names and a one-element results array holding the answer.
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer}));
        // Idling delivers the result callback before the caller asserts on the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 1500 times at 20 ms, about 30 seconds, for any text containing the fragment,
     * matching substrings rather than whole texts. It then asserts and returns the last snapshot
     * so callers can check more texts in it.
     */
    private static List<String> awaitText(MainActivity activity, String text) throws InterruptedException {
        List<String> shown = texts(activity);
        for (int i = 0; i < 1500 && shown.stream().noneMatch(shownText -> shownText.contains(text)); i++) {
            Thread.sleep(20);
            shown = texts(activity);
        }
        assertTrue(shown.toString(), shown.stream().anyMatch(shownText -> shownText.contains(text)));
        return shown;
    }

    /** With the models READY the source's recogniser is preloaded; leaving the screen idle releases it. */
    @Test
    public void readyModelsPreloadTheRecogniserAndLeavingTheScreenReleasesIt() throws Exception {
        MainActivity activity = started();
        press(activity, "Download and prepare");
        assertEquals(InstallStatus.READY, settled(activity.mainViewModel).status);
        // The pool is keyed by the source language's tag, as SessionController derives it.
        String source = SessionController.sourceTag(activity.mainViewModel.currentState().sourceLanguage);
        RecognizerPool.Engines pool = activity.mainViewModel.translationService.recognizers.engines;
        // The preload runs in the background after READY, so up to 500 rounds of 20 ms are allowed
        // for the engine to appear.
        for (int i = 0; i < 500 && pool.find(source) == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull(pool.find(source));
        // Stop is reached through pause, as Android orders it; the release is also asynchronous,
        // so the next loop waits for find to return null.
        controller.pause().stop();
        for (int i = 0; i < 500 && pool.find(source) != null; i++) {
            Thread.sleep(20);
        }
        assertNull(pool.find(source));
    }

    @Test
    public void cancelDuringInstallLeavesModelsRequired() throws Exception {
        MainActivity activity = started();
        // A 300 ms server delay keeps the install running long enough to see and press Cancel.
        server.delayMillis = 300;
        press(activity, "Download and prepare");
        List<String> shown = texts(activity);
        // Cancel is pressed once the install job has started its batch, as any user press comes after it.
        ResourceInstaller installs = activity.mainViewModel.modelInstaller().session;
        // Up to 250 rounds of 20 ms, about five seconds, waiting until both the Cancel button and
        // an active install session exist.
        for (int i = 0; i < 250 && (!shown.contains("Cancel") || installs.activeSession.get() == null); i++) {
            Thread.sleep(20);
            shown = texts(activity);
        }
        assertTrue(shown.toString(), shown.contains("Cancel") && shown.stream().anyMatch(text -> text.startsWith("Installing")));

        press(activity, "Cancel");
        // Cancelling ends in CANCELLED rather than FAILED, and the sheet offers the install again.
        assertEquals(InstallStatus.CANCELLED, settled(activity.mainViewModel).status);
        shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("Installation cancelled. Missing models are still required.",
                "Download and prepare", "Close")));
    }

    @Test
    public void meteredNetworkWarnsOnTheSheetThenInstallsOnSecondPress() throws Exception {
        MainActivity activity = started();
        // Dropping NOT_METERED leaves a usable but metered network.
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        press(activity, "Download and prepare");
        // The first press only warns, so the status stays NEEDS_INSTALL.
        assertEquals(InstallStatus.NEEDS_INSTALL, settled(activity.mainViewModel).status);
        assertTrue(texts(activity).contains(
                "This network is metered. Continuing may use significant mobile data. Select install again to confirm."));
        // No range requests at all shows that nothing was downloaded before the user confirmed.
        assertTrue(server.rangeRequests.isEmpty());

        // The network is still metered; this second press counts as the confirmation and installs.
        press(activity, "Download and prepare");
        assertEquals(InstallStatus.READY, settled(activity.mainViewModel).status);
    }

    @Test
    public void noNetworkShowsTheFailureOnTheSheet() throws Exception {
        MainActivity activity = started();
        // With no capabilities the active network is unusable, so the install fails instead of
        // starting.
        network();
        press(activity, "Download and prepare");
        assertEquals(InstallStatus.FAILED, settled(activity.mainViewModel).status);
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("Model installation failed. You can retry.",
                "No usable network is available. Connect to a network and retry.", "Download and prepare")));

        // Internet that the system has not validated (a captive portal) is no usable network either.
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        // NOT_METERED without VALIDATED must still fail with the same message.
        press(activity, "Download and prepare");
        assertEquals(InstallStatus.FAILED, settled(activity.mainViewModel).status);
        assertTrue(texts(activity).contains("No usable network is available. Connect to a network and retry."));
    }

    /** The active network, with only the given capabilities. */
    private static void network(int... capabilities) {
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities given = ShadowNetworkCapabilities.newInstance();
        for (int capability : capabilities) {
            shadowOf(given).addCapability(capability);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), given);
    }
}
