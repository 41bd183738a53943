package unnamed;

/** Stand-in for the press callbacks a Compose tap-counting gesture hands to its mouse-release handler (renamed PressCallbacks); only passed. */
public final class PressCallbacks {
}
