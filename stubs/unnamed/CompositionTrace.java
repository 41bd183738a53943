package unnamed;

/** Stand-in for Compose's composition whose group trace is attached to errors thrown from remember callbacks. */
public interface CompositionTrace {
    String traceOf(Object instance);
}
