package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the composed factory of Compose's Modifier.textFieldMinSize (tag 9): the field's
 * minimum size from its text style.
 */
public final class TapHandler implements Function3 {
    public final TextStyleSpec textStyle;
    public final byte tag;

    public TapHandler(TextStyleSpec textStyle, byte tag) {
        this.textStyle = textStyle;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((UiModifier) modifier).then(new NamedModifier("textFieldMinSize", textStyle));
    }
}
