package unnamed;

/** Stand-in for the library computation TaskRunner kind 8 evaluates in a mode: compute gives its value. */
public abstract class ExecutionContext {
    public abstract Object compute(DefaultMode mode);
}
