/*
 * Shared operation spec declared with 3 int slots, 0 object slots and kind 2. Its execute passes
 * the buffer's first three values to sink.apply and ignores the remaining parameters.
 */
package unnamed;

public final class TripleSlotEvaluator extends IntVersionSpec {

    public static final TripleSlotEvaluator INSTANCE;

    static {
        INSTANCE = new TripleSlotEvaluator(3, 0, 2);
    }

    @Override
    public void execute(ArgumentBuffer vec, OperationSink sink, SlotEditor state, RememberTracker table, OperationContext meta) {
        sink.apply(vec.get(0), vec.get(1), vec.get(2));
    }

    public TripleSlotEvaluator(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
