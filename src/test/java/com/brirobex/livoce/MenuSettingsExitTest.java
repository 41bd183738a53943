/*
 * Drives the composed main screen by its labels through ScreenTree.press and texts. The checks
 * cover MainUiState, toasts, started intents, the clipboard, and the two preference files,
 * livoce_session and livoce_ui. A restart is a fresh activity from start(), whose state shows what
 * was persisted. The tests after "Rules" call view model methods directly to pin the pane-weight
 * clamps and normalisation, swapping with an automatic source, and the interface-language
 * fallback.
 */
package com.brirobex.livoce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.brirobex.livoce.ScreenTree.press;
import static com.brirobex.livoce.ScreenTree.texts;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.brirobex.livoce.app.TranslationApplication;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppLogger;
import unnamed.AutoSourceLanguage;
import unnamed.ExplicitLanguage;
import unnamed.LiveTranslationRuntime;
import unnamed.MainUiState;
import unnamed.PaneAction;
import unnamed.RegisteredModel;
import unnamed.SavedTextType;
import unnamed.TeardownResult;
import unnamed.TextSizePreset;
import unnamed.TranslationSessionViewModel;
import unnamed.UiStrings;

/** From the app's start: the language, pane, text, menu, settings, app-language, About and Exit jobs, then their rules. */
@RunWith(RobolectricTestRunner.class)
public class MenuSettingsExitTest {
    /**
     * Builds, resumes and shows MainActivity, then idles the main looper so the first composition
     * and posted work finish before anything is read; DiagnosticsTest reuses it.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MainUiState state(MainActivity activity) {
        return activity.mainViewModel.currentState();
    }

    @Test
    public void languagesChosenAndSwappedSurviveARestart() {
        MainActivity activity = start();
        // Counts the log entries already there, so only the entries this test adds are searched
        // for the change message.
        int logged = ((List<?>) AppLogger.entries.getValue()).size();
        // Source language: the control bar's source dropdown picks French, and closes.
        press(activity, "Portuguese");
        press(activity, "French");
        assertFalse(texts(activity).contains("German"));
        assertEquals("Languages updated", ShadowToast.getTextOfLatestToast());
        List<?> entries = (List<?>) AppLogger.entries.getValue();
        assertTrue(entries.subList(logged, entries.size()).toString().contains("Source language changed"));
        // Swap: the swap button in the composed screen.
        press(activity, "Swap source and target languages");
        // After the swap the source is English, so the target had been English and is now French;
        // both values must hold in a new activity.
        assertEquals(new ExplicitLanguage("en"), state(activity).sourceLanguage);

        MainUiState restarted = state(start());
        assertEquals(new ExplicitLanguage("en"), restarted.sourceLanguage);
        assertEquals("fr", restarted.targetLanguage);
    }

    @Test
    public void paneWeightsSurviveARestart() {
        MainActivity activity = start();
        // Pane resize: the divider dragged 100 px of 1000 px towards the translation.
        new PaneAction(activity.mainViewModel, null, (byte) 1).invoke(0, 100.0F, 1000.0F);
        assertEquals(0.6F, state(activity).twoPaneSourceWeight, 1e-4F);
        assertEquals(0.6F, state(start()).twoPaneSourceWeight, 1e-4F);
    }

    @Test
    public void textSizeSurvivesARestart() {
        MainActivity activity = start();
        // Text size: the pane menu opens the sheet with the five sizes.
        press(activity, "Change Translation text size");
        assertTrue(texts(activity).containsAll(Arrays.asList("Text size", "Extra small", "Small", "Standard", "Large", "Extra large")));
        press(activity, "Large");
        // Picking a size closes the sheet, and the target pane's preset becomes TextSizePreset 1
        // both now and after a restart.
        assertFalse(texts(activity).contains("Extra large"));
        assertEquals(new TextSizePreset((byte) 1), state(activity).targetTextSizePreset);
        assertEquals(new TextSizePreset((byte) 1), state(start()).targetTextSizePreset);
    }

    @Test
    public void copyPutsThePaneTextOnTheClipboard() {
        MainActivity activity = start();
        // Copy puts the pane's text on the system clipboard and confirms with a toast.
        press(activity, "Copy Original");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.hasPrimaryClip());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheShareSheet() {
        MainActivity activity = start();
        // Share starts a chooser around an ACTION_SEND, read from the application's shadow.
        press(activity, "Share Translation");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void menuListsItsItemsAndSettingsSaveRecordsPersists() {
        MainActivity activity = start();
        press(activity, "Menu");
        // The menu must list all eight entries.
        assertTrue(texts(activity).containsAll(Arrays.asList("Settings", "App language", "Check models", "Feedback",
                "Rate on Google Play", "Support the developer", "About", "Exit")));
        press(activity, "Settings");
        // Opening Settings replaces the menu, so Exit is gone.
        assertFalse(texts(activity).contains("Exit"));
        assertTrue(texts(activity).containsAll(Arrays.asList("Save records", "Source text size", "Translation text size", "Speech segmentation settings", "Close")));
        // Save records is switched off and confirmed with a toast.
        press(activity, "Save records");
        assertEquals("Status updated", ShadowToast.getTextOfLatestToast());
        assertFalse(state(activity).saveRecords);
        press(activity, "Close");
        assertFalse(texts(activity).contains("Save records"));
        assertFalse(state(start()).saveRecords);
        // The stored value is read with true as the default, so false proves that the switch was
        // written under save_records.
        assertFalse(activity.getSharedPreferences("livoce_session", 0).getBoolean("save_records", true));
    }

    @Test
    public void appLanguageRelabelsTheScreenAndSurvivesARestart() {
        MainActivity activity = start();
        press(activity, "Menu");
        press(activity, "App language");
        // Each interface language is listed under its own name and script.
        assertTrue(texts(activity).containsAll(Arrays.asList("\u4e2d\u6587", "English", "Portugu\u00eas", "\u65e5\u672c\u8a9e", "Deutsch",
                "Fran\u00e7ais", "Espa\u00f1ol")));
        press(activity, "Fran\u00e7ais");
        assertEquals("fr", state(activity).interfaceLanguage);
        MainActivity restarted = start();
        assertEquals("fr", state(restarted).interfaceLanguage);
        // The French string for the pane title must differ from the English one; otherwise the
        // check below could pass without any relabelling.
        String translation = UiStrings.localize("fr", "Translation", "Translation", "Translation");
        assertFalse(translation.equals("Translation"));
        assertTrue(texts(restarted).contains(translation));
    }

    @Test
    public void portugueseLeavesNoEnglishLabelOnTheMenuAndPanes() {
        MainActivity activity = start();
        press(activity, "Menu");
        press(activity, "App language");
        press(activity, "Portugu\u00eas");
        // The menu is reopened after the language change so its entries are composed in
        // Portuguese.
        press(activity, "Menu");
        List<String> shown = texts(activity);
        assertTrue(shown.containsAll(Arrays.asList("Verificar modelos", "Sair", "Copiar tradu\u00e7\u00e3o", "Iniciar")));
        // None of the English labels of the menu, panes or control bar may remain.
        assertTrue(java.util.Collections.disjoint(shown, Arrays.asList("Settings", "Check models", "Feedback", "Rate on Google Play",
                "Support the developer", "About", "Exit", "Copy Translation", "Start", "Waiting for translation...")));
    }

    @Test
    public void rateAndSupportFromTheMenu() {
        MainActivity activity = start();
        press(activity, "Menu");
        press(activity, "Rate on Google Play");
        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Rate opens the store listing by package name through a market URI.
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        press(activity, "Menu");
        press(activity, "Support the developer");
        // Support the developer shows a thank-you toast.
        assertEquals("Thank you for your support!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOpensThePrivacyPolicyOrSaysThereIsNoBrowser() {
        MainActivity activity = start();
        press(activity, "Menu");
        press(activity, "About");
        assertTrue(texts(activity).containsAll(Arrays.asList("Developer: Jordan Blake 2026", "Privacy Policy",
                "Open-source licenses and third-party information")));
        // Opening the policy starts an ACTION_VIEW with the browsable category, and the sheet
        // closes behind it.
        press(activity, "Privacy Policy");
        // The browser took over: the sheet closed behind it.
        assertFalse(texts(activity).contains("Privacy Policy"));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://exampleapp.example/privacy_policy", view.getDataString());

        // No browser installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        press(activity, "Menu");
        press(activity, "About");
        press(activity, "Privacy Policy");
        // On that failure the sheet stays open and a toast explains why.
        assertTrue(texts(activity).contains("Privacy Policy"));
        assertEquals("No browser app is available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitReleasesTheModelsClosesTheControllerRunsTheCleanupAndFinishes() throws Exception {
        MainActivity activity = start();
        TranslationSessionViewModel viewModel = activity.mainViewModel;
        // A registered model with a native handle, set as the primary model, so Exit has something
        // to release.
        RegisteredModel model = new RegisteredModel("parakeet", null);
        model.loaded = new unnamed.NativeHandle(1L);
        viewModel.modelRegistry.register(model);
        viewModel.primaryModelId = "parakeet";
        press(activity, "Menu");
        press(activity, "Exit");
        // The runtime is the application's component, used to read the teardown results.
        LiveTranslationRuntime runtime = (LiveTranslationRuntime) ((TranslationApplication) activity.getApplication()).appComponent$delegate.getValue();
        // Exit finishes asynchronously; polls up to 200 times, 10 ms apart, idling the looper each
        // time.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        // A null handle means the model was released.
        assertEquals(null, model.loaded);
        assertTrue(viewModel.controller.closed);
        assertTrue(runtime.shutDown);
        // Every cleanup component ran in time.
        assertEquals(new TeardownResult(7, false), runtime.lastTeardownResult);
        assertTrue(runtime.exitCleanupFailures.isEmpty());
        assertTrue(AppLogger.entries.getValue().toString().contains("Exit session teardown complete completedComponents=7"));
    }

    // Rules.

    @Test
    public void paneWeightsAreClampedAndNormalised() {
        MainActivity activity = start();
        TranslationSessionViewModel viewModel = activity.mainViewModel;
        // Drags far larger than the 1000 px span are clamped: the source share stops at 0.85 one
        // way and at 0.15 the other.
        viewModel.resizePanes(0, 5000.0F, 1000.0F);
        assertEquals(0.85F, state(activity).twoPaneSourceWeight, 1e-4F);
        viewModel.resizePanes(0, -5000.0F, 1000.0F);
        assertEquals(0.15F, state(activity).twoPaneSourceWeight, 1e-4F);
        // Three panes: the two beside the divider trade share, each keeping at least 0.15.
        viewModel.setDebugVisible(true);
        // Divider 1 dragged far left: the middle pane falls to its 0.15 floor, and the third pane
        // takes what it gave up, ending at 0.57, so the pair's sum stays 0.72.
        viewModel.resizePanes(1, -5000.0F, 1000.0F);
        List weights = state(activity).threePaneWeights;
        assertEquals(0.15F, ((Number) weights.get(1)).floatValue(), 1e-4F);
        assertEquals(0.57F, ((Number) weights.get(2)).floatValue(), 1e-4F);
        // Stored shares are normalised at the start: 1, 1, 2 become a quarter, a quarter and a half.
        activity.getSharedPreferences("livoce_ui", 0).edit().putFloat("three_pane_first", 1F).putFloat("three_pane_second", 1F)
                .putFloat("three_pane_third", 2F).putFloat("two_pane_source", 0.99F).commit();
        // Stored shares of 1, 1 and 2 sum to 4 and load as 0.25, 0.25 and 0.5; the stored 0.99 for
        // two panes loads clamped to 0.85.
        MainUiState restarted = state(start());
        assertEquals(0.25F, ((Number) restarted.threePaneWeights.get(0)).floatValue(), 1e-4F);
        assertEquals(0.5F, ((Number) restarted.threePaneWeights.get(2)).floatValue(), 1e-4F);
        assertEquals(0.85F, restarted.twoPaneSourceWeight, 1e-4F);
    }

    @Test
    public void swapKeepsThePairWithAutomaticSource() {
        MainActivity activity = start();
        // With no model installed the engine is unknown, so automatic detection is offered.
        press(activity, "Portuguese");
        press(activity, "Automatic language");
        String target = state(activity).targetLanguage;
        press(activity, "Swap source and target languages");
        // Swapping with an automatic source changes nothing: the source stays automatic, the
        // target is kept, and "auto" stays stored.
        assertEquals(AutoSourceLanguage.INSTANCE, state(activity).sourceLanguage);
        assertEquals(target, state(activity).targetLanguage);
        assertEquals("auto", activity.getSharedPreferences("livoce_session", 0).getString("source_language", null));
    }

    @Test
    public void interfaceLanguageFallsBackToThePhonesLanguage() {
        // The device locale becomes French, and the stored interface language has no strings.
        RuntimeEnvironment.setQualifiers("fr");
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("livoce_ui", 0).edit().putString("interface_language", "xx").commit();
        assertEquals("fr", state(start()).interfaceLanguage);
        // The unknown stored value falls back to the phone's language, and that fallback is
        // written back.
        assertEquals("fr", app.getSharedPreferences("livoce_ui", 0).getString("interface_language", null));
        // A phone language without its own strings gives English.
        RuntimeEnvironment.setQualifiers("ko");
        app.getSharedPreferences("livoce_ui", 0).edit().remove("interface_language").commit();
        // With Korean and nothing stored, the interface falls back to English.
        assertEquals("en", state(start()).interfaceLanguage);
    }
}
