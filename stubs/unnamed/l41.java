package unnamed;

/** Stand-in for a distinct/filter flow over snapshotFlow (obfuscated l41, kind 10): f collects it once with the current value. */
public final class l41 {
    public final f22 source;
    public final byte kind;

    public l41(f22 source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    public Object f(ml collector, ys continuation) {
        collector.emit(source.block.invoke());
        return kotlin.Unit.INSTANCE;
    }
}
