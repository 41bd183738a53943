package unnamed;

/** Stand-in for kotlinx.collections.immutable.ImmutableSet (Compose's internal copy): the read-only set marker. */
public interface KeyedCollection {
}
