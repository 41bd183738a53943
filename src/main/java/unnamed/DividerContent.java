package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A divider's drag callback: passes the divider's index (0 between the original and the
 * translation, 1 between the translation and the debug pane), the drag distance and the size the
 * panes share to the pane layout's resize handler. Tags: 2 and 3 are the row's first and second
 * divider, 0 and 1 the column's.
 */
public final class DividerContent implements Function1 {
    public final Function3 onResize;
    public final float availableSize;
    public final byte tag;

    public DividerContent(Function3 onResize, float availableSize, byte tag) {
        this.onResize = onResize;
        this.availableSize = availableSize;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object dragDelta) {
        int dividerIndex = tag == 0 || tag == 2 ? 0 : 1;
        onResize.invoke(dividerIndex, dragDelta, availableSize);
        return kotlin.Unit.INSTANCE;
    }
}
