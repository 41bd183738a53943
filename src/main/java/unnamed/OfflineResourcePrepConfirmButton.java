/*
 * Draws at most one confirm button for the offline preparation sheet, choosing it from three flags
 * in a fixed order: busy hides every button, then canInstall, then checkFailed. The install
 * button's label is drawn by its own content lambda, while the recheck button takes its content
 * from DialogButtonAction.
 */
package unnamed;

/**
 * The confirm button of LanguageSettings.OfflineResourcePrep: "Download and prepare" (onStart)
 * while an install is offered, "Retry check" (DialogButtonAction 5, onRecheck) after a failed or
 * unsupported check, and none while busy or once the models are ready.
 */
public final class OfflineResourcePrepConfirmButton implements ComposeBlock {
    public final boolean canInstall;
    public final boolean busy;
    public final Callback onStart;
    public final boolean checkFailed;
    public final Callback onRecheck;
    public final InstallerState installState;
    public final String language;

    public OfflineResourcePrepConfirmButton(boolean canInstall, boolean busy, Callback onStart, boolean checkFailed, Callback onRecheck, InstallerState installState, String language) {
        this.canInstall = canInstall;
        this.busy = busy;
        this.onStart = onStart;
        this.checkFailed = checkFailed;
        this.onRecheck = onRecheck;
        this.installState = installState;
        this.language = language;
    }

    @Override
    public Object combine(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Busy is checked first, so a running check or install hides the button even when
        // canInstall or checkFailed is also true.
        if (busy) {
            return kotlin.Unit.INSTANCE;
        }
        // canInstall outranks checkFailed: when both are true, only the start button is drawn and
        // onRecheck cannot be reached.
        if (canInstall) {
            // The label is picked once, outside the content lambda, so the lambda only captures
            // the chosen string.
            String label = Localizer.select(language, "\u4e0b\u8f7d\u5e76\u51c6\u5907", "Download and prepare", "Transferir e preparar");
            Buttons.button(onStart, null, true, null, null, null,
                    (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
                        LabelText.draw(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0, 0);
        } else if (checkFailed) {
            Buttons.button(onRecheck, null, true, null, null, null, new DialogButtonAction(language, (byte) 5), composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
