package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

// Stand-in for the semantics scroll's per-frame block (R8 lambda group, tag 5): scrolls by the change
// of the animated value and adds what was consumed to the running total.
public final class ScrollStepLambda implements Function2 {
    public final Ref.FloatRef consumed;
    public final ScrollController controller;
    public final ScrollReceiver receiver;
    public final byte tag;

    public ScrollStepLambda(Ref.FloatRef consumed, ScrollController controller, ScrollReceiver receiver, byte tag) {
        this.consumed = consumed;
        this.controller = controller;
        this.receiver = receiver;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value, Object velocity) {
        float delta = (Float) value - consumed.element;
        consumed.element += controller.offsetToFloat(receiver.scrollBy(controller.floatToOffset(delta)));
        return kotlin.Unit.INSTANCE;
    }
}
