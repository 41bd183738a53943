package unnamed;

import java.util.ArrayList;

/**
 * What the document task (TranslationPipelineTask kind 4) needs of the translator: translate the
 * lines of a document, delivering the translation to the view model itself (onDocumentTranslated)
 * and returning when done, or lu.COROUTINE_SUSPENDED to resume the task later; a failure is thrown
 * (TranslationLimitException when the document is over the limit). settings holds AppSettings.
 * SessionDocumentTranslator, over the live run's translator, implements it.
 */
public interface DocumentTranslator {
    Object translateDocument(String title, mf2 format, ArrayList lines, ys continuation) throws Exception;

    ReadOnlyStateFlow getSettings();
}
