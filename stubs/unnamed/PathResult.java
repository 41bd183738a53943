package unnamed;

import java.util.List;

/** Stand-in for Compose's source-information path result: the list of entries. */
public final class PathResult {
    public final List path;

    public PathResult(List path) {
        this.path = path;
    }
}
