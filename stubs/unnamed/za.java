package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationEndReason (obfuscated za). */
public enum za {
    BoundReached,
    Finished
}
