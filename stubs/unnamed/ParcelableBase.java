package unnamed;

import android.os.Parcelable;

// Stand-in for GMS's AbstractSafeParcelable: safe-parcelables describe no special contents.
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
