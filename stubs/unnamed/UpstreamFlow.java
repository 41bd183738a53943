package unnamed;

// Stand-in for kotlinx.coroutines.flow.Flow as ParakeetFlowCollector calls it: collect with an
// explicit continuation (it may return COROUTINE_SUSPENDED), typed Object so that Kotlin callers
// see a plain function.
public interface UpstreamFlow {
    Object collect(Object collector, Object continuation);
}
