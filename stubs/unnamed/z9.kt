package unnamed

import android.view.ActionMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

// Stand-in for the R8-merged suspend block (kind 0) of the text toolbar provider's
// showTextContextMenu: starts a floating action mode whose menu and content rect come from the
// request, keeps it until the call is cancelled, then finishes it and stops observing.
class z9(
    @JvmField val controller: ActionModeController,
    @JvmField val request: BoundsSource,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val data = ProviderLambda(controller, request, 0.toByte()).invoke() as BuiltData
        val handler = TextActionModeHandler(
            data.items,
            { ProviderLambda(controller, request, 1.toByte()).invoke() },
            TextActionModeHandler.Session { controller.actionMode = null },
        )
        val mode = controller.view.startActionMode(ActionModeCallback(handler), ActionMode.TYPE_FLOATING)
        controller.actionMode = mode
        try {
            awaitCancellation()
        } finally {
            mode?.finish()
            controller.actionMode = null
            controller.updateLoop.clear()
        }
    }
}
