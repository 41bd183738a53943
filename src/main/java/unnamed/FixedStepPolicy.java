/*
 * Version spec built from three ints whose apply ignores every argument but the sink and always
 * emits 0 to it; DEFAULT holds the 0, 0, 3 instance.
 */
package unnamed;

public final class FixedStepPolicy extends IntVersionSpec {
   public static final FixedStepPolicy DEFAULT = new FixedStepPolicy(0, 0, 3);

   public FixedStepPolicy(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void apply(OperationArgs renderState, OperationSink config, SlotEditor sink, PerfSampler sampler, ItemListProvider items) {
      sink.emit(0);
   }
}
