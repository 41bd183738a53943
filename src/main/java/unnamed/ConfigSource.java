package unnamed;

/**
 * The source-language choice of a request: an ExplicitLanguage, or AutoSourceLanguage for
 * detection.
 */
public interface ConfigSource {
}
