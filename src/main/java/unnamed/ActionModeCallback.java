/*
 * Connects a platform floating text action mode to its owning TextActionModeHandler. Creating and
 * preparing the mode both run the handler's prepareMenu. The content rectangle comes from the
 * handler's contentRect function, and destroying the mode closes the handler's session.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final TextActionModeHandler owner;

    public ActionModeCallback(TextActionModeHandler owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Returning false leaves every item click for other code to handle.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        TextActionModeHandler handler = this.owner;

        handler.prepareMenu(menu);

        // If preparation leaves the menu empty, this returns false, which tells the platform not
        // to start the action mode.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.owner.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect rect) {
        TextActionModeHandler handler = this.owner;
        Object invoke = handler.contentRect.invoke();

        Rect2 rect2 = (Rect2) invoke;
        // Rect2 edges are floats and each is rounded to the nearest int before being copied into
        // the platform rect, so 10.5 becomes 11 and 10.4 becomes 10.
        rect.set(Math.round(rect2.left), Math.round(rect2.top), Math.round(rect2.right), Math.round(rect2.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.owner.prepareMenu(menu);
    }
}
