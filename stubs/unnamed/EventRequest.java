package unnamed;

/** Stand-in for an R8-merged Compose helper object (tag 3) a hidden host view keeps. */
public final class EventRequest {
    public final byte tag;

    public EventRequest(byte tag) {
        this.tag = tag;
    }
}
