package unnamed

import kotlin.coroutines.CoroutineContext

// Stand-in for the receiver the default SuspendBlock kind hands its block: the state with the scope's context.
class ScopedState(@JvmField val state: MutableValue, @JvmField val context: CoroutineContext)
