// Stand-in for Compose's PressInteraction.Press (obfuscated ll1): only passed on here.
package unnamed;

public final class ll1 implements InputEvent {
}
