package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged restart lambdas: each tag composes its body again with the arguments it was given and
 * the caller's flags marked for a restart. Tag 15 paints a drawable (ModelStoreFiles.paintDrawable);
 * tag 3 is LanguageSettings.OrientationAwarePanel (language, onSelect, onDismiss in third).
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
        if (this.tag == 3) {
            // LanguageSettings.OrientationAwarePanel (the App language sheet).
            LanguageSettings.OrientationAwarePanel((String) this.first, (kotlin.jvm.functions.Function1) this.second, (Callback) this.third, (Composer) composer,
                    ChangedFlags.update(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        ((ModelStoreFiles) this.first).paintDrawable((Drawable) this.second, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    // The third argument of the three-argument restarts (tag 3).
    public Object third;

    public RestartLambda(Object first, Object second, Object third, int changed, byte tag) {
        this(first, second, changed, tag);
        this.third = third;
    }
}
