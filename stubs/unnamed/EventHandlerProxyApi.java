package unnamed;

import android.os.IInterface;

// Stand-in for GMS measurement's IEventHandlerProxy AIDL interface, which EventHandlerProxy implements.
public interface EventHandlerProxyApi extends IInterface {
}
