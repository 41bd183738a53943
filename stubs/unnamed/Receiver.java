package unnamed;

/** Stand-in for the library consumer interface TaskRunner kind 1 calls. */
public interface Receiver {
    void receive(Object value);
}
