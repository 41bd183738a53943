package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * LanguageSettings.OptionSection's remembered callbacks over onExpandedChange: tags 0 and 1 are the
 * filled and outlined buttons' clicks, which open the dropdown; tag 2 is the menu's dismiss, which
 * closes it.
 */
public final class OptionSectionCallbacks implements Callback {
    public final Function1 onExpandedChange;
    public final byte tag;

    public OptionSectionCallbacks(Function1 onExpandedChange, byte tag) {
        this.onExpandedChange = onExpandedChange;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        this.onExpandedChange.invoke(this.tag != 2);
        return kotlin.Unit.INSTANCE;
    }
}
