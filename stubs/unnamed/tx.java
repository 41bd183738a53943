package unnamed;

// Stand-in for kotlinx.coroutines.Deferred under its R8 name: c is await.
public interface tx {
    Object c(kotlin.coroutines.Continuation continuation);
}
