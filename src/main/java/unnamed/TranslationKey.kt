package unnamed

/** What a prepared translator is for: the model resource and the language pair. */
data class TranslationKey(val id: String, val pair: LanguagePair) {
    /** TranslationResourceManager's key of a pair: the translator's one model. */
    constructor(source: String, target: String) :
        this(com.brirobex.livoce.data.model.StaticModelResourceDirectory.TRANSLATOR_ID, LanguagePair(source, target))

    @JvmField val source: String = pair.source
    @JvmField val target: String = pair.target
}
