package unnamed;

/**
 * Stand-in for an R8-merged library class of unrelated roles: the base MapUtils extends, and
 * EmojiCompat's MetadataRepoLoaderCallback, whose failure callback ends a load that found no font.
 */
public abstract class DescriptorFactory {
    public Throwable failure;

    public void onFailed(Throwable error) {
        failure = error;
    }
}
