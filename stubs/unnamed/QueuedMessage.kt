package unnamed

import kotlin.coroutines.CoroutineContext

// Stand-in for androidx.datastore's Message.Update: the transform, its reply, the snapshot it was sent with and the caller's context.
class QueuedMessage(@JvmField val block: BinaryFunction, @JvmField val reply: CompletableResult, @JvmField val snapshot: Any?, @JvmField val context: CoroutineContext)
