package unnamed;

/** Stand-in for Compose's cached outline holder (TaskRunner kind 2): the shape source and its last output. */
public final class MediaMux {
    public Object output;
    public OutlineSource source;
}
