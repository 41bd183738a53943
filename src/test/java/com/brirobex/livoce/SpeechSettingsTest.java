/*
 * Drives the speech segmentation sheet through the composed screen by pressing labelled controls,
 * then checks toasts, SharedPreferences keys and view model state. Keys start with "speech_" plus
 * the lower-cased name of the current model type, so settings applied for one type leave the other
 * types' keys absent. A second activity start in the same test reads the stored values back, and
 * Restore defaults removes them. The other test checks that changing only the debug switch gives
 * its own toast and that Cancel discards a chosen duration.
 */
package com.brirobex.livoce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brirobex.livoce.ScreenTree.press;
import static com.brirobex.livoce.ScreenTree.texts;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import unnamed.MainUiState;
import unnamed.ModelType;
import unnamed.ModelTypeRegistry;

/** From the app's start: speech segmentation settings edited in the sheet, applied per model type, restored. */
@RunWith(RobolectricTestRunner.class)
public class SpeechSettingsTest {
    private static MainActivity start() {
        // visible() attaches the window, so the content view holds the composed host that
        // ScreenTree reads.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void openSheet(MainActivity activity) {
        // Three presses reach the sheet; each press idles the main looper, so the next label is on
        // screen before it is sought.
        press(activity, "Menu");
        press(activity, "Settings");
        press(activity, "Speech segmentation settings");
    }

    @Test
    public void appliedSettingsAreSavedForTheModelTypeAndRestoreDefaultsClearsThem() {
        MainActivity activity = start();
        MainUiState before = activity.mainViewModel.currentState();
        // The key prefix for the current profile; a type named ABC would give speech_abc.
        String prefix = "speech_" + before.speechSettingsProfile.name().toLowerCase(Locale.ROOT);
        SharedPreferences prefs = activity.mainViewModel.settingsStore.preferences;
        openSheet(activity);
        // Each option is set by pressing its row's label, then the choice that appears.
        press(activity, "Max continuous segment");
        press(activity, "20s");
        press(activity, "Speech sensitivity");
        press(activity, "High");
        press(activity, "No-speech stop");
        press(activity, "Never");
        // Nothing is stored before Apply.
        assertFalse(prefs.contains(prefix + "_max_segment_ms"));
        press(activity, "Apply");
        assertEquals("Speech settings updated", ShadowToast.getTextOfLatestToast());
        // The 20s choice is stored in milliseconds.
        assertEquals(20000L, prefs.getLong(prefix + "_max_segment_ms", -1L));
        assertEquals("HIGH", prefs.getString(prefix + "_sensitivity", null));
        // No other model type gained a segment key from this Apply.
        for (ModelType other : ModelType.values()) {
            if (other != before.speechSettingsProfile) {
                assertFalse(prefs.contains("speech_" + other.name().toLowerCase(Locale.ROOT) + "_max_segment_ms"));
            }
        }
        // Apply also clears the sheet's state.
        assertNull(activity.mainViewModel.speechSettings.getValue());

        // A new activity in the same test reads the same preferences, the ones prefs still points
        // to.
        MainActivity restarted = start();
        assertEquals(20000L, restarted.mainViewModel.currentState().maxSegmentDurationMs);
        // The Never choice is kept as a zero-second timeout.
        assertEquals(0, restarted.mainViewModel.currentState().silenceTimeoutSeconds);
        openSheet(restarted);
        press(restarted, "Restore defaults");
        assertEquals("Speech settings restored", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains(prefix + "_sensitivity"));
        assertEquals(before.maxSegmentDurationMs, restarted.mainViewModel.currentState().maxSegmentDurationMs);
        // After restore, the timeout is back to 15 seconds and the segment length matches its
        // value before any change.
        assertEquals(15, restarted.mainViewModel.currentState().silenceTimeoutSeconds);
    }

    @Test
    public void theDebugSwitchAloneReportsDebugVisibilityAndCancelKeepsNothing() {
        MainActivity activity = start();
        openSheet(activity);
        press(activity, "Debug");
        press(activity, "Apply");
        assertEquals("Debug visibility updated", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.mainViewModel.currentState().debugVisible);
        openSheet(activity);
        press(activity, "Max continuous segment");
        press(activity, "5s");
        // Cancel is pressed after choosing 5s, so nothing of that choice should reach state.
        press(activity, "Cancel");
        MainUiState state = activity.mainViewModel.currentState();
        // The segment length still equals the registry's default for the profile.
        assertEquals(ModelTypeRegistry.defaultFor(state.speechSettingsProfile).durationMillis, state.maxSegmentDurationMs);
    }
}
