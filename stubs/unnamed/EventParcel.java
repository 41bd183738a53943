package unnamed;

import android.os.Parcel;


// Stand-in for GMS measurement's EventParcel (MeasurementServiceProxy), a safe-parcelable whose fields no first-commit file reads or sets: it writes an
// empty safe-parcel object.
public final class EventParcel extends ParcelableBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ListFactory.finishHeader(parcel, ListFactory.beginHeader(parcel, 20293));
    }
}
