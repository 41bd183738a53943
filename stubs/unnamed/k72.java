package unnamed;

/**
 * Stand-in for AnimationState.animate (obfuscated k72.b). Nothing is drawn, so no frames are waited for:
 * the animation lands on its target in one frame at the start time, which the frame block then sees.
 */
public final class k72 {
    private k72() {
    }

    public static void b(db state, n82 animation, long startTimeNanos, sa block) {
        state.q = true;
        state.m.setValue(animation.c);
        state.o = startTimeNanos;
        state.p = startTimeNanos;
        state.q = false;
        block.invoke(state);
    }

    // AnimationState.animateTo(target, spec, block): as b, the animation lands on its target in one frame.
    public static void c(db state, float target, ng2 spec, mr block) {
        state.q = true;
        state.m.setValue(target);
        state.q = false;
        block.invoke(state);
    }
}
