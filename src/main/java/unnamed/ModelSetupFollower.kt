package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Hands every state the installer publishes to the view model, in the view model's scope. */
object ModelSetupFollower {
    @JvmStatic
    fun follow(scope: CoroutineScope, installer: ModelInstaller, onState: (InstallerState) -> Unit): Job =
        scope.launch { installer.state.flow.collect { onState(it) } }
}
