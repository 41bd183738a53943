package unnamed;

/**
 * The speech recogniser families; speech settings are kept per type.
 */
public enum ModelType {
    PARAKEET,
    SENSEVOICE,
    GIPFORMER
}
