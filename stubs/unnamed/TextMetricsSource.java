package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for TextFieldScrollerPosition.Saver's save lambda (tag 28): the scroll offset and
 * whether the orientation is vertical.
 */
public final class TextMetricsSource implements Function2 {
    public final byte tag;

    public TextMetricsSource(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        TextScrollState state = (TextScrollState) value;
        return java.util.Arrays.asList(state.scrollPosition.getFloat(), state.textMeasurer.getValue() == Orientation.Vertical);
    }
}
