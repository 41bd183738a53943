package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged restart lambdas: each tag composes its body again with the arguments it was given and
 * the caller's flags marked for a restart. Tag 15 paints a drawable (ModelStoreFiles.paintDrawable).
 */
public final class RestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte tag;

    public RestartLambda(Object first, Object second, int changed, byte tag) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        ((ModelStoreFiles) this.first).paintDrawable((Drawable) this.second, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
