package unnamed;

/** Stand-in for a Compose runtime item a no-op lambda receives; only cast. */
public interface PlaceholderItem {
}
