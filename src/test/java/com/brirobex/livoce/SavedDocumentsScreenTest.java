/*
 * Exercises saving, opening, deleting and re-translating documents through the main screen's
 * composed tree, using small helpers over ScreenTree. press and pressIn click labelled nodes,
 * onValueChange finds the first text-field callback to type a name or an edit, and setText writes
 * a pane's text straight into the view-model state. await polls a condition while idling the main
 * looper. Each UI change is followed by idling or await, so view-model and screen updates settle
 * before the next press. The first test installs models through LiveTranslationTest so that
 * translation can run.
 */
package com.brirobex.livoce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import unnamed.MainUiStateEdit;
import unnamed.NamedModifier;
import unnamed.SavedText;
import unnamed.SavedTextType;
import unnamed.UiNode;

/**
 * Saved documents from the app's start through the screen's controls: save (an existing name asks
 * Replace/Cancel), open, delete one and all, and an opened original is edited and translated again.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedDocumentsScreenTest {
    private MainActivity activity;

    private UiNode root() {
        return ScreenTree.root(activity);
    }

    private void press(String label) {
        ScreenTree.press(activity, label);
    }

    /**
     * Depth-first: the node's own modifiers, then its children in order, so the first field in
     * tree order wins; returns null if there is none. The Kotlin Function1 is invoked with the new
     * text.
     */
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

    /**
     * Bypasses typing; any pane name other than Original writes the translation text.
     */
    private void setText(String pane, String text) {
        MainUiStateEdit edit = new MainUiStateEdit(activity.mainViewModel.currentState());
        if (pane.equals("Original")) {
            edit.originalDocumentText = text;
        } else {
            edit.translationDocumentText = text;
        }
        // Idling lets the screen recompose with the new text before the next press.
        activity.mainViewModel.updateUiState(edit.build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of idling and 10 ms sleep, about ten seconds, then asserts, so a
        // timeout fails the test instead of continuing.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Presses label inside the named dialog (the list's rows carry Delete and Delete all too). */
    private void pressIn(UiNode node, String dialog, String label) {
        // Clicks only inside nodes tagged as the named dialog, then keeps searching every child,
        // so rows outside the dialog with the same label are not pressed.
        for (NamedModifier element : ScreenTree.elements(node.modifier)) {
            if (element.name.equals("dialog") && element.value.equals(dialog)) {
                ScreenTree.onClick(node, label).invoke();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        node.children.forEach(child -> pressIn(child, dialog, label));
    }

    /**
     * Order matters: the pane text is set, the pane's Save button opens the name dialog, the first
     * text field receives the name, and Save confirms.
     */
    private void save(String pane, String text, String name) {
        setText(pane, text);
        press("Save " + pane);
        onValueChange(root()).invoke(name);
        press("Save");
    }

    private boolean shows(String text) {
        return ScreenTree.texts(root()).contains(text);
    }

    private void type(String text) {
        onValueChange(root()).invoke(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String translation() {
        return activity.mainViewModel.currentState().translationDocumentText;
    }

    @Test
    public void openedOriginalIsEditedAndTranslatedAgain() throws Exception {
        // Installs the models first so translation preparation can reach READY in this test.
        new unnamed.LiveTranslationTest().installModels();
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The start's translation preparation reports from another thread; the edits begin once it is ready.
        await(() -> activity.mainViewModel.currentState().translationResourceState.phase == unnamed.ResourceStatus.READY);
        save("Original", "Olá mundo", "greeting");
        await(() -> !shows("Save original"));
        press("Open saved Original");
        await(() -> ScreenTree.texts(root()).contains("greeting"));
        // Opening the saved entry loads it into the Original pane, which the edits below change.
        press("greeting");

        press("Edit Original");
        type("Olá de novo");
        press("Done");
        // Done after an edit marks the original as edited.
        assertTrue(activity.mainViewModel.currentState().originalEditedDirty);
        assertTrue(ScreenTree.texts(root()).containsAll(List.of("Olá de novo", "Original updated")));
        press("Re-translate");
        // Re-translation completes in the background, so the wait needs both the new translated
        // text and the toast.
        await(() -> "[Portuguese] Olá de novo".equals(translation()) && "Translation updated".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ScreenTree.texts(root()).contains("[Portuguese] Olá de novo"));

        // With a translation shown, Done asks to translate the edited original again; Cancel keeps the original.
        press("Edit Original");
        type("Adeus");
        press("Done");
        assertTrue(ScreenTree.texts(root()).contains("Translate the edited original again?"));
        press("Translate again");
        await(() -> "[Portuguese] Adeus".equals(translation()));
        press("Edit Original");
        type("x");
        // Cancel discards the typed x; the original keeps the text from the last Done.
        press("Cancel");
        assertEquals("Adeus", activity.mainViewModel.currentState().originalDocumentText);
    }

    @Test
    public void existingNameAsksReplaceOrCancelThenDeleteOneAndAll() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The list shows its placeholder before anything is saved.
        press("Open saved Translation");
        await(() -> shows("No saved documents"));
        press("Close");

        save("Translation", "First", "notes");
        await(() -> !shows("Save translation"));
        save("Translation", "Other", "other");
        await(() -> !shows("Save translation"));
        // Notes.txt clashes with notes, so the name check ignores case and the .txt extension; the
        // stored entry is later named Notes.
        save("Translation", "Second", "Notes.txt");
        await(() -> shows("“Notes.txt” already exists."));
        press("Cancel");
        // Cancel closes only the clash prompt, leaving the Save dialog open to confirm again.
        assertTrue(shows("Save") && !shows("“Notes.txt” already exists."));
        press("Save");
        await(() -> shows("Replace"));
        press("Replace");
        await(() -> !shows("Save translation"));
        List<SavedText> saved = activity.mainViewModel.getSavedTextStore().listTexts(SavedTextType.TRANSLATION);
        // Two, not three: Notes replaced notes, and other remains.
        assertEquals(2, saved.size());
        assertTrue(saved.stream().anyMatch(text -> text.displayName.equals("Notes") && text.text.equals("Second")));

        press("Open saved Translation");
        await(() -> shows("other"));
        // Delete opens a confirmation, which pressIn answers inside the dialog because the rows
        // carry the same label.
        press("Delete");
        pressIn(root(), "deleteDialog", "Delete");
        // Exactly one of Notes and other must remain listed.
        await(() -> ScreenTree.texts(root()).stream().filter(t -> t.equals("Notes") || t.equals("other")).count() == 1);
        press("Delete all");
        // Delete all also needs its own confirmation before the list empties.
        pressIn(root(), "deleteAllDialog", "Delete all");
        await(() -> shows("No saved documents"));
    }

    @Test
    public void saveOriginalThenOpenItFromTheSavedList() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        save("Original", "Hello world", "notes");
        await(() -> !shows("Save original"));

        // The pane shows other text now: opening asks to replace it first.
        setText("Original", "Other text");
        // The pane now holds different text, so opening a saved document must ask before replacing
        // it.
        press("Open saved Original");
        await(() -> shows("notes"));
        press("notes");
        assertTrue(shows("Replace current original?"));
        press("Continue");
        assertEquals("Hello world", activity.mainViewModel.currentState().originalDocumentText);
        // Continuing loads the document and closes the saved list, so its entry name is no longer
        // shown.
        assertFalse(shows("notes"));
    }
}
