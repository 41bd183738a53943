package unnamed;

import android.net.ConnectivityManager;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkCallbackHandle implements Closeable {
    public final ConnectivityManager connectivityManager;
    public final AtomicBoolean registered;
    public final CallbackHolder callback;

    public NetworkCallbackHandle(AtomicBoolean registered, ModelInstallBatch owner, ConnectivityManager connectivityManager, CallbackHolder callback) {
        this.registered = registered;
        this.connectivityManager = connectivityManager;
        this.callback = callback;
    }
    
    /**
     * compareAndSet lets only the first close that finds the shared flag true unregister the
     * callback. Later or concurrent calls do nothing, and errors from unregistering are swallowed.
     */
    @Override
    public final void close() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        CallbackHolder      networkCallback      = this.callback;
        if (registered.compareAndSet(true, false)) {
            // compareAndSet(true, false) means "if the AtomicBoolean is currently true AND we set it to false, then the registration was active and now it's being unregistered".
            try {  connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Throwable th) { }
        }
    }
}
