package unnamed;

/** Stand-in for Compose's font loading listener (obfuscated mj2): only passed on. */
public interface mj2 {
}
