package unnamed

/**
 * What saving a document gave (the save task, kind 5 of TranslationPipelineTask, and
 * SaveDocumentAction): the saved record as read back, a name that is already taken (nothing is
 * written unless the user chooses Replace), or a refusal with its message. The save dialog maps
 * the message to its localized text.
 */
sealed class SaveResult {
    class Saved(@JvmField val text: SavedText) : SaveResult()

    object Duplicate : SaveResult()

    class Rejected(@JvmField val message: String) : SaveResult()
}
