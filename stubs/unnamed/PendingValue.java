package unnamed;

/** Stand-in for a Compose lazily produced value: the producer and the seed it starts from. */
public final class PendingValue {
    public ValueProducer producer;
    public Object seed;
}
