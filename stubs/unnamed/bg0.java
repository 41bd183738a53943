package unnamed;

/** Stand-in for Compose's loaded font (obfuscated bg0): only held. */
public interface bg0 {
}
