/*
 * Wraps a list of Integers for writing to a Parcel: the list goes under field id 1 inside an outer
 * header, as a count followed by each int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntListParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntListParcelable> CREATOR = new ParcelCreator((byte) 3);
    public final List values;

    public IntListParcelable(ArrayList values) {
        this.values = values;
    }

    public static IntListParcelable ofSingle(ResultItem... items) {
        // The capacity is always 1 and only items[0] is read, so extra items are dropped and an
        // empty call throws ArrayIndexOutOfBoundsException.
        ArrayList values = new ArrayList(Math.max(1, 0));
        values.add(Integer.valueOf(items[0].value));
        return new IntListParcelable(values);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ListFactory.beginHeader(parcel, 20293);
        List list = this.values;
        // A null list writes no field 1, only the outer header.
        if (list != null) {
            int listHeader = ListFactory.beginHeader(parcel, 1);
            int size = list.size();
            parcel.writeInt(size);
            for (int i3 = 0; i3 < size; i3++) {
                // Each element must be an Integer; a null element throws NullPointerException when
                // it is unboxed.
                parcel.writeInt(((Integer) list.get(i3)).intValue());
            }
            ListFactory.finishHeader(parcel, listHeader);
        }
        ListFactory.finishHeader(parcel, header);
    }
}
