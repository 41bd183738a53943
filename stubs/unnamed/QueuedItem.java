package unnamed;

/** Stand-in for an item of a Compose event queue (what the queue's poll() gives). */
public final class QueuedItem {
}
