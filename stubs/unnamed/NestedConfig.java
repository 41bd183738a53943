package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for GMS's RootTelemetryConfiguration, nested in ConfigParcel, a safe-parcelable whose fields no first-commit file reads or sets: it writes an
// empty safe-parcel object.
public final class NestedConfig extends ParcelableBase {
    public static final Parcelable.Creator<NestedConfig> CREATOR = new Parcelable.Creator<NestedConfig>() {
        @Override
        public NestedConfig createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.readObjectEnd(parcel));
            return new NestedConfig();
        }

        @Override
        public NestedConfig[] newArray(int size) {
            return new NestedConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ListFactory.finishHeader(parcel, ListFactory.beginHeader(parcel, 20293));
    }
}
