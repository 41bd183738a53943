package unnamed;

/**
 * Stand-in for Material's Text(text, modifier, color, fontSize, ...): emits one node whose modifier
 * carries the text. Style arguments are taken as given; nothing is laid out.
 */
public final class LabelText {
    private LabelText() {
    }

    public static void draw(String text, UiModifier modifier, long color, long fontSize, long letterSpacing,
            Object fontWeight, long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1010001);
        UiModifier base = modifier == null ? UiModifier.INSTANCE : modifier;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, base.then(new NamedModifier("text", text)));
        composer.endGroup(true);
        composer.endRestartGroup();
    }
}
