/*
 * Composes the title row's menu icon as a single reusable node, with the given tint and a content
 * description for accessibility. The description is in the app language and goes on through a
 * semantics modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The title row's menu button icon: one node with the icon's tint and its description ("Menu"),
 * in the app language.
 */
public final class IconContent implements Function2 {
    public final long color;
    public final String language;

    public IconContent(long color, String language) {
        this.color = color;
        this.language = language;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startReusableNode();
        // A first composition creates the node, and later recompositions reuse the node already in
        // that slot.
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        String description = UiStrings.localize(language, "菜单", "Menu", "Menu");
        // The contentDescription property is put into the semantics map inside the modifier's
        // lambda, alongside the named tint modifier.
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, ModifierFunctions.semantics(new NamedModifier("tint", color), false, properties -> {
            ((java.util.Map) properties).put("contentDescription", description);
            return kotlin.Unit.INSTANCE;
        }));
        // Closes the node group opened by startReusableNode above.
        composer.endGroup(true);
        return kotlin.Unit.INSTANCE;
    }
}
