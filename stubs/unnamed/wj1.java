package unnamed;

/** Stand-in for Compose's drag gesture detector receiver (obfuscated wj1): only passed on. */
public interface wj1 {
}
