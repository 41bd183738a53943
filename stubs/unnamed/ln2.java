package unnamed;

import android.content.Context;

/** Stand-in for GMS Wrappers: the package-manager wrapper of a context. */
public final class ln2 {
    public final Context l;

    public ln2(Context l) {
        this.l = l;
    }

    public static ln2 a(Context context) {
        return new ln2(context);
    }
}
