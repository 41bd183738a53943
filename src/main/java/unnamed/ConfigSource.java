package unnamed;

/** The source-language choice: automatic detection, or a fixed language. */
public abstract class ConfigSource {

}
