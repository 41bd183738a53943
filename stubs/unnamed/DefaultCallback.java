package unnamed;

// Stand-in for Compose Scrollable's R8-merged default callbacks (tag 1: the no-op drag-stopped
// callback).
public final class DefaultCallback {
    public final byte tag;

    public DefaultCallback(byte tag) {
        this.tag = tag;
    }
}
