package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The network watch of one install batch: each change of the default network is classified and
 * reported to the batch, which stops on UNAVAILABLE and on METERED without approval.
 */
public final class CallbackHolder extends ConnectivityManager.NetworkCallback {
    public final ModelInstallBatch batch;
    public final boolean meteredAllowed;

    public CallbackHolder(ModelInstallBatch batch, boolean meteredAllowed) {
        this.batch = batch;
        this.meteredAllowed = meteredAllowed;
    }

    /**
     * No capabilities, or none with validated internet, counts as no network; a network without
     * NOT_METERED counts as metered.
     */
    public static NetworkType classify(NetworkCapabilities capabilities) {
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return NetworkType.UNAVAILABLE;
        }
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) ? NetworkType.UNMETERED : NetworkType.METERED;
    }

    /**
     * Registers a watch on the default network for the batch. Closing the handle unregisters it
     * once.
     */
    public static NetworkCallbackHandle register(ConnectivityManager connectivityManager, ModelInstallBatch batch, boolean meteredAllowed) {
        CallbackHolder callback = new CallbackHolder(batch, meteredAllowed);
        connectivityManager.registerDefaultNetworkCallback(callback);
        return new NetworkCallbackHandle(new java.util.concurrent.atomic.AtomicBoolean(true), batch, connectivityManager, callback);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        this.batch.onNetworkStateChanged(classify(capabilities), this.meteredAllowed, "callback");
    }

    @Override
    public final void onLost(Network network) {
        this.batch.onNetworkStateChanged(NetworkType.UNAVAILABLE, this.meteredAllowed, "callback");
    }
}
