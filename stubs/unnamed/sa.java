package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the R8-merged frame lambda of Animatable.runAnimation (obfuscated sa, tag 0): each frame
 * copies the running state into the animatable's state. The stand-in has no bounds, so nothing is clamped
 * and the bound flag stays unset.
 */
public final class sa implements Function1 {
    public final va animatable;
    public final db endState;
    public final wn1 clamped;
    public final int tag;

    public sa(va animatable, db endState, wn1 clamped, int tag) {
        this.animatable = animatable;
        this.endState = endState;
        this.clamped = clamped;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object frameState) {
        db state = (db) frameState;
        db target = animatable.c;
        target.m.setValue(state.m.getValue());
        target.n = state.n;
        target.o = state.o;
        target.p = state.p;
        target.q = state.q;
        return kotlin.Unit.INSTANCE;
    }
}
