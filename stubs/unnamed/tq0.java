package unnamed;

/** Stand-in for Compose's platform text input request (obfuscated tq0): only passed on. */
public interface tq0 {
}
