package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException (obfuscated a): ends a collection early; owner is the collector that threw it. */
public final class a extends CancellationException {
    public final Object owner;

    public a(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
