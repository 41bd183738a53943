package unnamed;

/** Stand-in for Compose's font request (obfuscated lg0): only passed on. */
public interface lg0 {
}
