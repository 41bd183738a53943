package unnamed;

/** Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus (obfuscated q90): a is the focus it ends. */
public final class q90 implements InputEvent {
    public final FocusEvent a;

    public q90(FocusEvent a) {
        this.a = a;
    }
}
