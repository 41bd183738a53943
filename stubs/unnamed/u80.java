package unnamed;

// Stand-in for kotlinx.coroutines.flow.Flow under its obfuscated name (f = collect).
public interface u80 {
    Object f(v80 collector, kotlin.coroutines.Continuation continuation);
}
