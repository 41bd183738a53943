package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for GMS measurement's UserAttributeParcel (MeasurementServiceProxy), a safe-parcelable whose fields no first-commit file reads or sets: it writes an
// empty safe-parcel object.
public final class UserPropertyParcel extends ParcelableBase {
    public static final Parcelable.Creator<UserPropertyParcel> CREATOR = new Parcelable.Creator<UserPropertyParcel>() {
        @Override
        public UserPropertyParcel createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.readObjectEnd(parcel));
            return new UserPropertyParcel();
        }

        @Override
        public UserPropertyParcel[] newArray(int size) {
            return new UserPropertyParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ListFactory.finishHeader(parcel, ListFactory.beginHeader(parcel, 20293));
    }
}
