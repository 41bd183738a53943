package unnamed;

/** Stand-in for Compose's Placeable.PlacementScope (obfuscated di1): f names the placeable being placed next. */
public final class di1 {
    public ei1 placing;

    public void f(ei1 placeable) {
        placing = placeable;
    }
}
