package unnamed

import kotlinx.coroutines.sync.Mutex

// Stand-in for Compose's DefaultScrollableState as SuspendBlock kinds 4 and 5 read it: the in-progress flag, the mutator's mutex and the scope blocks run in.
class ScrollableController(@JvmField val busy: MutableValue, @JvmField val innerScope: OperationScope) {
    @JvmField val mutex = Mutex()
}
