/*
 * Composes the main screen, reads its labels from the composer's root node through ScreenTree,
 * then invokes the swap button's click lambda. It checks that the view model's state, the
 * recomposed dropdowns and the stored target language all show the swapped pair.
 */
package com.brirobex.livoce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ComposeHostView;
import unnamed.ExplicitLanguage;
import unnamed.MainUiState;

/** The main screen composed at the start, and its swap button pressed through the composed tree. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void swapButtonSwapsTheLanguages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The content view's first child is the compose host; its composer's root node is the tree
        // that ScreenTree reads.
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = ScreenTree.texts(host.composer.rootNode);
        assertTrue(texts.containsAll(List.of("Livoce", "Menu", "Original", "Waiting for transcription...", "Translation",
                "Waiting for translation...", "Start")));
        MainUiState before = activity.mainViewModel.currentState();
        // The cast requires an explicit source language at the start.
        String source = ((ExplicitLanguage) before.sourceLanguage).code;

        // Looks up the click handler of the node labelled with the swap description; it is null
        // when no such node is found.
        Function0 swap = ScreenTree.onClick(host.composer.rootNode, "Swap source and target languages");
        assertNotNull(swap);
        swap.invoke();
        // Idling lets the state change recompose before the tree is read again.
        shadowOf(Looper.getMainLooper()).idle();

        MainUiState after = activity.mainViewModel.currentState();
        assertEquals(new ExplicitLanguage(before.targetLanguage), after.sourceLanguage);
        assertEquals(source, after.targetLanguage);
        // The screen recomposed from the new state: the dropdowns show the swapped pair.
        List<String> shown = ScreenTree.texts(host.composer.rootNode);
        // The label just after the swap button in the first tree was the target dropdown; after
        // the swap, that label must come before the button, in the source position.
        assertTrue(shown.indexOf(texts.get(texts.indexOf("Swap source and target languages") + 1))
                < shown.indexOf("Swap source and target languages"));
        // The old source is now stored as the target in the session preferences, so it survives a
        // restart.
        assertEquals(source, activity.getSharedPreferences("livoce_session", 0).getString("target_language", null));
    }
}
