/*
 * Component callback that calls a.c() on the shared gp1 holder for every configuration change,
 * low-memory signal and trim request, each time while synchronized on the holder.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimListener implements ComponentCallbacks2 {
    public final gp1 cacheHolder;

    public MemoryTrimListener(gp1 cacheHolder) {
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        gp1 holder = cacheHolder;
        synchronized (holder) {
            holder.a.c();
        }
    }

    @Override
    public final void onLowMemory() {
        gp1 holder = cacheHolder;
        synchronized (holder) {
            holder.a.c();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // The trim level is ignored, so every level takes the same path.
        gp1 holder = cacheHolder;
        synchronized (holder) {
            holder.a.c();
        }
    }
}
