package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationResult (obfuscated ab): the end state and why it ended. */
public final class ab {
    public final db endState;
    public final za endReason;

    public ab(db endState, za endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }
}
