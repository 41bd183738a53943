package unnamed;

/** Stand-in for Compose's interaction source (obfuscated yr0): only passed on. */
public interface yr0 {
}
