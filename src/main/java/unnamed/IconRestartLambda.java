package unnamed;

import android.graphics.drawable.Icon;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ModelStoreFiles.paintIcon: composes the icon again with the caller's flags
 * marked for a restart. Tag 0 is the early exit where the icon had no drawable, tag 1 the normal
 * end; both run the same body.
 */
public final class IconRestartLambda implements Function2 {
    public final ModelStoreFiles store;
    public final Icon icon;
    public final int changed;
    public final byte tag;

    public IconRestartLambda(ModelStoreFiles store, Icon icon, int changed, byte tag) {
        this.store = store;
        this.icon = icon;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        this.store.paintIcon(this.icon, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
