package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for the counter BoundedCondition tests: a running count and its limit.
public final class CounterState {
    public final AtomicInteger count = new AtomicInteger();
    public final AtomicInteger limit;

    public CounterState(int limit) {
        this.limit = new AtomicInteger(limit);
    }
}
