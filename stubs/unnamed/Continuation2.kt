package unnamed

// Stand-in for kotlin.coroutines.Continuation as SuspendTask2 names it.
typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
