/*
 * Singleton action whose execute takes the first argument as a RememberEntry and records it in
 * both the sampler's list and its set; the other parameters go unused.
 */
package unnamed;

public final class PrepareResourceAction extends IntVersionSpec {
    public static final PrepareResourceAction INSTANCE = new PrepareResourceAction(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, OperationSink target, SlotEditor phase, PerfSampler sampler,
                        ItemListProvider recorder) {
        RememberEntry remembered = (RememberEntry) args.get(0);
        ((ObjectArrayList) sampler.currentRememberingOrSummaryHandler).add(remembered);
        ((HashObjectSet) sampler.rememberSetOrSampleContext).add(remembered);
    }

    public PrepareResourceAction(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
