package unnamed;

/**
 * The source-language selection of a language configuration: an explicit language
 * (ExplicitLanguage) or automatic detection.
 */
public interface ConfigSource {
}
