package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

// Stand-in for GMS's IMeasurementService AIDL interface: the calls MeasurementServiceProxy implements.
public interface MeasurementServiceApi extends IInterface {
    ConfigParcel fetchConfig(AppInfoParcel appInfo);

    List getConditionalUserProperties(String origin, String name, AppInfoParcel appInfo);

    void sendEvent(EventParcel event, AppInfoParcel appInfo);

    void resetData(AppInfoParcel appInfo);

    List getUserProperties(String appId, String origin, String name, boolean includeInternal);

    List getUserPropertiesByName(String origin, String name, boolean includeInternal, AppInfoParcel appInfo);

    void storeConsent(Bundle bundle, AppInfoParcel appInfo);

    void startSession(AppInfoParcel appInfo);

    void recordEvent(long time, String name, String origin, String appId);

    void performAction(AppInfoParcel appInfo, Bundle bundle, BundleReceiverApi callback);

    void registerListener(AppInfoParcel appInfo, ListenerParcel listener);

    void endSession(AppInfoParcel appInfo);

    void resetAdId(AppInfoParcel appInfo);

    byte[] loadEventBytes(String appId, EventParcel event);

    void uploadBatches(AppInfoParcel appInfo);

    void pingService(AppInfoParcel appInfo);

    List getConditionalProperties(String appId, String origin, String name);

    void finishSession(AppInfoParcel appInfo);

    void storeUserProperty(UserPropertyParcel userProperty, AppInfoParcel appInfo);

    String getAppInstanceIdValue(AppInfoParcel appInfo);

    void setConditionalProperty(ConditionalPropertyParcel property, AppInfoParcel appInfo);

    void fetchConsent(AppInfoParcel appInfo, IntListParcelable consent, ConsentCallback callback);
}
