package unnamed;

/** Stand-in for Compose's StateObjectImpl: a state object that records which kinds of read it had. */
public interface ReadTracked {
    void markRead(int readKind);
}
