package unnamed;

import java.util.ArrayList;

// Stand-in for androidx.compose.ui.focus.FocusRequester (obfuscated z90): a holds the registered nodes.
public final class z90 {
    public final Nodes a = new Nodes();

    public static final class Nodes {
        public final ArrayList<Object> items = new ArrayList<>();

        // add
        public void b(Object node) {
            items.add(node);
        }

        // remove
        public boolean k(Object node) {
            return items.remove(node);
        }
    }
}
