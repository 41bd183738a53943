package unnamed;

/** Stand-in for Compose's text input listener (obfuscated dh0): only passed on. */
public interface dh0 {
}
