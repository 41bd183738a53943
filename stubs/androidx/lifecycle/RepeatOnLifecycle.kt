// Stand-in for androidx.lifecycle.repeatOnLifecycle: its body is the first commit's ScreenJobRunner kind 2.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import unnamed.ScreenJobRunner

suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    require(state != Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    coroutineScope { ScreenJobRunner(2, null, null, this@repeatOnLifecycle, state, this, block).invoke(this) }
}
