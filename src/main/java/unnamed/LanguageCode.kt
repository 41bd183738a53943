package unnamed

/**
 * A language tag carried as a value.
 */
@JvmInline
value class LanguageCode(val value: String)
