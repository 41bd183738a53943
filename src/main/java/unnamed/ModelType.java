package unnamed;

/** The speech recognition model family: Parakeet for the European languages, SenseVoice for Chinese, Japanese and Korean, Gipformer for Vietnamese. */
public enum ModelType {
    PARAKEET,
    SENSEVOICE,
    GIPFORMER
}
