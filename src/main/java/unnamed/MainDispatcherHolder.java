/*
 * Holds one dispatcher; MAIN builds it from a kind-19 Dispatcher together with the main looper.
 */
package unnamed;

import android.os.Looper;

public final class MainDispatcherHolder {
    public final Dispatcher dispatcher;

    public MainDispatcherHolder(Dispatcher dispatcher, Looper looper) {
        super();
        this.dispatcher = dispatcher;
    }

    public static final MainDispatcherHolder MAIN = new MainDispatcherHolder(new Dispatcher((byte) 19), Looper.getMainLooper());
}
