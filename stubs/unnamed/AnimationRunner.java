package unnamed;

// Stand-in for Compose's SuspendAnimationKt.animate(state, animation, startTime, block): nothing is
// drawn here, so the spring runs as frames 16 ms apart that close a critically damped share of the
// distance each time, ending on the target.
public final class AnimationRunner {
    private AnimationRunner() {
    }

    public static Object animate(AnimationStateValue state, TargetBasedAnimation animation, long startTime, FrameCallbackLambda frame,
            Object continuation) {
        float from = (Float) animation.initialValue;
        float to = (Float) animation.targetValue;
        state.running = true;
        float value = from;
        for (int i = 0; i < 60 && Math.abs(to - value) > 0.5f; i++) {
            float next = value + (to - value) * 0.25f;
            state.velocity = new AnimationVectorValue((next - value) / 0.016f);
            value = next;
            state.value = value;
            frame.invoke(state);
        }
        state.velocity = new AnimationVectorValue(0f);
        state.value = to;
        frame.invoke(state);
        state.running = false;
        return kotlin.Unit.INSTANCE;
    }
}
