package unnamed;

/** Stand-in for an obfuscated Compose scroll scope (bv1) that the animate-scroll loop hands to its scroller; only passed. */
public final class bv1 {
}
