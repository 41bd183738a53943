package unnamed

// What SaveDocumentAction reaches on the view model (its SaveUseCase): the state as _uiState, and the save
// itself, which runs the save task (TranslationPipelineTask kind 5); that task never suspends.

@Suppress("UNCHECKED_CAST")
val TranslationSessionViewModel._uiState: kotlinx.coroutines.flow.MutableStateFlow<MainUiState>
    get() = state.flow as kotlinx.coroutines.flow.MutableStateFlow<MainUiState>

suspend fun TranslationSessionViewModel.saveDocument(
    type: SavedTextType,
    name: String,
    languageTag: String,
    text: String,
    overwrite: Boolean,
): SaveResult =
    TranslationPipelineTask(this, type, name, languageTag, text, overwrite, null).execute(Unit) as SaveResult

/** The original as the pane shows it without a loaded document: the session's segments' texts, space-separated. */
class OriginalDocument(@JvmField val text: String)

fun currentOriginalDocument(state: MainUiState): OriginalDocument {
    val text = state.originalDocumentText
        ?: state.segments.mapNotNull { (it as SegmentState).text.takeIf { part -> part.isNotEmpty() } }.joinToString(" ")
    return OriginalDocument(text)
}

/** The document task's completion: when a suspended translation resumes and ends, the view model hears of it. */
class DocumentTaskCompletion(private val viewModel: TranslationSessionViewModel) : kotlin.coroutines.Continuation<Any?>, ys {
    override val context: kotlin.coroutines.CoroutineContext
        get() = kotlin.coroutines.EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        viewModel.documentTaskEnded()
    }
}
