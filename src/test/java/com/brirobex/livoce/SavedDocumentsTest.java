/*
 * Each test starts MainActivity under Robolectric, takes its view model, and drives saving,
 * listing, opening and translating through it. It then checks the view model's state and the files
 * under the app's saved-text folder. A save is two steps: requestSave fixes the type and text,
 * then saveNamed takes the name and overwrite flag and reports a SaveResult through a callback.
 * The helpers idle the main looper until that result or a state change arrives. storeRules also
 * works on the store directly, planting an obstacle and malformed entries. The dialog test
 * composes the save dialog on its own Composer and reads the emitted node's modifiers.
 */
package com.brirobex.livoce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DocumentTranslator;
import unnamed.MainUiState;
import unnamed.MainUiStateEdit;
import unnamed.ReadOnlyStateFlow;
import unnamed.SaveResult;
import unnamed.SavedText;
import unnamed.SavedTextNames;
import unnamed.SavedTextStore;
import unnamed.SavedTextType;
import unnamed.StateFlow2;
import unnamed.TranslationLimitException;
import unnamed.TranslationSessionViewModel;
import unnamed.AppSettings;
import unnamed.Composer;
import unnamed.DocumentSource;
import unnamed.NamedModifier;
import unnamed.SaveDialogContent;
import unnamed.SnapshotState;
import unnamed.UiNode;
import unnamed.mf2;
import unnamed.ys;

/** Saved documents and document translation, from the app's start, then the store's rules. */
@RunWith(RobolectricTestRunner.class)
public class SavedDocumentsTest {
    /**
     * The activity's view model, set again by start before each test; every helper reads and edits
     * state through it.
     */
    private TranslationSessionViewModel viewModel;
    /**
     * The folder the store writes into; tests build paths such as original/<id> under it to
     * inspect generation and pointer files directly.
     */
    private File root;

    @Before
    public void start() {
        // setup() runs create, start, post-create, resume and makes the activity visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during start-up, so the view model's state has settled before a test
        // edits it.
        shadowOf(Looper.getMainLooper()).idle();
        viewModel = activity.mainViewModel;
        root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved-text");
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 10 ms between checks, which gives
     * background work about two seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more because the loop may have ended by running out of tries; a condition
        // still false then fails the test instead of hanging it.
        assertTrue(done.getAsBoolean());
    }

