package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// Stand-in for CoroutineScope.getCoroutineContext as the merged frames call it.
fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext
