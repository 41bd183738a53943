/*
 * Sign-in service client whose extras Bundle comes from the caller and whose session id and client
 * package name are read from ClientSettings.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class SignInServiceClient extends ClientBase {
    public final ClientSettings clientSettings;
    public final Bundle signInOptions;
    public final boolean useAccountForSignIn;
    public final Integer sessionId;

    public SignInServiceClient(Context context, Looper looper, ClientSettings resourceInstaller, Bundle bundle, vd0 connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 44, resourceInstaller, connectionCallbacks, connectionFailedListener);
        this.useAccountForSignIn = true;
        this.clientSettings = resourceInstaller;
        this.signInOptions = bundle;
        // batchIdCounter is cast to Integer, so a value of any other type fails here, at
        // construction.
        this.sessionId = (Integer) resourceInstaller.batchIdCounter;
    }

    @Override
    public final Bundle buildExtras() {
        String str = (String) this.clientSettings.connectivity;
        // The package extra is added only when the configured name differs from the context's own
        // package name, and a null name also counts as different. The same Bundle is changed and
        // returned on every call.
        if (!this.context.getPackageName().equals(str)) {
            this.signInOptions.putString("com.google.android.gms.signin.internal.realClientPackageName", (String) this.clientSettings.connectivity);
        }
        return this.signInOptions;
    }

    @Override
    public final boolean useAccountForSignIn() {
        return this.useAccountForSignIn;
    }
}
