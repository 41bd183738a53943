package unnamed;

/** Stand-in for an obfuscated Compose animation type (r72) that AnimateScrollContinuation only holds. */
public final class r72 {
}
