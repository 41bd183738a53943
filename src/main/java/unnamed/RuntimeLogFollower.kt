package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hands every list of app log entries to StateReducer kind 2, in the view model's scope: while the
 * debug pane is shown, its lines (runtimeLogEntries) follow the app log.
 */
object RuntimeLogFollower {
    @JvmStatic
    fun follow(scope: CoroutineScope, viewModel: TranslationSessionViewModel): Job {
        val reducer = StateReducer(viewModel, 2)
        return scope.launch { AppLogger.entries.flow.collect { reducer.j(it) } }
    }
}
