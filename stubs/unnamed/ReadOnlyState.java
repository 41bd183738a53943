// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow): a read-only view of a state cell.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class ReadOnlyState<T> {
    public final StateCell<T> cell;

    public ReadOnlyState(StateCell<T> cell) {
        this.cell = cell;
    }

    public T getValue() {
        return cell.getValue();
    }

    public StateFlow<T> flow() {
        return cell.flow;
    }
}
