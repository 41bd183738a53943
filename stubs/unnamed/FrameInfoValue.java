package unnamed;

/** Stand-in for the info a FrameNode builds from its FrameInfoSource's four parts. */
public final class FrameInfoValue {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FrameInfoValue(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
