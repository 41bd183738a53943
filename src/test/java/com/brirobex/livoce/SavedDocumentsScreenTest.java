package com.brirobex.livoce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ComposeHostView;
import unnamed.MainUiStateEdit;
import unnamed.NamedModifier;
import unnamed.SavedText;
import unnamed.SavedTextType;
import unnamed.UiNode;

/** J17 and J18 from the app's start: the pane menu's Save opens the save dialog, and Open saved lists and opens the document. */
@RunWith(RobolectricTestRunner.class)
public class SavedDocumentsScreenTest {
    private MainActivity activity;

    private UiNode root() {
        return ((ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).composer.rootNode;
    }

    private void press(String label) {
        ScreenTree.onClick(root(), label).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Function1 onValueChange(UiNode node) {
        for (NamedModifier element : ScreenTree.elements(node.modifier)) {
            if (element.name.equals("onValueChange")) {
                return (Function1) element.value;
            }
        }
        for (UiNode child : node.children) {
            Function1 found = onValueChange(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void setTranslation(String text) {
        MainUiStateEdit edit = new MainUiStateEdit(activity.mainViewModel.currentState());
        edit.translationDocumentText = text;
        activity.mainViewModel.updateUiState(edit.build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void saveTranslationThenOpenItFromTheSavedList() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        setTranslation("Hello world");

        press("Save Translation");
        assertTrue(ScreenTree.texts(root()).contains("Save translation"));
        onValueChange(root()).invoke("notes");
        shadowOf(Looper.getMainLooper()).idle();
        press("Save");
        await(() -> !ScreenTree.texts(root()).contains("Save translation"));
        List<SavedText> saved = activity.mainViewModel.getSavedTextStore().listTexts(SavedTextType.TRANSLATION);
        assertEquals(1, saved.size());
        assertEquals("Hello world", saved.get(0).text);
        String name = saved.get(0).displayName;

        // The pane shows other text now: opening asks to replace it first.
        setTranslation("Other text");
        press("Open saved Translation");
        await(() -> ScreenTree.texts(root()).contains(name));
        press(name);
        assertTrue(ScreenTree.texts(root()).contains("Replace current translation?"));
        press("Continue");
        assertEquals("Hello world", activity.mainViewModel.currentState().translationDocumentText);
        assertFalse(ScreenTree.texts(root()).contains(name));
    }
}
