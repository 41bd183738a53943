package unnamed;

// Stand-in for Compose's SlotWriter (obfuscated i12); only passed on.
public interface i12 {
}
