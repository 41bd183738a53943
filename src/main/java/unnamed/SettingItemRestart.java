/*
 * Keeps the arguments of one LanguageSettings.SettingItem call so the composition can run that
 * call again; invoke replays them with the caller's changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** LanguageSettings.SettingItem's restart: composes it again with its arguments, the caller's flags marked for a restart. */
public final class SettingItemRestart implements Function2 {
    public final String key;
    public final String label;
    public final boolean checked;
    public final UiModifier modifier;
    public final Function1 onCheckedChange;
    /**
     * The caller's changed flags exactly as given; invoke ORs in 1 on each call, so the stored
     * value itself never changes.
     */
    public final int changed;

    public SettingItemRestart(String key, String label, boolean checked, UiModifier modifier, Function1 onCheckedChange, int changed) {
        this.key = key;
        this.label = label;
        this.checked = checked;
        this.modifier = modifier;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer comes in untyped and is cast; force is never read. For example, a stored
        // changed of 6 reaches ChangedFlags.update as 7.
        LanguageSettings.SettingItem(key, label, checked, modifier, onCheckedChange, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
