package unnamed;

// Stand-in for an obfuscated Compose Modifier.Node marker interface (ng0); no members are called.
public interface ng0 {
}
