package unnamed;

/** Stand-in for the animateTo frame block of the animate-scroll loop (R8-merged lambda mr, kind 7): each frame scrolls by what the value moved since the last one. */
public final class mr {
    public final xn1 start;
    public final dz scroller;
    public final bv1 scope;
    public final s7 onFrame;
    public final int kind;

    public mr(xn1 start, dz scroller, bv1 scope, s7 onFrame, int kind) {
        this.start = start;
        this.scroller = scroller;
        this.scope = scope;
        this.onFrame = onFrame;
        this.kind = kind;
    }

    public void invoke(db state) {
        float value = ((Number) state.m.getValue()).floatValue();
        scroller.a(scope, value - start.l);
        start.l = value;
    }
}
