package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where the recognisers close models: off the caller's dispatcher. */
object Dispatchers2 {
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    val cleanup: CoroutineDispatcher = Dispatchers.IO
}
