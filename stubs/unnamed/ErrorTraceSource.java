package unnamed;

/** Stand-in for the Compose lambda that produces a composition's trace for a failing instance (tag 5: remember callbacks). */
public final class ErrorTraceSource {
    public final CompositionTrace composition;
    public final Object instance;
    public final byte tag;

    public ErrorTraceSource(CompositionTrace composition, Object instance, byte tag) {
        this.composition = composition;
        this.instance = instance;
        this.tag = tag;
    }

    public String trace() {
        return composition.traceOf(instance);
    }
}
