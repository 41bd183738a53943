package unnamed;

/** Stand-in for an obfuscated Compose pointer/drag scope (jl1); callers only pass it. */
public interface jl1 {
}
