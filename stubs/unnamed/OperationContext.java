package unnamed;

/** Stand-in for androidx.compose.runtime.changelist.OperationErrorContext; operations here only receive it. */
public interface OperationContext {
}
