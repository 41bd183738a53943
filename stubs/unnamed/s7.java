package unnamed;

/** Stand-in for the animate-scroll loop's frame callback (R8-merged lambda s7, kind 3): it holds the loop's state; its body is not in the first commit. */
public final class s7 {
    public final dz scroller;
    public final ao1 target;
    public final xn1 spec;
    public final dv1 state;
    public final wn1 again;
    public final int kind;

    public s7(dz scroller, ao1 target, xn1 spec, dv1 state, wn1 again, int kind) {
        this.scroller = scroller;
        this.target = target;
        this.spec = spec;
        this.state = state;
        this.again = again;
        this.kind = kind;
    }
}
