package unnamed

/**
 * What a recogniser is: its id and name, whether it can detect the language itself (the flag the
 * code calls hasTranslation), the source languages it hears, the model assets it needs and its
 * model type (which keys its speech settings).
 */
data class ModelInfo2(
    val id: String,
    val displayName: String,
    val hasTranslation: Boolean,
    val supportedLanguages: Set<LanguageCode>,
    val assets: List<LanguageAsset>,
    val type: ModelType,
) {
    /** The model resources, as OfflineEngine gathers them across providers. */
    @JvmField val languageAssets: List<LanguageAsset> = assets
}
