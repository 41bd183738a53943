package unnamed;

/** Stand-in for Compose's focus target (obfuscated zb2): only passed on. */
public interface zb2 {
}
