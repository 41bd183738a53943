/*
 * Client-side Binder proxy for a remote measurement service. Each method takes a fresh data parcel
 * from obtainData, writes its arguments and sends them under a fixed transaction code. When a
 * result is expected it uses transactForReply, reads a typed parcelable, typed list, string or
 * byte array, and then recycles the reply; otherwise it uses transactNoReply. Parcels are
 * positional, so the write order and each code must match what the service reads; reordering
 * writes or changing a number breaks the call without any compile error.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementServiceApi {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", (byte) 2);
    }

    @Override
    public final ConfigParcel fetchConfig(AppInfoParcel appInfo) {
        // Code 21 sends only the app info; the ConfigParcel is read out before the reply is
        // recycled, since a recycled parcel returns to the pool for reuse.
        Parcel data = obtainData();
        ParcelHelper.write(data, appInfo);
        Parcel reply = transactForReply(data, 21);
        ConfigParcel config = (ConfigParcel) ParcelHelper.readTyped(reply, ConfigParcel.CREATOR);
        reply.recycle();
        return config;
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, AppInfoParcel appInfo) {
        // Code 16 sends two strings and then the app info, and the reply is a typed list of
        // ConditionalPropertyParcel.
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.write(data, appInfo);
        Parcel reply = transactForReply(data, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void sendEvent(EventParcel event, AppInfoParcel appInfo) {
        // Code 1 writes the event before the app info.
        Parcel data = obtainData();
        ParcelHelper.write(data, event);
        ParcelHelper.write(data, appInfo);
        transactNoReply(data, 1);
    }

    @Override
    public final void resetData(AppInfoParcel appInfo) {
        Parcel data = obtainData();
        ParcelHelper.write(data, appInfo);
        // Several calls send only the app info and differ just by code (4 here; 6, 18, 20, 25, 26
        // and 27 elsewhere), so the code alone selects the action.
        transactNoReply(data, 4);
    }

    @Override
    public final List getUserProperties(String str, String str2, String str3, boolean z) {
        // Code 15 sends three string slots and the flag but no app info.
        Parcel data = obtainData();
        data.writeString((String) null);
        data.writeString(str2);
        data.writeString(str3);
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        // The boolean travels as int 1 or 0, the form the reader has to decode.
        data.writeInt(z ? 1 : 0);
        Parcel reply = transactForReply(data, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getUserPropertiesByName(String str, String str2, boolean z, AppInfoParcel appInfo) {
        // Code 14 orders the strings, the flag and then the app info, unlike code 15, which omits
        // the app info.
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        data.writeInt(z ? 1 : 0);
        ParcelHelper.write(data, appInfo);
        Parcel reply = transactForReply(data, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void storeConsent(Bundle bundle, AppInfoParcel appInfo) {
        Parcel data = obtainData();
        ParcelHelper.write(data, bundle);
        ParcelHelper.write(data, appInfo);
        transactNoReply(data, 19);
    }

    @Override
    public final void startSession(AppInfoParcel appInfo) {
        Parcel data = obtainData();
        ParcelHelper.write(data, appInfo);
        transactNoReply(data, 25);
    }

    @Override
    public final void recordEvent(long j, String str, String str2, String str3) {
        Parcel data = obtainData();
        // Code 10 sends a long followed by three strings, with no app info.
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        transactNoReply(data, 10);
    }

    @Override
    public final void performAction(AppInfoParcel appInfo, Bundle bundle, BundleReceiverApi callback) {
        Parcel data = obtainData();
        ParcelHelper.write(data, appInfo);
        ParcelHelper.write(data, bundle);
        // The callback is written as a binder reference rather than by value; the code is 31.
        ParcelHelper.writeBinder(data, callback);
        transactNoReply(data, 31);
    }

    @Override
    public final void registerListener(AppInfoParcel appInfo, ListenerParcel listener) {
        Parcel data = obtainData();
        ParcelHelper.write(data, appInfo);
        ParcelHelper.write(data, listener);
        transactNoReply(data, 30);
    }

    @Override
    public final void endSession(AppInfoParcel appInfo) {
        Parcel data = obtainData();
        ParcelHelper.write(data, appInfo);
        transactNoReply(data, 27);
    }

    @Override
    public final void resetAdId(AppInfoParcel appInfo) {
        Parcel data = obtainData();
        ParcelHelper.write(data, appInfo);
        transactNoReply(data, 18);
    }

    @Override
    public final byte[] loadEventBytes(String str, EventParcel event) {
        Parcel data = obtainData();
        ParcelHelper.write(data, event);
        data.writeString(str);
        Parcel reply = transactForReply(data, 9);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void uploadBatches(AppInfoParcel appInfo) {
        Parcel data = obtainData();
        ParcelHelper.write(data, appInfo);
        transactNoReply(data, 20);
    }

    @Override
    public final void pingService(AppInfoParcel appInfo) {
        Parcel data = obtainData();
        ParcelHelper.write(data, appInfo);
        transactNoReply(data, 6);
    }

    @Override
    public final List getConditionalProperties(String str, String str2, String str3) {
        // Code 17 sends three string slots and no flag, and reads back a ConditionalPropertyParcel
        // list.
        Parcel data = obtainData();
        data.writeString((String) null);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transactForReply(data, 17);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void finishSession(AppInfoParcel appInfo) {
        Parcel data = obtainData();
        ParcelHelper.write(data, appInfo);
        transactNoReply(data, 26);
    }

    @Override
    public final void storeUserProperty(UserPropertyParcel userProperty, AppInfoParcel appInfo) {
        Parcel data = obtainData();
        ParcelHelper.write(data, userProperty);
        ParcelHelper.write(data, appInfo);
        transactNoReply(data, 2);
    }

    @Override
    public final String getAppInstanceIdValue(AppInfoParcel appInfo) {
        Parcel data = obtainData();
        ParcelHelper.write(data, appInfo);
        Parcel reply = transactForReply(data, 11);
        // Code 11 answers with a single string, read before the reply is recycled.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void setConditionalProperty(ConditionalPropertyParcel property, AppInfoParcel appInfo) {
        Parcel data = obtainData();
        ParcelHelper.write(data, property);
        ParcelHelper.write(data, appInfo);
        transactNoReply(data, 12);
    }

    @Override
    public final void fetchConsent(AppInfoParcel appInfo, IntListParcelable intListParcelable, ConsentCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.write(data, appInfo);
        ParcelHelper.write(data, intListParcelable);
        // The app info and the int list go by value, while the consent callback goes as a binder;
        // the code is 29.
        ParcelHelper.writeBinder(data, callback);
        transactNoReply(data, 29);
    }
}
