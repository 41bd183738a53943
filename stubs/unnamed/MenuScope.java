package unnamed;

// Stand-in for Compose's TextContextMenuBuilderScope: its items; update counts the builds.
public final class MenuScope {
    public final MenuItemList items = new MenuItemList();
    public int updates;

    public void update() {
        updates++;
    }
}
