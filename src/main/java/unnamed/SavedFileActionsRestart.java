/*
 * Holds one SavedFileActions call's arguments so the composer can run it again: invoke casts its
 * first argument to the Composer and repeats the call with the same type, list, language,
 * callbacks and flags.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** LanguageSettings.SavedFileActions' restart: composes it again with its arguments, the caller's flags marked for a restart. */
public final class SavedFileActionsRestart implements Function2 {
    public final SavedTextType type;
    public final List list;
    public final String language;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final Function1 onConfirm;
    public final Callback onDismiss;
    public final int changed;

    public SavedFileActionsRestart(SavedTextType type, List list, String language, Function1 onPrimaryAction, Function1 onSecondaryAction, Function1 onConfirm,
            Callback onDismiss, int changed) {
        this.type = type;
        this.list = list;
        this.language = language;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 before ChangedFlags.update marks the rerun while keeping the caller's
        // other flags: for example, changed 4 becomes 5, and changed 5 stays 5.
        LanguageSettings.SavedFileActions(type, list, language, onPrimaryAction, onSecondaryAction, onConfirm, onDismiss, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
