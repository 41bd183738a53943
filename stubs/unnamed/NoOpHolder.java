package unnamed;

/** Stand-in for a library object that holds nothing and does nothing (a shared no-op instance). */
public final class NoOpHolder {
}