    /**
     * The AtomicReference carries the callback's value across threads, and null means not yet
     * delivered. requestSave must have been called first, since saveNamed takes only the name and
     * overwrite flag.
     */
    private SaveResult save(String name, boolean overwrite) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        viewModel.saveNamed(name, overwrite, value -> {
            result.set(value);
            // The callback is a Kotlin function type, so it must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        await(() -> result.get() != null);
        return (SaveResult) result.get();
    }

    private static String rejection(SaveResult result) {
        // The cast means a Saved result passed here fails with ClassCastException rather than
        // yielding a message.
        return ((SaveResult.Rejected) result).message;
    }

    private List<SavedText> list(SavedTextType type) throws InterruptedException {
        // Cleared first, so the wait below sees the list this startMode call loads and not one
        // left from an earlier listing.
        viewModel.updateUiState(edit(state -> state.savedDocuments = null));
        viewModel.startMode(type);
        await(() -> viewModel.currentState().savedDocuments != null);
        return viewModel.currentState().savedDocuments;
    }

    private MainUiState edit(java.util.function.Consumer<MainUiStateEdit> change) {
        // Copies the current state; only the fields the change sets differ, and the caller hands
        // the built state to updateUiState.
        MainUiStateEdit edit = new MainUiStateEdit(viewModel.currentState());
        change.accept(edit);
        return edit.build();
    }

    @Test
    public void saveListAndOpen() throws Exception {
        // Fixes the ORIGINAL text for the saves that follow; the first rejection shows that a name
        // of only spaces counts as blank.
        viewModel.requestSave(SavedTextType.ORIGINAL, "Olá mundo");
        assertEquals("名称不能为空", rejection(save("  ", false)));
        // new char[81] is 81 NUL characters; replace turns each into 'a', giving a name one
        // character over the 80 in the expected message.
        assertEquals("名称不能超过80个字符", rejection(save(new String(new char[81]).replace('\0', 'a'), false)));
        assertEquals("名称不能包含路径或非法字符", rejection(save("a/b", false)));
        // The stored display name drops the .txt suffix the user typed.
        SavedText first = ((SaveResult.Saved) save("Notes.txt", false)).text;
        assertEquals("Notes", first.displayName);
        assertEquals("Olá mundo", first.text);

        // Replacing (the screen test answers the conflict) keeps the id.
        viewModel.requestSave(SavedTextType.ORIGINAL, "Olá de novo");
        // Lower-case "notes" hits the entry saved as "Notes.txt", so the name match ignores both
        // case and that suffix.
        SavedText replaced = ((SaveResult.Saved) save("notes", true)).text;
        assertEquals(first.id, replaced.id);
        File folder = new File(root, "original/" + first.id);
        // The two pointers keep the newest generation and the one before it.
        assertEquals(2, folder.list((dir, name) -> name.startsWith("generation-")).length);
        // Read back through the store, not the result, to prove the new text is what the current
        // pointer now names.
        assertEquals("Olá de novo", viewModel.getSavedTextStore().loadText(SavedTextType.ORIGINAL, first.id).text);

        // Text of only a space is refused even though the name is valid.
        viewModel.requestSave(SavedTextType.TRANSLATION, " ");
        assertEquals("没有可保存的文本", rejection(save("x", false)));
        // Each type has its own names.
        viewModel.requestSave(SavedTextType.TRANSLATION, "Hello world");
        // Saved without overwrite although an ORIGINAL named Notes exists.
        assertTrue(save("Notes", false) instanceof SaveResult.Saved);

        List<SavedText> originals = list(SavedTextType.ORIGINAL);
        // One entry, not two: the second ORIGINAL save replaced the first in place.
        assertEquals(1, originals.size());
        assertEquals("Olá de novo", originals.get(0).text);

        // Opening an original replaces the pane's text and leaves it clean.
        viewModel.updateUiState(edit(state -> {
            state.originalDocumentText = "edited";
            state.originalEditedDirty = true;
        }));
        // Opening loads the saved text into the pane over the unsaved edit set just above.
        viewModel.openDocument(originals.get(0));
        assertEquals("Olá de novo", viewModel.currentState().originalDocumentText);
        assertFalse(viewModel.currentState().originalEditedDirty);
    }

    /** A translator that fails with the given exception. */
    private static final class FailingTranslator implements DocumentTranslator {
        /**
         * Thrown unchanged by every translateDocument call.
         */
        final Exception failure;

        FailingTranslator(Exception failure) {
            this.failure = failure;
        }

        @Override
        public Object translateDocument(String title, mf2 format, ArrayList lines, ys continuation) throws Exception {
            throw failure;
        }

        @Override
        public ReadOnlyStateFlow getSettings() {
            // Settings are read from this translator, so it supplies a fixed value instead of the
            // app's store.
            return new ReadOnlyStateFlow(new StateFlow2(new AppSettings(false)));
        }
    }

    private void translateAgain() throws InterruptedException {
        viewModel.translateOriginalAgain();
        // Waits for the in-progress flag to drop, which happens on failure as well as success.
        await(() -> !viewModel.currentState().documentTranslationInProgress);
    }

    @Test
    public void translatingAgainFails() throws Exception {
        // Two text lines around a blank one give the run something non-empty to translate.
        viewModel.updateUiState(edit(state -> state.originalDocumentText = "first line\n\nsecond line"));
        // Kept so the last step can run the app's own translator again.
        DocumentTranslator app = viewModel.documentTranslator;
        viewModel.documentTranslator = new FailingTranslator(new IllegalStateException());
        translateAgain();
        // An ordinary exception surfaces as a fixed message, not its own.
        assertEquals("无法完成翻译，请重试", viewModel.currentState().errorMessage);
        viewModel.documentTranslator = new FailingTranslator(new TranslationLimitException("Document too long"));
        translateAgain();
        // A TranslationLimitException's own message is shown instead, limitReached is set, and no
        // translation text is left in state.
        assertEquals("Document too long", viewModel.currentState().errorMessage);
        assertEquals(Boolean.TRUE, viewModel.limitReached.getValue());
        assertNull(viewModel.currentState().translationDocumentText);
        // The app's translator, with no model in the store, last: its document run's controller may
        // still publish the run's failure after translateAgain has returned.
        viewModel.documentTranslator = app;
        translateAgain();
        assertEquals("Translation model artifact is missing", viewModel.currentState().errorMessage);
    }

    @Test
    public void storeRules() throws Exception {
        viewModel.requestSave(SavedTextType.ORIGINAL, "version one");
        // A first save creates the folder with one generation and one current pointer.
        SavedText saved = ((SaveResult.Saved) save("Kept", false)).text;
        SavedTextStore store = viewModel.getSavedTextStore();
        File folder = new File(root, "original/" + saved.id);

        // A write that fails before the pointer swap leaves the current generation in place.
        File[] pointers = folder.listFiles((dir, name) -> name.startsWith("current-"));
        // The pointer is named current-a or current-b; spare is whichever name is unused, the one
        // the next swap writes.
        String spare = pointers[0].getName().equals("current-a") ? "current-b" : "current-a";
        // A directory at spare.tmp stands where the pointer's scratch file must go, so the replace
        // fails after writing its new generation.
        assertTrue(new File(folder, spare + ".tmp").mkdir());
        viewModel.requestSave(SavedTextType.ORIGINAL, "version two");
        assertTrue(save("Kept", true) instanceof SaveResult.Rejected);
        assertEquals("version one", store.loadText(SavedTextType.ORIGINAL, saved.id).text);
        // Still one generation: the failed save's generation was removed.
        assertEquals(1, folder.list((dir, name) -> name.startsWith("generation-")).length);
        // The rollback removed the new generation and the pointer's scratch file.
        assertFalse(new File(folder, spare + ".tmp").exists());
        // With the obstacle gone, the same replace now succeeds.
        assertEquals("version two", ((SaveResult.Saved) save("Kept", true)).text.text);
        assertEquals("version two", store.loadText(SavedTextType.ORIGINAL, saved.id).text);

        // Ids and names; the save task itself refuses blank text.
        assertEquals("没有可保存的文本", rejection((SaveResult) new unnamed.TranslationPipelineTask(viewModel, SavedTextType.ORIGINAL, "n", "en",
                " ", false, null).execute(kotlin.Unit.INSTANCE)));
        // An id carrying a path gives null instead of reaching another entry.
        assertNull(store.loadText(SavedTextType.ORIGINAL, "../original/" + saved.id));
        // Ids are kept per type; this one exists only among originals.
        assertNull(store.loadText(SavedTextType.TRANSLATION, saved.id));
        // Deleting a malformed id reports false.
        assertFalse(store.deleteText(SavedTextType.ORIGINAL, "bad id"));
        // null means valid: surrounding spaces and digits are accepted.
        assertNull(SavedTextNames.validateTitle(" Meeting notes 2024 "));
        // Both ".." and a colon are refused with the path-or-illegal-character message.
        assertEquals("名称不能包含路径或非法字符", SavedTextNames.validateTitle(".."));
        assertEquals("名称不能包含路径或非法字符", SavedTextNames.validateTitle("a:b"));

        // Broken entries are skipped when listing.
        File broken = new File(root, "original/broken-1");
        // broken-1 holds metadata with only an id and no text file.
        broken.mkdirs();
        Files.write(new File(broken, "metadata.properties").toPath(), "id=broken-1\n".getBytes(StandardCharsets.UTF_8));
        // foreign-1 has full metadata and text, but its id does not match its folder name.
        File foreign = new File(root, "original/foreign-1");
        foreign.mkdirs();
        Files.write(new File(foreign, "metadata.properties").toPath(),
                ("id=other\ndisplayName=x\ntype=ORIGINAL\nlanguageTag=en\nsavedAt=1\n").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(foreign, "text.txt").toPath(), "x".getBytes(StandardCharsets.UTF_8));
        // Both planted folders are skipped; only the real save is listed.
        List<SavedText> listed = store.listTexts(SavedTextType.ORIGINAL);
        assertEquals(1, listed.size());
        assertEquals(saved.id, listed.get(0).id);
    }

    /** The save dialog's part kind over state, composed in English: what it shows, and its first node. */
    private static UiNode compose(int kind, SnapshotState state) {
        // A fresh composer, so the first child of its root is the dialog part composed here.
        Composer composer = new Composer();
        composer.beginComposition();
        // kind is narrowed to a byte, the type the constructor takes; state is the value the part
        // reads.
        new SaveDialogContent(state, "en", (byte) kind).combine(composer, 0);
        return composer.rootNode.children.get(0);
    }

    @Test
    public void saveDialogShowsTheChecksAndClearsTheEditedFlag() throws Exception {
        viewModel.requestSave(SavedTextType.ORIGINAL, "x");
        // The message of a blank-name rejection becomes the dialog's state.
        SnapshotState message = new SnapshotState(rejection(save("", false)));
        // The English wording comes from the dialog composed for "en", not from the stored
        // rejection string.
        assertTrue(compose(1, message).modifier.toString().contains("text(Enter a name.)"));
        message.setValue(rejection(save("a|b", false)));
        assertTrue(compose(1, message).modifier.toString().contains("text(Name contains invalid characters.)"));
        // Given a SavedTextType as state, the part shows the no-translation text.
        assertTrue(compose(99, new SnapshotState(SavedTextType.TRANSLATION)).modifier.toString().contains("No translation to save"));
        // Cancel closes the dialog (its state back to null).
        ((kotlin.jvm.functions.Function0) findClick(compose(3, message).modifier).value).invoke();
        // The cancel handler writes null into the shared state object.
        assertNull(message.getValue());

        // Saving an edited original marks it clean.
        viewModel.updateUiState(edit(state -> {
            state.originalDocumentText = "edited text";
            state.originalDocumentSource = DocumentSource.USER_EDITED;
            state.originalEditedDirty = true;
        }));
        // Saved text equals the edited pane text, which lets the save clear the dirty flag.
        viewModel.requestSave(SavedTextType.ORIGINAL, "edited text");
        assertTrue(save("Edited", false) instanceof SaveResult.Saved);
        assertFalse(viewModel.currentState().originalEditedDirty);
        // The saved text becomes the new clean baseline, so later edits are compared against it.
        assertEquals("edited text", viewModel.currentState().originalCleanTextBaseline);
    }

    private static NamedModifier findClick(Object modifier) {
        // A lone element counts only if named onClick; other named modifiers give null.
        if (modifier instanceof NamedModifier) {
            return "onClick".equals(((NamedModifier) modifier).name) ? (NamedModifier) modifier : null;
        }
        // Otherwise a chain: parts are searched depth-first, in order, and the first click found
        // wins.
        for (Object part : ((unnamed.UiModifier.Chain) modifier).parts) {
            NamedModifier found = findClick(part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
