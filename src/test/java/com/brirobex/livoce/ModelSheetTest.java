package com.brirobex.livoce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ComposeHostView;
import unnamed.InstallStatus;
import unnamed.TranslationSessionViewModel;

/** The offline-model sheet on the main screen: opened by the start's check, its install button makes the models ready. */
@RunWith(RobolectricTestRunner.class)
public class ModelSheetTest extends ModelSetupStartTest {
    private static List<String> texts(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ScreenTree.texts(((ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).composer.rootNode);
    }

    @Override
    @Test
    public void startChecksThenInstallMakesModelsReady() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TranslationSessionViewModel viewModel = activity.mainViewModel;
        assertEquals(InstallStatus.NEEDS_INSTALL, settled(viewModel).status);
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.contains("Prepare offline resources") && shown.contains("Download and prepare"));

        ScreenTree.onClick(((ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).composer.rootNode,
                "Download and prepare").invoke();
        assertEquals(InstallStatus.READY, settled(viewModel).status);
    }
}
