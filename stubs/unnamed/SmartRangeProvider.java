package unnamed;

/** Stand-in for the smart-selection range provider: the dispatcher its lookups run on. */
public final class SmartRangeProvider {
    public final kotlin.coroutines.CoroutineContext dispatcher;

    public SmartRangeProvider(kotlin.coroutines.CoroutineContext dispatcher) {
        this.dispatcher = dispatcher;
    }
}
