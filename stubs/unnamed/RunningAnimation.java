package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationScope: one running animation's value, velocity and frame times. */
public final class RunningAnimation {
    /**
     * These are plain fields here, while Compose's AnimationScope keeps value and isRunning in
     * snapshot state.
     */
    public Object value;
    public final ValueConverter typeConverter;
    public ValueInterpolator velocityVector;
    public long lastFrameTimeNanos;
    public final Object targetValue;
    public final long startTimeNanos;
    public final DecayCallback onCancel;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning = true;

    public RunningAnimation(Object initialValue, ValueConverter typeConverter, ValueInterpolator initialVelocityVector,
            long lastFrameTimeNanos, Object targetValue, long startTimeNanos, DecayCallback onCancel) {
        this.value = initialValue;
        this.typeConverter = typeConverter;
        this.velocityVector = initialVelocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }
}
