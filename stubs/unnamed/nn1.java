package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's Recomposer (obfuscated nn1) as runRecomposeAndApplyChanges reaches it: c the state
 * lock, e the close cause, u its state, d the running job, y its info, y() re-derives the state, D() takes the
 * compositions to register; z is the set of running recomposers' info.
 */
public final class nn1 {
    public static final x42 z = new x42(new hh1(vq1.s, vq1.s, new hh1.Links()));
    public final Object c = new Object();
    public Throwable e;
    public final x42 u = new x42(kn1.Inactive);
    public pl0 d;
    public final Object y = new Object();
    public final List known = new ArrayList();

    public Object y() {
        u.ref.set(d != null ? kn1.Idle : kn1.Inactive);
        return null;
    }

    public List D() {
        List taken = new ArrayList(known);
        known.clear();
        return taken;
    }
}
