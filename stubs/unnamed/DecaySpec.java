package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationState: the animated value, its velocity, frame times and whether it runs. */
public final class DecaySpec {
    public Object value;
    public ValueInterpolator velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;
}
