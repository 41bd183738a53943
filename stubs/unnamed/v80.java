package unnamed;

// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name (j = emit).
public interface v80 {
    Object j(Object value, kotlin.coroutines.Continuation continuation);
}
