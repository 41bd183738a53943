package unnamed;

// Stand-in for androidx.compose.runtime.ValueHolder (computed CompositionLocal value).
public interface CompositionValueHolder {
    Object compute(Scope scope);
}
