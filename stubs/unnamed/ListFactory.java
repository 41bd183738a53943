package unnamed;

import android.os.Bundle;
import android.os.Parcel;

// Stand-in for merged library statics; here GMS SafeParcelWriter: each field is an int header
// (size << 16 | id, or 0xFFFF0000 | id then the size) followed by its data.
public final class ListFactory {
    private ListFactory() {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    // Writes a header whose size is filled in by finishObject; returns where the data starts.
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // A null bundle writes no field.
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle != null) {
            int start = beginObject(parcel, id);
            parcel.writeBundle(bundle);
            finishObject(parcel, start);
        }
    }

    // A null string writes no field.
    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeString(value);
            finishObject(parcel, start);
        }
    }
}
