package unnamed;

/** Stand-in for androidx.compose.animation.core.TweenSpec: duration and easing curve. */
public final class ThresholdSpec {
    public final int durationMillis;
    public final BezierCurve easing;

    public ThresholdSpec(int durationMillis, BezierCurve easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
