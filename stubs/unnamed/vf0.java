package unnamed;

/** Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Exit (obfuscated vf0): a is the enter it ends. */
public final class vf0 implements InputEvent {
    public final HoverEvent a;

    public vf0(HoverEvent a) {
        this.a = a;
    }
}
