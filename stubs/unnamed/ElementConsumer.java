package unnamed;

/** Stand-in for the consumer lambda of ScatterSet.forEach. */
public interface ElementConsumer {
    void accept(Object element);
}
