package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationScope as an animate block reads it: the value state and the velocity vector. */
public final class AnimatedEntry {
    public final StateCell state;
    public final Object target;

    public AnimatedEntry(StateCell state, Object target) {
        this.state = state;
        this.target = target;
    }
}
