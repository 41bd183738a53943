package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for CoreTextField's inner content (tag 0): the text's Layout, whose measure policy is
 * this lambda with what it captured (selection manager, field state, value, offset mapping,
 * density, max lines, onTextLayout). Its selection handles show only once the text has layout
 * coordinates, which the stand-in never gives, so they are not emitted.
 */
public final class TranslationLayer implements BinaryFunction {
    public final TextStyleSource manager;
    public final TranslationState state;
    public final boolean enabled;
    public final Function1 onTextLayout;
    public final TextSnapshot value;
    public final ColorSet offsetMapping;
    public final Density density;
    public final int maxLines;
    public final byte tag;

    public TranslationLayer(TextStyleSource manager, TranslationState state, boolean enabled, Function1 onTextLayout,
            TextSnapshot value, ColorSet offsetMapping, Density density, int maxLines, byte tag) {
        this.manager = manager;
        this.state = state;
        this.enabled = enabled;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.maxLines = maxLines;
        this.tag = tag;
    }

    @Override
    public Object combine(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_POLICY, this);
        composer.endGroup(true);
        return kotlin.Unit.INSTANCE;
    }
}
