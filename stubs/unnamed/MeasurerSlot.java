package unnamed;

// Stand-in for a layout node's intrinsic-measurer slot: a mutable state holding the measurer.
public final class MeasurerSlot {
    public final MutableCell lazyDelegate;

    public MeasurerSlot(MutableCell lazyDelegate) {
        this.lazyDelegate = lazyDelegate;
    }
}
