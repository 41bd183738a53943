package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

// Stand-in for a second set of GMS safe-parcelable creators merged by kind: kind 3 reads an
// IntListParcelable (field 1: a count, then that many ints).
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 3: {
                int end = SafeParcelReader.readObjectEnd(parcel);
                ArrayList values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = SafeParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (SafeParcelReader.fieldId(header) == 1) {
                        int count = parcel.readInt();
                        values = new ArrayList(count);
                        for (int i = 0; i < count; i++) {
                            values.add(Integer.valueOf(parcel.readInt()));
                        }
                    }
                    parcel.setDataPosition(start + size);
                }
                // Here the position is simply moved to the object's end, whereas GMS's generated
                // creators call SafeParcelReader.ensureAtEnd, which throws when the reads did not
                // stop exactly at that end.
                parcel.setDataPosition(end);
                return new IntListParcelable(values);
            }
            default:
                throw new IllegalStateException("no parcel creator of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 3:
                return new IntListParcelable[size];
            default:
                throw new IllegalStateException("no parcel creator of kind " + this.kind);
        }
    }
}
