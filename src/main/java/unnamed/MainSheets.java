package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;

/**
 * The sheets the main screen opens from its menu and pane menus, composed after the screen while
 * their states are set: Text size (J13, five sizes for the pane in textSizePane), Settings (J23:
 * "Save records", the two text sizes), App language (J25: the seven interface languages, chosen
 * through SetInterfaceLanguageAction) and About (J31: AboutContent with its privacy-policy link).
 * Each is one node holding its title, its rows (a label and the click the row runs) and Close.
 * LanguageSettings holds the first commit's sheet composables; it needs the saved-documents and
 * model-install sheets' classes to build, and these sheets run the same handlers meanwhile.
 */
public final class MainSheets {
    /** The interface languages in LanguageSettings.languageOptions' order, each named in itself. */
    static final String[][] INTERFACE_LANGUAGES = {
        {"zh", "\u4e2d\u6587"}, {"en", "English"}, {"pt-PT", "Portugu\u00eas"}, {"ja", "\u65e5\u672c\u8a9e"},
        {"de", "Deutsch"}, {"fr", "Fran\u00e7ais"}, {"es", "Espa\u00f1ol"}};
    /** The five text sizes by step (0 the standard size), as FontSizeSelector labels them. */
    static final String[] TEXT_SIZES = {"Extra small", "Small", "Standard", "Large", "Extra large"};

    private MainSheets() {
    }

    public static void compose(Context context, TranslationSessionViewModel viewModel, MainUiState state, SnapshotState settingsOpen,
            SnapshotState appLanguageOpen, SnapshotState aboutOpen, SnapshotState textSizePane, Composer composer) {
        String language = state.interfaceLanguage;
        if (Boolean.TRUE.equals(settingsOpen.getValue())) {
            open(composer, UiStrings.localize(language, "\u8bbe\u7f6e", "Settings", "Defini\u00e7\u00f5es"));
            String switchLabel = UiStrings.localize(language, "Save records", "Save records", "Save records");
            row(composer, switchLabel, () -> {
                viewModel.setSaveRecords(!viewModel.currentState().saveRecords);
                toast(context, language, "Status updated");
            }, state.saveRecords);
            row(composer, UiStrings.localize(language, "Source text size", "Source text size", "Source text size"),
                    () -> textSizePane.setValue(SavedTextType.ORIGINAL), null);
            row(composer, UiStrings.localize(language, "Translation text size", "Translation text size", "Translation text size"),
                    () -> textSizePane.setValue(SavedTextType.TRANSLATION), null);
            row(composer, UiStrings.localize(language, "Speech segmentation settings", "Speech segmentation settings", "Speech segmentation settings"),
                    () -> {
                        settingsOpen.setValue(Boolean.FALSE);
                        viewModel.openSpeechSettings();
                    }, null);
            close(composer, language, () -> settingsOpen.setValue(Boolean.FALSE));
        }
        Object pane = textSizePane.getValue();
        if (pane != null) {
            open(composer, UiStrings.localize(language, "Text size", "Text size", "Text size"));
            TextSizePreset current = pane == SavedTextType.ORIGINAL ? state.sourceTextSizePreset : state.targetTextSizePreset;
            for (int i = 0; i < TEXT_SIZES.length; i++) {
                byte step = (byte) (i - 2);
                row(composer, UiStrings.localize(language, TEXT_SIZES[i], TEXT_SIZES[i], TEXT_SIZES[i]), () -> {
                    viewModel.setTextSizeStep((SavedTextType) pane, step);
                    textSizePane.setValue(null);
                }, current != null && current.size == step);
            }
            close(composer, language, () -> textSizePane.setValue(null));
        }
        if (Boolean.TRUE.equals(appLanguageOpen.getValue())) {
            open(composer, UiStrings.localize(language, "\u5e94\u7528\u8bed\u8a00", "App language", "Idioma da aplica\u00e7\u00e3o"));
            for (String[] entry : INTERFACE_LANGUAGES) {
                row(composer, entry[1], () -> {
                    appLanguageOpen.setValue(Boolean.FALSE);
                    viewModel.onUiAction(new SetInterfaceLanguageAction(entry[0]));
                }, language.equals(entry[0]));
            }
            close(composer, language, () -> appLanguageOpen.setValue(Boolean.FALSE));
        }
        SpeechSettingsSheet.compose(context, viewModel, language, composer);
        if (Boolean.TRUE.equals(aboutOpen.getValue())) {
            open(composer, UiStrings.localize(language, "\u5173\u4e8e", "About", "Sobre"));
            Callback dismiss = new Click(() -> aboutOpen.setValue(Boolean.FALSE));
            new AboutContent(dismiss, context, language, dismiss, TextStyleSpec.DEFAULT,
                    ((StorageInfo) composer.consume(StateKeys.colors)).activeColor).combine(composer, 0);
            close(composer, language, () -> aboutOpen.setValue(Boolean.FALSE));
        }
    }

    private static void toast(Context context, String language, String english) {
        Toast.makeText(context, UiStrings.localize(language, english, english, english), Toast.LENGTH_SHORT).show();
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
     * install); closing it keeps it closed until the state changes again. Its body is ModelInstallContent
     * kind 0 over the installer's state, then "Download and prepare" (install offered) or "Check again"
     * (check failed or unsupported), then ModelInstallContent kind 1: Cancel while busy, else Close.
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
        String language = state.interfaceLanguage;
        InstallStatus status = setup.status;
        boolean busy = status == InstallStatus.CHECKING || status == InstallStatus.INSTALLING;
        boolean canInstall = status == InstallStatus.NEEDS_INSTALL || status == InstallStatus.FAILED || status == InstallStatus.CANCELLED;
        boolean checkFailed = status == InstallStatus.CHECK_FAILED || status == InstallStatus.UNSUPPORTED;
        open(composer, UiStrings.localize(language, "\u51c6\u5907\u79bb\u7ebf\u8d44\u6e90", "Prepare offline resources", "Preparar recursos offline"));
        new ModelInstallContent(setup, language, setup.info, canInstall, context).combine(composer, 0);
        if (canInstall) {
            row(composer, UiStrings.localize(language, "Download and prepare", "Download and prepare", "Download and prepare"),
                    viewModel::installModels, null);
        } else if (checkFailed) {
            row(composer, UiStrings.localize(language, "Check again", "Check again", "Check again"), viewModel::checkModels, null);
        }
        rb0 onCancel = () -> {
            viewModel.cancelModelInstall();
            return kotlin.Unit.INSTANCE;
        };
        rb0 onClose = () -> {
            modelsOpen.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        new ModelInstallContent(busy, onCancel, onClose, setup, language).combine(composer, 0);
        composer.endGroup(true);
    }
}
