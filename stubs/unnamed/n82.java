package unnamed;

/** Stand-in for androidx.compose.animation.core.Animation (obfuscated n82): its target value c. */
public final class n82 {
    public final Object c;

    public n82(Object c) {
        this.c = c;
    }
}
