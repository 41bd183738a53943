package unnamed;

/** Stand-in for a Compose modifier node that reads its frame source from a composition local and keeps the info built from it. */
public final class FrameNode {
    public FrameInfoSource frameSource;
    public FrameInfoValue frameInfo;
}
