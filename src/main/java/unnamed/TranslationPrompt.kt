package unnamed

/** Hy-MT2's prompt: the instruction naming the target language, a blank line, then the text. */
object TranslationPrompt {
    fun build(targetName: String, text: String): String =
        "Translate the following segment into $targetName, without additional explanation.\n\n$text"
}
