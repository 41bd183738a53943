package unnamed;

import java.util.List;

/** Stand-in for Compose's TextContextMenuData: the labels of the toolbar's items, in order. */
public final class BuiltData {
    public final List<CharSequence> items;

    public BuiltData(List<CharSequence> items) {
        this.items = items;
    }
}
