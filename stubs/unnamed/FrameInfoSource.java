package unnamed;

/** Stand-in for the value a FrameNode reads from FrameLocals.current: four parts. */
public final class FrameInfoSource {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
