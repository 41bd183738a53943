package unnamed;

import kotlin.jvm.functions.Function3;

// Stand-in for kotlinx.coroutines.flow ChannelFlowTransformLatest as ParakeetFlowCollector reads it:
// transform(collector, value, continuation) and the upstream flow (dispatcher).
public final class Owner2 {
    public final Function3 transform;
    public final UpstreamFlow dispatcher;

    public Owner2(Function3 transform, UpstreamFlow dispatcher) {
        this.transform = transform;
        this.dispatcher = dispatcher;
    }
}
