package unnamed;

import kotlin.jvm.internal.Ref;

// Stand-in for the continuation frame of Compose's semantics scroll (TranslationSupport.runAndMeasure):
// it keeps the controller and the consumed total, and re-enters runAndMeasure with the label's sign bit set.
public final class ScrollByContinuation extends zs {
    public int label;
    public Object result;
    public ScrollController controller;
    public Ref.FloatRef holder;

    public ScrollByContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TranslationSupport.runAndMeasure(controller, 0L, this);
    }
}
