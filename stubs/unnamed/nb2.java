package unnamed;

/** Stand-in for Compose's IME options (obfuscated nb2): only passed on. */
public interface nb2 {
}
