package unnamed;

// Stand-in for kotlinx CompletableDeferred as the code reaches it: complete with a value.
public interface ActiveSequence {
    boolean complete(Object value);
}
