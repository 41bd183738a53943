package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

// Stand-in for GMS GmsClient: holds what a service client is built with; buildExtras and
// useAccountForSignIn are the base's defaults (empty extras, no sign-in account).
public abstract class ClientBase {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings settings;
    public final vd0 connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;

    public ClientBase(Context context, Looper looper, int serviceId, ClientSettings settings,
            vd0 connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public Bundle buildExtras() {
        return new Bundle();
    }

    public boolean useAccountForSignIn() {
        return false;
    }
}
