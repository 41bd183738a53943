package unnamed;

import android.os.Parcelable;

// Stand-in for GMS AbstractSafeParcelable.
public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
