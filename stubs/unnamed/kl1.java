package unnamed;

/** Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel (obfuscated kl1): a is the press it ends. */
public final class kl1 implements InputEvent {
    public final ll1 a;

    public kl1(ll1 a) {
        this.a = a;
    }
}
