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
}
