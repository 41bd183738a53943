package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sheets the main screen opens from its menu and pane menus, composed after the screen while
 * their states are set: Text size (five sizes for the pane in textSizePane), Settings ("Save
 * records", the two text sizes), App language (the seven interface languages, chosen through
 * SetInterfaceLanguageAction) and About (AboutContent with its privacy-policy link).
 * Each is the first commit's sheet composable (SettingsUi.showSettings, LanguageSettings'
 * FontSizeSelector, OrientationAwarePanel and OfflineResourcesPanel, through ContentLambda2's
 * restart kinds where it has one) over the view model's handlers.
 */
public final class MainSheets {
    private MainSheets() {
    }

    public static void compose(Context context, TranslationSessionViewModel viewModel, MainUiState state, SnapshotState settingsOpen,
            SnapshotState appLanguageOpen, SnapshotState aboutOpen, SnapshotState textSizePane, Composer composer) {
        String language = state.interfaceLanguage;
        if (Boolean.TRUE.equals(settingsOpen.getValue())) {
            // The first commit's Settings sheet (ContentLambda2's default kind: SettingsUi.showSettings).
            Function0 onDismiss = () -> {
                settingsOpen.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            Function1 onChange = key -> {
                if ("save_records".equals(key)) {
                    viewModel.setSaveRecords(!viewModel.currentState().saveRecords);
                    toast(context, language, "状态已更新", "Status updated", "Estado atualizado");
                } else {
                    textSizePane.setValue("source_font_size_step".equals(key) ? SavedTextType.ORIGINAL : SavedTextType.TRANSLATION);
                }
                return kotlin.Unit.INSTANCE;
            };
            Function0 onSpeechSettings = () -> {
                settingsOpen.setValue(Boolean.FALSE);
                viewModel.openSpeechSettings();
                return kotlin.Unit.INSTANCE;
            };
            new ContentLambda2(state, onDismiss, onChange, onSpeechSettings, 0, (byte) 8).combine(composer, 0);
        }
        Object pane = textSizePane.getValue();
        if (pane != null) {
            // LanguageSettings.FontSizeSelector through ContentLambda2 kind 4: the five sizes, the pane's marked.
            TextSizePreset current = pane == SavedTextType.ORIGINAL ? state.sourceTextSizePreset : state.targetTextSizePreset;
            Function1 onSelect = option -> {
                viewModel.setTextSizeStep((SavedTextType) pane, ((FontSizeOption) option).step);
                return kotlin.Unit.INSTANCE;
            };
            Callback onDismiss = new Click(() -> textSizePane.setValue(null));
            new ContentLambda2(language, FontSizeOption.ofStep(current == null ? 0 : current.size), onSelect, onDismiss, 0, (byte) 4).combine(composer, 0);
        }
        if (Boolean.TRUE.equals(appLanguageOpen.getValue())) {
            // LanguageSettings.OrientationAwarePanel: the seven interface languages.
            Function1 onSelect = code -> {
                appLanguageOpen.setValue(Boolean.FALSE);
                viewModel.onUiAction(new SetInterfaceLanguageAction((String) code));
                return kotlin.Unit.INSTANCE;
            };
            LanguageSettings.OrientationAwarePanel(language, onSelect, new Click(() -> appLanguageOpen.setValue(Boolean.FALSE)), composer, 0);
        }
        SpeechSettingsSheet.compose(context, viewModel, language, composer);
        if (Boolean.TRUE.equals(aboutOpen.getValue())) {
            // LanguageSettings.OfflineResourcesPanel through ContentLambda2 kind 5: About with AboutContent.
            Callback dismiss = new Click(() -> aboutOpen.setValue(Boolean.FALSE));
            new ContentLambda2(language, dismiss, dismiss, dismiss, 0, (byte) 5).combine(composer, 0);
        }
    }

    private static void toast(Context context, String language, String zh, String english, String pt) {
        Toast.makeText(context, UiStrings.localize(language, zh, english, pt), Toast.LENGTH_SHORT).show();
    }

    /** Opens the sheet's node, with its title as the first child; close() ends it. */
    static void open(Composer composer, String title) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, new NamedModifier("sheet", title));
        LabelText.draw(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    /** A row with its label; checked is the switch or selection mark it shows (null for none). */
    static void row(Composer composer, String label, Runnable onClick, Boolean checked) {
        Function0 click = () -> {
            onClick.run();
            return kotlin.Unit.INSTANCE;
        };
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiModifier modifier = new NamedModifier("text", label).then(new NamedModifier("onClick", click));
        if (checked != null) {
            modifier = modifier.then(new NamedModifier("checked", checked));
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, modifier);
        composer.endGroup(true);
    }

    /** The sheet's Close button (DialogButtonAction kind 0's label), then the end of the sheet's node. */
    private static void close(Composer composer, String language, Runnable onClose) {
        Callback click = new Click(onClose);
        Buttons.button(click, null, true, null, null, null, new DialogButtonAction(language, (byte) 0), composer, 0, 0);
        composer.endGroup(true);
    }

    /** A button's click: a Callback for the buttons, and the Function0 the node carries. */
    static final class Click implements Callback, Function0 {
        final Runnable action;

        Click(Runnable action) {
            this.action = action;
        }

        @Override
        public Object invoke() {
            action.run();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The offline-model sheet ("Prepare offline resources"): opens at start when the start's check finds
     * models to install, and on any later change of the installer's state (the menu's "Check models", an
     * install); closing it keeps it closed until the state changes again. It is LanguageSettings.OfflineResourcePrep:
     * ModelInstallContent kind 0 over the installer's state, then "Download and prepare" (install offered) or
     * "Retry check" (check failed or unsupported), then ModelInstallContent kind 1: Cancel while busy, else Close.
     */
    public static void composeModels(Context context, TranslationSessionViewModel viewModel, MainUiState state,
            SnapshotState modelsOpen, SnapshotState modelsSeen, SnapshotState startSettled, Composer composer) {
        InstallerState setup = state.offlineModelSetup;
        if (setup != null && setup != modelsSeen.getValue()) {
            if (Boolean.TRUE.equals(startSettled.getValue()) || setup.status == InstallStatus.NEEDS_INSTALL) {
                modelsOpen.setValue(Boolean.TRUE);
            }
            if (setup.status != InstallStatus.CHECKING) {
                startSettled.setValue(Boolean.TRUE);
            }
            modelsSeen.setValue(setup);
        }
        if (setup == null || !Boolean.TRUE.equals(modelsOpen.getValue())) {
            return;
        }
        // The first commit's sheet: LanguageSettings.OfflineResourcePrep (ModelInstallContent kind 0 as its
        // body, OfflineResourcePrepConfirmButton, ModelInstallContent kind 1: Cancel while busy, else Close).
        Callback onStart = new Click(viewModel::installModels);
        Callback onRecheck = new Click(viewModel::checkModels);
        Callback onCancel = new Click(viewModel::cancelModelInstall);
        Callback onClose = new Click(() -> modelsOpen.setValue(Boolean.FALSE));
        LanguageSettings.OfflineResourcePrep(state.interfaceLanguage, setup, onStart, onRecheck, onCancel, onClose, composer, 0);
    }
}
