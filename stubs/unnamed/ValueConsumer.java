package unnamed;

/** Stand-in for the library consumer lambda that takes a loaded value. */
public interface ValueConsumer {
    void accept(Object value);

    // The (value, velocity) form an animate block takes.
    default void accept(Object value, Object velocity) {
        accept(value);
    }
}
