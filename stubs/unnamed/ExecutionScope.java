package unnamed;

// Stand-in for the GMS measurement script interpreter's execution scope.
public final class ExecutionScope {
}
