package unnamed;

/**
 * Stand-in for Compose's Animatable as animateTo reaches it: targetValue, the current value, and
 * animateTo (this host jumps to the target, nothing is animated).
 */
public final class AnimatedHolder {
    public final SnapshotState targetValue;
    public final SnapshotState value;

    public AnimatedHolder(Object initial) {
        this.targetValue = new SnapshotState(initial);
        this.value = new SnapshotState(initial);
    }

    public Object currentValue() {
        return value.getValue();
    }

    public static Object animateTo(AnimatedHolder holder, Object target, AnimSpec spec, Object continuation) {
        holder.targetValue.setValue(target);
        holder.value.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
