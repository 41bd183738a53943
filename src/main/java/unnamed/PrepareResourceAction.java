package unnamed;

public final class PrepareResourceAction extends RenderModifier {
    /**
     * Stateless, so one shared instance serves every use.
     */
    public static final PrepareResourceAction INSTANCE = new PrepareResourceAction(0, 1, 1);

    @Override
    public final void execute(Args args, ApplyTarget target, Phase phase, PerfSampler sampler,
                        ItemListProvider recorder) {
        // The entry in args slot 0 is added to both sampler collections, keeping them in step.
        RememberEntry remembered = (RememberEntry) args.get(0);
        ((EntryList) sampler.rememberedEntries).add(remembered);
        ((EntryTracker) sampler.trackedEntries).add(remembered);
    }

    public PrepareResourceAction(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
