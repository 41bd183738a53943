package unnamed;

import java.util.List;

/**
 * Stand-in for kotlinx.collections.immutable.ImmutableList, the stable list type Compose state
 * classes take: a read-only List.
 */
public interface BlockList extends List {
}
