package unnamed;

// Stand-in for Compose's RememberManager (obfuscated vu0); only passed on.
public interface vu0 {
}
