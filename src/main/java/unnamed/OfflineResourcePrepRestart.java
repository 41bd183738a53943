/*
 * Captures every argument of one OfflineResourcePrep call so that exactly the same call can be
 * made again with a later composer. It holds no state beyond these values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** LanguageSettings.OfflineResourcePrep's restart: composes it again with its arguments, the caller's flags marked for a restart. */
public final class OfflineResourcePrepRestart implements Function2 {
    public final String language;
    public final InstallerState installState;
    public final Callback onStart;
    public final Callback onRecheck;
    public final Callback onCancel;
    public final Callback onClose;
    public final int changed;

    public OfflineResourcePrepRestart(String language, InstallerState installState, Callback onStart, Callback onRecheck, Callback onCancel, Callback onClose, int changed) {
        this.language = language;
        this.installState = installState;
        this.onStart = onStart;
        this.onRecheck = onRecheck;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The stored flags keep their bits and gain bit 0 before ChangedFlags.update sees them;
        // for example 6 becomes 7.
        LanguageSettings.OfflineResourcePrep(language, installState, onStart, onRecheck, onCancel, onClose, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
