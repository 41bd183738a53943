package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Stand-in for kotlinx.coroutines.flow's buffer operator under the name the code uses
// (capacity -1 = CONFLATED, i.e. conflate()).
public final class FlowOps {
    private FlowOps() {
    }

    public static <T> Flow<T> withBuffer(Flow<T> flow, int capacity) {
        return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }
}
