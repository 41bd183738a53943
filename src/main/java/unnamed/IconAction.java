/*
 * A two-argument callback that paints the stored icon through ModelStoreFiles into the given
 * Composer. Both kind branches do the same work and return Unit.
 */
package unnamed;

import android.graphics.drawable.Icon;
import kotlin.Unit;

public final class IconAction implements BinaryFunction {
    public final byte kind;
    public final ModelStoreFiles store;
    public final Icon icon;

    public IconAction(ModelStoreFiles store, Icon icon, int n, byte kind) {
        this.kind = kind;
        this.store = store;
        this.icon = icon;
    }

    @Override
    public final Object combine(Object o, Object o2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        Icon icon = this.icon;
        ModelStoreFiles store = this.store;

        switch (kind) {
            case 0:
                Composer composer = (Composer) o;

                ((Integer) o2).getClass();
                // The paint call receives the flags from ChangedFlags.update(49), not the incoming
                // integer.
                int j = ChangedFlags.update(49);

                store.paintIcon(icon, composer, j);
                return unit;
            default:
                Composer composer2 = (Composer) o;

                ((Integer) o2).getClass();
                j = ChangedFlags.update(49);

                store.paintIcon(icon, composer2, j);
                return unit;
        }
    }
}
