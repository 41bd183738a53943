/*
 * Builds the title menu's entries during composition and routes their clicks. invoke walks
 * MenuItems.menuItems, passes each item through label and then shownLabel, and emits one node per
 * item. That node's modifier carries the shown text and a click lambda that calls select. select
 * clears menuOpen and then does exactly one thing: it sets one sheet state to true, calls a view
 * model handler, or calls onExit.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The title row's menu: one entry per MenuItems entry, labelled in the app language. Picking
 * one closes the menu, then opens its sheet (settings, app language, about: the sheet states the
 * screen keeps), runs the view model's handler (check models, feedback, rate, support) or exits
 * through onExit (MainActivity.shutdown).
 */
public final class DialogContent implements Function3 {
    public final boolean isOnline;
    public final boolean isLocked;
    public final TranslationSessionViewModel viewModel;
    public final ObjectProvider selectionMenu;
    public final Context context;
    public final String language;
    public final Callback onExit;
    /**
     * Set to false by every select, so the menu never stays open behind a sheet, a handler or an
     * exit.
     */
    public final SnapshotState menuOpen;
    public final SnapshotState settingsOpen;
    public final SnapshotState appLanguageOpen;
    public final SnapshotState aboutOpen;

    public DialogContent(boolean isOnline, boolean isLocked, TranslationSessionViewModel viewModel, ObjectProvider selectionMenu,
            Context context, String language, Callback onExit, SnapshotState menuOpen, SnapshotState settingsOpen,
            SnapshotState appLanguageOpen, SnapshotState aboutOpen) {
        this.isOnline = isOnline;
        this.isLocked = isLocked;
        this.viewModel = viewModel;
        this.selectionMenu = selectionMenu;
        this.context = context;
        this.language = language;
        this.onExit = onExit;
        this.menuOpen = menuOpen;
        this.settingsOpen = settingsOpen;
        this.appLanguageOpen = appLanguageOpen;
        this.aboutOpen = aboutOpen;
    }

    /** The entry's English label, which UiStrings translates. */
    static String label(MenuItem item) {
        // Any item not named in the cases falls to the default branch and is labelled Exit.
        switch (item) {
            case SETTINGS:
                return "Settings";
            case APPLICATION_LANGUAGE:
                return "App language";
            case CHECK_MODELS:
                return "Check models";
            case FEEDBACK:
                return "Feedback";
            case RATE:
                return "Rate on Google Play";
            case SUPPORT:
                return "Support the developer";
            case ABOUT:
                return "About";
            default:
                return "Exit";
        }
    }

    /**
     * The label in the app language. Settings, App language and About take their Chinese and
     * Portuguese texts from SettingsLabel (tags 5, 2, 3).
     */
    String shownLabel(MenuItem item, String english) {
        // Receives the English text from label rather than working it out again, together with the
        // Chinese and Portuguese texts and the language field. The two switches therefore have to
        // agree for each item.
        switch (item) {
            case SETTINGS:
                return UiStrings.localize(language, "\u8bbe\u7f6e", english, "Defini\u00e7\u00f5es");
            case APPLICATION_LANGUAGE:
                return UiStrings.localize(language, "\u5e94\u7528\u8bed\u8a00", english, "Idioma da aplica\u00e7\u00e3o");
            case ABOUT:
                return UiStrings.localize(language, "\u5173\u4e8e", english, "Sobre");
            case CHECK_MODELS:
                return UiStrings.localize(language, "检查模型", english, "Verificar modelos");
            case FEEDBACK:
                return UiStrings.localize(language, "反馈", english, "Enviar comentários");
            case RATE:
                return UiStrings.localize(language, "在 Google Play 上评分", english, "Avaliar no Google Play");
            case SUPPORT:
                return UiStrings.localize(language, "支持开发者", english, "Apoiar o programador");
            // This mirrors label's default: every item not named above is shown with the Exit
            // texts.
            default:
                return UiStrings.localize(language, "退出", english, "Sair");
        }
    }

    void select(MenuItem item) {
        // The menu is closed before acting, so a handler that opens its own screen, or an exit,
        // finds the menu already closed.
        menuOpen.setValue(Boolean.FALSE);
        switch (item) {
            case SETTINGS:
                settingsOpen.setValue(Boolean.TRUE);
                break;
            case APPLICATION_LANGUAGE:
                appLanguageOpen.setValue(Boolean.TRUE);
                break;
            case CHECK_MODELS:
                viewModel.checkModels();
                break;
            case FEEDBACK:
                viewModel.exportFeedback(context);
                break;
            case RATE:
                viewModel.openStoreListing(context);
                break;
            case SUPPORT:
                viewModel.openSupport(context);
                break;
            case ABOUT:
                aboutOpen.setValue(Boolean.TRUE);
                break;
            default:
                // Every item not matched above ends here, not just the Exit entry, and calls
                // onExit.
                onExit.invoke();
                break;
        }
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Entries are emitted in the list's order, one node each.
        for (Object entry : MenuItems.menuItems) {
            MenuItem item = (MenuItem) entry;
            String english = label(item);
            // The lambda captures this iteration's item, so each entry's click selects its own
            // item.
            Function0 onClick = () -> {
                select(item);
                return kotlin.Unit.INSTANCE;
            };
            // Each entry creates a node on the first composition (inserting is true) and reuses
            // the existing one after that. startReusableNode and endGroup must stay paired for
            // each entry.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeCompanion.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // The shown text and the click handler travel as two NamedModifiers chained with then.
            // The English label is used only as input to shownLabel.
            Updater.set(composer, UiNodeCompanion.SET_MODIFIER, new NamedModifier("text", shownLabel(item, english))
                    .then(new NamedModifier("onClick", onClick)));
            composer.endGroup(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
