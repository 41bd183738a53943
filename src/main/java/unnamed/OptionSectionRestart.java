/*
 * Holds the ten arguments of one OptionSection call, plus its changed flags, so the call can be
 * replayed with a later composer. Nothing here is mutated after construction.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** LanguageSettings.OptionSection's restart: composes it again with its arguments, the caller's flags marked for a restart. */
public final class OptionSectionRestart implements Function2 {
    public final LanguageInfo languageInfo;
    public final String uiLanguage;
    public final boolean expanded;
    public final boolean enabled;
    public final UiModifier modifier;
    public final UiModifier buttonModifier;
    public final Function1 onExpandedChange;
    public final List options;
    public final Function1 onOptionSelected;
    public final boolean compact;
    /**
     * invoke ORs bit 0 into these flags instead of replacing them, so a stored 4 is passed on as
     * 5.
     */
    public final int changed;

    public OptionSectionRestart(LanguageInfo languageInfo, String uiLanguage, boolean expanded, boolean enabled, UiModifier modifier, UiModifier buttonModifier,
            Function1 onExpandedChange, List options, Function1 onOptionSelected, boolean compact, int changed) {
        this.languageInfo = languageInfo;
        this.uiLanguage = uiLanguage;
        this.expanded = expanded;
        this.enabled = enabled;
        this.modifier = modifier;
        this.buttonModifier = buttonModifier;
        this.onExpandedChange = onExpandedChange;
        this.options = options;
        this.onOptionSelected = onOptionSelected;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The arguments go back in the order they were captured. Swapping a pair of the same type,
        // such as expanded and enabled or modifier and buttonModifier, would still compile but
        // would pass the wrong values.
        LanguageSettings.OptionSection(languageInfo, uiLanguage, expanded, enabled, modifier, buttonModifier, onExpandedChange, options, onOptionSelected, compact,
                (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
