/*
 * Starts the application and MainActivity in Robolectric and checks what start-up leaves in place.
 * It expects one TranslationSessionViewModel, kept in the activity's view-model store, idle and
 * with its resources released. It expects the screen to show the view model's current state object
 * and to follow it when it changes, with the keep-screen-on window flag set while an operation
 * runs. It also expects the application's and device's start-up lines in the app log. The log file
 * is written apart from the main thread, so the test polls it instead of reading it once.
 */
package com.brirobex.livoce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.brirobex.livoce.app.TranslationApplication;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.view.ViewGroup;
import android.view.WindowManager;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import unnamed.MainActivityLambda;
import unnamed.MainUiState;
import unnamed.OperationState;
import unnamed.SessionPhase;
import unnamed.TranslationSessionViewModel;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationAndMainActivityStart() throws Exception {
        TranslationApplication app = (TranslationApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what setup posted to the main looper, so the first state has reached the screen
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        TranslationSessionViewModel viewModel = activity.mainViewModel;
        assertNotNull(viewModel);
        assertTrue(viewModel.active);
        // Made through the factory and kept in the activity's view-model store.
        assertSame(viewModel, activity.viewModelStore().get("androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.TranslationSessionViewModel"));
        MainUiState state = viewModel.currentState();
        assertEquals(SessionPhase.IDLE, state.sessionState);
        assertTrue(state.resourcesReleased);

        // The screen follows the view model's state, and the screen stays on while an operation runs.
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        MainActivityLambda screen = (MainActivityLambda) ((ComposableContent) host.content).block;
        assertSame(state, screen.shown);
        // A copy of the idle state whose operation state is RUNNING. The screen is expected to
        // show this exact object, and the window to keep the screen on while it is current.
        MainUiState running = MainUiState.copy(state, OperationState.RUNNING, null, null, null, null, null, null, null, 0L, 0L, null, null,
                null, null, 0, false, false, false, null, 0, 0, null, null, null, null, false, null, null, null, 0f, null, null, null,
                null, null, null, null, null, null, null, null, false, false, null, null, false, ~1, ~0);
        viewModel.state.setValue(running);
        // Idling the main looper lets the screen pick up the new value before the identity check
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(running, screen.shown);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        File log = new File(app.getExternalFilesDir(null), "app-0.log");
        String text = "";
        // Polls at most 100 times, 50 ms apart, which is about 5 s. A missing file reads as empty
        // text and the loop keeps waiting.
        for (int i = 0; i < 100 && !(text.contains("Application process started") && text.contains("DEVICE_STARTUP deviceInfo=")); i++) {
            Thread.sleep(50);
            text = log.isFile() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
        }
        assertTrue(text, text.contains("I/App Application process started"));
        assertTrue(text, text.contains("I/Device DEVICE_STARTUP deviceInfo=manufacturer="));
    }
}
