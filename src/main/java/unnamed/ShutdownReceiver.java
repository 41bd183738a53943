/*
 * A broadcast receiver that, on each broadcast it receives, calls d() on every b80 value in b80.k
 * while holding b80.j. It then unregisters itself through the context it was built with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
    public static final AtomicReference receiverRef = new AtomicReference();
    public final Context context;

    public ShutdownReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (b80.j) {
            Iterator it = ((Iterable<b80>) (ValuesView) b80.k.values()).iterator();
            while (it.hasNext()) {
                ((b80) it.next()).d();
            }
        }
        // Unregisters through the stored context rather than the callback's argument, so later
        // broadcasts no longer reach this receiver.
        this.context.unregisterReceiver(this);
    }
}
