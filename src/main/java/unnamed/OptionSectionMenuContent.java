/*
 * Emits the dropdown's item nodes in list order, one per entry of options, each with its own click
 * lambda bound to that entry. An empty list emits no items at all.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The items of LanguageSettings.OptionSection's dropdown: one per LanguageInfo in options, named
 * in the interface language; an item's click hands its LanguageInfo to onOptionSelected.
 */
public final class OptionSectionMenuContent implements kotlin.jvm.functions.Function3 {
    public final List options;
    public final Function1 onOptionSelected;
    public final String uiLanguage;

    public OptionSectionMenuContent(List options, Function1 onOptionSelected, String uiLanguage) {
        this.options = options;
        this.onOptionSelected = onOptionSelected;
        this.uiLanguage = uiLanguage;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        for (Object option : options) {
            // Every element is cast to LanguageInfo, so a list holding any other type fails here
            // with a ClassCastException.
            LanguageInfo info = (LanguageInfo) option;
            // A new lambda is made in each pass of the loop, so each item's click reports its own
            // entry rather than the last one.
            kotlin.jvm.functions.Function0 click = () -> onOptionSelected.invoke(info);
            composer.startReusableNode();
            // On first composition a node is created; later compositions reuse it. Each start is
            // paired with the endGroup(true) below.
            if (composer.inserting) {
                composer.createNode(UiNodeCompanion.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeCompanion.SET_MODIFIER, ClickableModifiers.clickable(UiModifier.INSTANCE, true, null, click, 0));
            LabelText.draw(LanguageSettings.getLanguageName(uiLanguage, info.languageCode), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.endGroup(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
