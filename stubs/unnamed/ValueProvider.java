package unnamed;

/** Stand-in for a provider function type R8 merged under one name (here a derived state's calculation, Function0-like). */
public interface ValueProvider {
}
