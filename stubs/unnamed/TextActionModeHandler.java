package unnamed;

import android.view.Menu;
import java.util.List;
import kotlin.jvm.functions.Function0;

// Stand-in for Compose's TextActionModeCallback (renamed): the toolbar items, the content bounds and the session.
public final class TextActionModeHandler {
    public final List<CharSequence> items;
    public final Function0<Object> contentRect;
    public final Session session;

    public TextActionModeHandler(List<CharSequence> items, Function0<Object> contentRect, Session session) {
        this.items = items;
        this.contentRect = contentRect;
        this.session = session;
    }

    // Fills the menu with the toolbar items, in order.
    public boolean prepareMenu(Menu menu) {
        menu.clear();
        for (int i = 0; i < items.size(); i++) {
            menu.add(0, i, i, items.get(i));
        }
        return true;
    }

    public interface Session {
        void close();
    }
}
