package unnamed

import kotlinx.coroutines.runBlocking

/**
 * The view model's document translator: the document task's lines go through a document run
 * of the view model's controller, from the screen's source into its target language, with the
 * translator the live run loads; the translation reaches the translation pane.
 */
class SessionDocumentTranslator(
    private val vm: TranslationSessionViewModel,
    private val resources: LiveSessionResources,
) : DocumentTranslator {
    private val settings = ReadOnlyStateFlow(StateFlow2(AppSettings(false)))

    // The document task runs on the IO dispatcher and waits here until the run has ended.
    override fun translateDocument(title: String?, format: mf2?, lines: ArrayList<*>, continuation: ys): Any {
        val state = vm.currentState()
        vm.controller.owner = vm
        val translation = runBlocking {
            vm.controller.translateDocument(resources.context, resources, state.sourceLanguage, state.targetLanguage,
                lines.map { it.toString() })
        }
        vm.onDocumentTranslated(translation)
        return Unit
    }

    override fun getSettings(): ReadOnlyStateFlow = settings
}
