package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose animation's AnimationScope.doAnimationFrameWithScale: one frame at the scaled play time, copied into the state, then the frame block. */
public final class FieldAlias {
    private FieldAlias() {
    }

    public static void step(RunningAnimation scope, long frameTimeNanos, float durationScale, TargetAnimation animation,
            DecaySpec state, Function1 block) {
        long playTimeNanos = durationScale == 0f ? animation.durationNanos()
                : (long) ((frameTimeNanos - scope.startTimeNanos) / durationScale);
        scope.lastFrameTimeNanos = frameTimeNanos;
        scope.value = animation.valueAt(playTimeNanos);
        scope.velocityVector = animation.velocityAt(playTimeNanos);
        if (animation.isFinishedAt(playTimeNanos)) {
            scope.finishedTimeNanos = scope.lastFrameTimeNanos;
            scope.isRunning = false;
        }
        // updateState: the scope's frame is copied into the AnimationState.
        state.lastFrameTimeNanos = scope.lastFrameTimeNanos;
        state.value = scope.value;
        state.velocityVector = scope.velocityVector;
        state.finishedTimeNanos = scope.finishedTimeNanos;
        state.isRunning = scope.isRunning;
        block.invoke(scope);
    }

    // animateDecay(state, animation, startTimeNanos, block): no frame clock drives this build, so the
    // frames are stepped here, 16 ms of play time apart from play time 0. Each frame is copied into
    // the state and then given to the block, until the decay finishes or the block cancels it.
    public static void dispatch(FlingState state, FrameTask animation, long startTimeNanos, Function1 block) {
        FlingScope frame = new FlingScope(animation.initialValue, animation.initialVelocity);
        state.isRunning = true;
        for (long playTimeNanos = 0L; ; playTimeNanos += 16_000_000L) {
            frame.value = animation.valueAt(playTimeNanos);
            frame.velocity = animation.velocityAt(playTimeNanos);
            if (animation.isFinishedAt(playTimeNanos)) {
                frame.isRunning = false;
            }
            state.state.value = frame.value;
            state.key = new float[]{frame.velocity};
            block.invoke(frame);
            if (!frame.isRunning) {
                break;
            }
        }
        state.isRunning = false;
    }
}
