package unnamed;

/** Stand-in for the block (kind 5) that runs a range lookup on the provider's dispatcher; no classifier, so no range. */
public final class DispatchTask implements kotlin.jvm.functions.Function2 {
    public final SmartRangeProvider provider;
    public final RangeLookupTask lookup;
    public final Object third;
    public final byte kind;

    public DispatchTask(SmartRangeProvider provider, RangeLookupTask lookup, Object third, byte kind) {
        this.provider = provider;
        this.lookup = lookup;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
