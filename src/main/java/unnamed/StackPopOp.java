/*
 * Operation that pops its single operand from frame slot 0, rejects null and emits the operand's
 * encoded form through the slot editor.
 */
package unnamed;

public final class StackPopOp extends IntVersionSpec {
    public static final StackPopOp INSTANCE = new StackPopOp(0, 1, 1);

    public StackPopOp(int opcode, int operandCount, int payloadSize) {
        super(opcode, operandCount, payloadSize);
    }

    @Override
    public final void apply(OperationArgs frame, OperationSink state, SlotEditor emitter, PerfSampler key, ItemListProvider renderNode) {
        StackValue arg0 = (StackValue) frame.pop(0);
        // A null operand throws NullPointerException before anything is emitted.
        arg0.getClass();
        emitter.emit(emitter.encode(arg0));
    }
}
