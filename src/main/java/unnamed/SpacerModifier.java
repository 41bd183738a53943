/*
 * Singleton spec built with the values 0, 0 and 3; render only calls getRect on the subject and
 * discards the result, emitting nothing itself.
 */
package unnamed;

public final class SpacerModifier extends IntVersionSpec {
    public static final SpacerModifier INSTANCE = new SpacerModifier(0, 0, 3);

    public SpacerModifier(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void render(OperationArgs scope,
                             OperationSink constraints,
                             SlotEditor subject,
                             PerfSampler perf,
                             ItemListProvider items) {
        subject.getRect();
    }
}
