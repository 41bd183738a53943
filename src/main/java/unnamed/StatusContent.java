/*
 * On each invocation it casts the composer and change flags out of the untyped arguments, reads
 * the status of the installer state given at construction, and composes a single localized text
 * for the button.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The label of the offline-model sheet's dismiss button (tag 0): Cancel while a check or install
 * runs, Close otherwise, in the interface language.
 */
public final class StatusContent implements Function3 {
    public final InstallerState state;
    public final String locale;
    public final byte tag;

    public StatusContent(InstallerState state, String locale, byte tag) {
        this.state = state;
        this.locale = locale;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object rowScope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.P(changed & 1, (changed & 17) != 16)) {
            // Only CHECKING and INSTALLING count as busy, so any other status gives Close.
            boolean busy = this.state.status == InstallStatus.CHECKING || this.state.status == InstallStatus.INSTALLING;
            // The texts after the locale come in the order Chinese, English, Portuguese, so an
            // installing state under an English locale shows Cancel.
            String label = busy ? UiStrings.localize(this.locale, "\u53d6\u6d88", "Cancel", "Cancelar")
                    : UiStrings.localize(this.locale, "\u5173\u95ed", "Close", "Fechar");
            TextComposable.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
