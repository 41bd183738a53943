/*
 * Composes the list as one parent node under a restart group, holding a child node per entry in
 * list order. Each child's modifier carries the checked marker and the click, and its label draws
 * the document's name.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The saved-documents list (ContentLambda2 kind 6): a row per SavedText with its name, the one
 * whose id is selectedId marked; a row's click opens it through callbacks.
 */
public final class SavedTextList {
    private SavedTextList() {
    }

    public static void compose(UiModifier modifier, String selectedId, ArrayList entries, ModelCallbacks callbacks, Composer composer, int changed) {
        composer.startRestartGroup(1770002);
        composer.startReusableNode();
        // Nodes are created while inserting and reused on recomposition, keeping each row's
        // position.
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, modifier);
        for (Object entry : entries) {
            SavedText document = (SavedText) entry;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeCompanion.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Each lambda captures its own row's document, so a click passes that SavedText to
            // callbacks.onOpen.
            kotlin.jvm.functions.Function0 open = () -> callbacks.onOpen.invoke(document);
            // A null selectedId checks no row.
            Updater.set(composer, UiNodeCompanion.SET_MODIFIER,
                    ClickableModifiers.clickable(new NamedModifier("checked", document.id.equals(selectedId)), true, null, open, 0));
            LabelText.draw(document.displayName, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.endGroup(true);
        }
        composer.endGroup(true);
        composer.endRestartGroup();
    }
}
