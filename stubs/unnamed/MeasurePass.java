package unnamed;

/** Stand-in for Compose's MeasurePassDelegate: whether its child delegates must be rebuilt. */
public final class MeasurePass {
    public boolean childDelegatesDirty;
}
