package unnamed

/** Cleans a recognised transcript before the session keeps it. */
object TextCodec {
    /**
     * Whitespace runs become one space and the ends are trimmed; null when nothing speech-like is
     * left (no letter or digit, e.g. "..." or an empty result).
     */
    fun normalize(text: String): String? {
        val cleaned = text.replace(Regex("\\s+"), " ").trim()
        return if (cleaned.any { Character.isLetterOrDigit(it) }) cleaned else null
    }
}
