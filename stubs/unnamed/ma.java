package unnamed;

/** Stand-in for Compose's MonotonicFrameClock (obfuscated ma): only passed on. */
public interface ma {
}
