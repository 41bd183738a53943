package unnamed

import kotlin.coroutines.Continuation

/**
 * Reads a pane's saved documents (SuspendBlock kind 15 runs it on the IO dispatcher): the view
 * model's store lists them, newest first; no store means none.
 */
class LoadTask(
    @JvmField val viewModel: TranslationSessionViewModel,
    @JvmField val type: SavedDocumentType,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : BinaryFunction {
    override fun combine(scope: Any?, continuation: Any?): Any? =
        viewModel.getSavedTextStore()?.listTexts(SavedTextType.valueOf(type.name)) ?: emptyList<Any?>()
}
