package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for GMS measurement's conditional user-property parcel (MeasurementServiceProxy), a safe-parcelable whose fields no first-commit file reads or sets: it writes an
// empty safe-parcel object.
public final class ConditionalPropertyParcel extends ParcelableBase {
    public static final Parcelable.Creator<ConditionalPropertyParcel> CREATOR = new Parcelable.Creator<ConditionalPropertyParcel>() {
        @Override
        public ConditionalPropertyParcel createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.readObjectEnd(parcel));
            return new ConditionalPropertyParcel();
        }

        @Override
        public ConditionalPropertyParcel[] newArray(int size) {
            return new ConditionalPropertyParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ListFactory.finishHeader(parcel, ListFactory.beginHeader(parcel, 20293));
    }
}
