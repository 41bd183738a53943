package unnamed

import com.brirobex.livoce.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * MainActivity's review task (ActivityLaunchTask tag 2): every app log entry written from now
 * on goes to the review flow, each in its own coroutine of the activity's scope, so a Stop's long
 * wait doesn't hold up the entries after it (the flow's counter makes those stale instead).
 */
object ReviewEntries {
    @JvmStatic
    suspend fun follow(scope: CoroutineScope, activity: MainActivity) {
        // No first-commit code shows what raises the flow's flag, so it stays unset here.
        val flow = ReviewRequestFlow(LayerState(), activity.mainViewModel.state.flow, MutableStateFlow(false), activity, activity)
        var seen = (AppLogger.entries.flow.value as List<*>).size
        AppLogger.entries.flow.collect { value ->
            val entries = value as List<*>
            for (i in seen until entries.size) {
                val entry = entries[i] as AppLogEntry
                scope.launch { flow.invokeSuspend(entry) }
            }
            seen = entries.size
        }
    }
}
