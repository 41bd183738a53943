package unnamed;

/** Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release (obfuscated ml1): a is the press it ends. */
public final class ml1 implements InputEvent {
    public final ll1 a;

    public ml1(ll1 a) {
        this.a = a;
    }
}
