// Stand-in for the Compose suspend lambda ScreenJobRunner kind 3 repeats on each resume: while resumed, the second cell follows the first.
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ResumedTask(
    private val counter: Ref.LongRef,
    private val firstCell: StateCell<*>,
    private val secondCell: StateCell<*>,
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (firstCell.flow as kotlinx.coroutines.flow.Flow<Any?>).collect { (secondCell as StateCell<Any?>).setValue(it) }
    }
}
