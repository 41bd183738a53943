/*
 * A base node of a singly linked chain with a mutable timestamp; createNode makes TimedNodeImpl
 * instances, and subclasses define attach.
 */
package unnamed;

public abstract class TimedNode {
    public TimedNode next;
    public long timestamp;

    public TimedNode(long timestamp) {
        this.timestamp = timestamp;
    }

    public abstract void attach(TimedNode timedNode);

    public TimedNode createNode(long timestamp) {
        return new TimedNodeImpl(timestamp);
    }
}
