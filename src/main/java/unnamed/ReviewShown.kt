package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The review flow's eligibility check as a block for withContext: it runs SuspendTask tag 9,
 * which reads the issues logs and decides whether a review may be asked for after the given Stop
 * entry. The last two arguments are the merged lambda's completion and tag; 9 is the only one used.
 */
class ReviewShown(private val context: Context, private val entry: AppLogEntry, completion: Continuation<Any?>?, private val tag: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        SuspendTask(context, entry, null, tag.toByte()).combine(scope, null)
}
