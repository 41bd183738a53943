package unnamed;

/** Stand-in for androidx.compose.animation.core.Animation: a value and velocity for each play time, toward a target. */
public interface TargetAnimation {
    ValueConverter converter();

    Object targetValue();

    long durationNanos();

    Object valueAt(long playTimeNanos);

    ValueInterpolator velocityAt(long playTimeNanos);

    boolean isFinishedAt(long playTimeNanos);
}
