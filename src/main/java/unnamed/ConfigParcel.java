/*
 * Flattens a configuration record into an Android Parcel as numbered fields 1 through 6, enclosed
 * in one outer header that writeToParcel opens first and closes last.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends ParcelableBase {

    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ParcelCreatorFactory((byte) 29);
    public final NestedConfig nestedConfig;
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final int[] firstKeys;
    public final int count;
    public final int[] secondKeys;

    public ConfigParcel(
           NestedConfig nestedConfig, boolean firstEnabled, boolean secondEnabled,
           int[] firstKeys, int count,
           int[] secondKeys) {
        this.nestedConfig = nestedConfig;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.firstKeys = firstKeys;
        this.count = count;
        this.secondKeys = secondKeys;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader must reach the matching finishHeader at the end,
        // and every field written in between belongs to this record.
        int header = ListFactory.beginHeader(parcel, 20293);
        ListFactory.writeParcelableField(parcel, 1, this.nestedConfig, flags);
        ListFactory.writeFieldHeader(parcel, 2, 4);
        // Booleans are stored as a whole int, 1 for true and 0 for false.
        parcel.writeInt(this.firstEnabled ? 1 : 0);
        ListFactory.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.secondEnabled ? 1 : 0);
        int[] first = this.firstKeys;
        // A null array writes nothing at all, not even its header, so field 4 (and likewise field
        // 6) is simply absent from the output, while an empty array still gets a header.
        if (first != null) {
            int firstHeader = ListFactory.beginHeader(parcel, 4);
            parcel.writeIntArray(first);
            ListFactory.finishHeader(parcel, firstHeader);
        }
        ListFactory.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        int[] second = this.secondKeys;
        if (second != null) {
            int secondHeader = ListFactory.beginHeader(parcel, 6);
            parcel.writeIntArray(second);
            ListFactory.finishHeader(parcel, secondHeader);
        }
        ListFactory.finishHeader(parcel, header);
    }

}
