package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's SnapshotStateObserver under its R8 name: observe runs a block, records the
 * states it read for the scope, and when one of them changes hands onChanged(scope) to the
 * executor; observing the scope again replaces what it recorded, clear drops everything.
 */
public final class k22 {
    public final Function1 onChangedExecutor;
    private final Map<Object, List<Object[]>> observed = new HashMap<>();

    public k22(Function1 onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    public synchronized void observe(Object scope, Function1 onChanged, Thunk block) {
        forget(scope);
        Set<SnapshotState> reads = SnapshotState.observeReads(block::invoke);
        List<Object[]> entries = new ArrayList<>();
        for (SnapshotState state : reads) {
            Runnable observer = () -> onChangedExecutor.invoke((Function0) () -> onChanged.invoke(scope));
            state.observers.add(observer);
            entries.add(new Object[] {state, observer});
        }
        observed.put(scope, entries);
    }

    public synchronized void clear() {
        for (Object scope : new ArrayList<>(observed.keySet())) {
            forget(scope);
        }
    }

    private void forget(Object scope) {
        List<Object[]> entries = observed.remove(scope);
        if (entries != null) {
            for (Object[] entry : entries) {
                ((SnapshotState) entry[0]).observers.remove(entry[1]);
            }
        }
    }
}
