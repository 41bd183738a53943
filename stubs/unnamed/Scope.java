package unnamed;

// Stand-in for androidx.compose.runtime.CompositionLocalAccessorScope (renamed); callers only pass it on.
public interface Scope {
}
