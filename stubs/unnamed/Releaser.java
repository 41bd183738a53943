package unnamed;

/** Stand-in for the release callback TaskRunner kind 14 calls when a count reaches zero. */
public interface Releaser {
    void release();
}
