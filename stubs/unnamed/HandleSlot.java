package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// Stand-in for the Compose session slot SuspendTask tag 1 swaps: the running job, if any.
public final class HandleSlot {
    public final AtomicReference ref = new AtomicReference();
}
