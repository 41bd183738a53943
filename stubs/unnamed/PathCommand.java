package unnamed;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode: base of the path commands, holding their curve flags. */
public abstract class PathCommand {
    public final int flags;

    public PathCommand(int flags) {
        this.flags = flags;
    }
}
