/*
 * Binder proxy that passes the remote object and its interface descriptor to the shared base
 * proxy.
 */
package unnamed;

import android.os.IBinder;

public final class EventHandlerProxy extends BaseBinderProxy implements EventHandlerProxyApi {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte) 2);
    }
}
