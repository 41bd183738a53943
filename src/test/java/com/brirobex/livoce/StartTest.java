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
import unnamed.MainUiState;
import unnamed.SessionPhase;
import unnamed.TranslationSessionViewModel;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationAndMainActivityStart() throws Exception {
        TranslationApplication app = (TranslationApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TranslationSessionViewModel viewModel = activity.mainViewModel;
        assertNotNull(viewModel);
        assertTrue(viewModel.active);
        // Made through the factory and kept in the activity's view-model store.
        assertSame(viewModel, activity.viewModelStore().get("androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.TranslationSessionViewModel"));
        MainUiState state = viewModel.currentState();
        assertEquals(SessionPhase.IDLE, state.sessionState);
        assertTrue(state.resourcesReleased);

        File log = new File(app.getExternalFilesDir(null), "app-0.log");
        String text = "";
        for (int i = 0; i < 100 && !(text.contains("Application process started") && text.contains("DEVICE_STARTUP deviceInfo=")); i++) {
            Thread.sleep(50);
            text = log.isFile() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
        }
        assertTrue(text, text.contains("I/App Application process started"));
        assertTrue(text, text.contains("I/Device DEVICE_STARTUP deviceInfo=manufacturer="));
    }
}
