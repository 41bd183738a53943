package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the producer of a PendingValue: produce runs its block on the state and the seed. */
public final class ValueProducer {
    public Function2 block;

    public Object produce(PendingValue state, Object seed) {
        return block.invoke(state, seed);
    }
}
