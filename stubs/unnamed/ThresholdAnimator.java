package unnamed;

/**
 * Stand-in for androidx.compose.animation.core.Animatable over Dp: flow holds the target level. Nothing
 * is drawn here, so an animation lands on its target at once (the spec only says how it would move).
 */
public final class ThresholdAnimator {
    public final StateCell flow;
    public ThresholdSpec lastSpec;

    public ThresholdAnimator(Threshold initial) {
        this.flow = new StateCell(initial);
    }

    public void animate(Threshold threshold) {
        flow.setValue(threshold);
    }

    public static void animateTo(ThresholdAnimator animator, Threshold threshold, ThresholdSpec spec) {
        animator.lastSpec = spec;
        animator.flow.setValue(threshold);
    }
}
