package unnamed;

// Stand-in for the item list of a text context menu.
public final class MenuItemList {
    public final java.util.List<TextContextMenuItem> items = new java.util.ArrayList<>();

    public void add(TextContextMenuItem item) {
        items.add(item);
    }
}
