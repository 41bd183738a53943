package unnamed;

/** Stand-in for a Compose value source read by a lambda (State-like read()). */
public interface ValueReader {
    Object read();
}
