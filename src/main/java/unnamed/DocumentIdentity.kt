package unnamed

/** Which run a session belongs to: its id, its source (ExplicitLanguage or automatic) and the target candidates. */
class DocumentIdentity(val id: String?, @JvmField val source: ConfigSource, val candidates: List<LanguageCode>)
