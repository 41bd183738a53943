package unnamed;

import android.os.Parcel;

// Stand-in for GMS's SafeParcelReader, which the stand-in creators use to read what ListFactory's
// safe-parcel writer wrote: a header int holds the field id in its low 16 bits and the size in its high
// 16 bits, or 0xFFFF there and the size in the next int.
public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    public static int fieldId(int header) {
        return header & 0xFFFF;
    }

    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    // Reads an object header and returns the position where the object ends.
    public static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        return parcel.dataPosition() + size;
    }
}
