/*
 * Splits languageOptions into one or two column nodes, two in landscape. It uses ceiling division,
 * so earlier columns take any extra row. Each row is a clickable node whose modifier also carries
 * a checked mark for the current language, and each row has its own click lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The App language sheet's body: the seven interface languages of
 * LanguageSettings.languageOptions, each named in itself, the current one (language) marked; a
 * row's click hands its code to onSelect. In landscape the rows go in two columns.
 */
public final class OrientationAwarePanelBody implements ComposeBlock {
    public final boolean landscape;
    public final String language;
    public final Function1 onSelect;

    public OrientationAwarePanelBody(boolean landscape, String language, Function1 onSelect) {
        this.landscape = landscape;
        this.language = language;
        this.onSelect = onSelect;
    }

    @Override
    public Object combine(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        java.util.List<kotlin.Pair> options = LanguageSettings.languageOptions;
        int columns = landscape ? 2 : 1;
        // This is ceiling division. With 7 options and 2 columns, perColumn is 4: column 0 takes
        // indices 0 to 3 and column 1 takes 4 to 6. With 1 column, perColumn is 7.
        int perColumn = (options.size() + columns - 1) / columns;
        for (int column = 0; column < columns; column++) {
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeCompanion.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeCompanion.SET_MODIFIER, new NamedModifier("column", column));
            // The upper bound is clamped to the list size, so the shorter last column stops at the
            // end. An empty list gives a perColumn of 0, and the column nodes are still emitted
            // with no rows.
            for (int i = column * perColumn; i < Math.min(options.size(), (column + 1) * perColumn); i++) {
                String code = (String) options.get(i).getFirst();
                String name = (String) options.get(i).getSecond();
                // The code is captured per row, so each click hands over that row's own language
                // code.
                kotlin.jvm.functions.Function0 click = () -> onSelect.invoke(code);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(UiNodeCompanion.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                // The mark compares codes with equals on the row's code, so a null language marks
                // no row.
                Updater.set(composer, UiNodeCompanion.SET_MODIFIER, ClickableModifiers.clickable(new NamedModifier("checked", code.equals(language)), true, null, click, 0));
                LabelText.draw(name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                composer.endGroup(true);
            }
            composer.endGroup(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
