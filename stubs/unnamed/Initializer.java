package unnamed;

/** Stand-in for EmojiCompat's MetadataRepoLoader: starts loading with a callback. */
public interface Initializer {
    void initialize(DescriptorFactory callback);
}
