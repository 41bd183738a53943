package unnamed;

/** Picks the recognition model family for a source-language choice: SenseVoice for Chinese, Japanese and Korean, Gipformer for Vietnamese, Parakeet for the rest and for automatic detection. */
public final class ProfileResolver {
    public ModelType resolveProfile(ConfigSource source, String engineId) {
        if (source instanceof ExplicitLanguage) {
            switch (((ExplicitLanguage) source).code) {
                case "zh-Hans":
                case "ja":
                case "ko":
                    return ModelType.SENSEVOICE;
                case "vi":
                    return ModelType.GIPFORMER;
                default:
                    return ModelType.PARAKEET;
            }
        }
        return ModelType.PARAKEET;
    }
}
