package unnamed;

/** Stand-in for androidx.compose.animation.core.TweenSpec (obfuscated ng2): duration in milliseconds and easing. */
public final class ng2 {
    public final int duration;
    public final t30 easing;

    public ng2(int duration, t30 easing) {
        this.duration = duration;
        this.easing = easing;
    }
}
