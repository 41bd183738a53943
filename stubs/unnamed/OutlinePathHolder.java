package unnamed;

// Stand-in for Compose's Outline.Generic: an outline given by a path.
public final class OutlinePathHolder {
    public final PathWrapper path;

    public OutlinePathHolder(PathWrapper path) {
        this.path = path;
    }
}
