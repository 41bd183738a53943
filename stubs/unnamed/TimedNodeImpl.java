package unnamed;

/** Stand-in for a Compose snapshot StateRecord subclass with no value of its own (TimedNode's default record). */
public final class TimedNodeImpl extends TimedNode {
    public TimedNodeImpl(long timestamp) {
        super(timestamp);
    }

    @Override
    public void attach(TimedNode timedNode) {
        // No fields beyond the record's own links, so there is nothing to copy.
    }
}
