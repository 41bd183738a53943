package unnamed;

/** Stand-in for the library consumer lambda that takes a loaded value. */
public interface ValueConsumer {
    void accept(Object value);
}
