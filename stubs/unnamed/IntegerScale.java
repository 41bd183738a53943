package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for TextFieldScrollerPosition.Saver's restore lambda (tag 1): rebuilds the scroller
 * from the saved offset and orientation.
 */
public final class IntegerScale implements Function1 {
    public final byte tag;

    public IntegerScale(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object saved) {
        List values = (List) saved;
        Orientation orientation = (Boolean) values.get(1) ? Orientation.Vertical : Orientation.Horizontal;
        return new TextScrollState(orientation, (Float) values.get(0));
    }
}
