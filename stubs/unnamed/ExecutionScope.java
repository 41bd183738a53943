package unnamed;

// Stand-in for the GMS measurement script interpreter's execution scope: the resolver that evaluates
// values in it (LogFunction).
public final class ExecutionScope {
    public Object resolver;

    public Object entry;
}
