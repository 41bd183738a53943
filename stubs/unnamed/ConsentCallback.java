package unnamed;

import android.os.IInterface;

// Stand-in for GMS measurement's consent-result AIDL callback that MeasurementServiceProxy.fetchConsent
// passes as a binder.
public interface ConsentCallback extends IInterface {
}
