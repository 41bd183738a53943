package unnamed

/** A source and target language tag; translation is prepared per pair. */
data class LanguagePair(val source: String, val target: String) {
    override fun toString(): String = "$source>$target"
}
