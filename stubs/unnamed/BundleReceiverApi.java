package unnamed;

import android.os.IInterface;

// Stand-in for GMS measurement's bundle-receiver AIDL callback that MeasurementServiceProxy.performAction
// passes as a binder (the code names it ActionCallback, a name other files use for unrelated callbacks).
public interface BundleReceiverApi extends IInterface {
}
