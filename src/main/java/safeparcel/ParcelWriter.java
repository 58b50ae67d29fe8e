package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes an object as numbered fields: the object's length, then each field as its id, its length
 * and its value, so that a reader finds fields by id and skips ids it doesn't know.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object and returns the position that finishObject needs. */
    public static int beginObject(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        int start = beginField(parcel, id);
        parcel.writeInt(value);
        finishObject(parcel, start);
    }

    /** A null value is left out, or written as an empty field when writeNull is set. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                finishObject(parcel, beginField(parcel, id));
            }
            return;
        }
        int start = beginField(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObject(parcel, start);
    }

    /** Writes the length of what was written since start into the length placeholder before it. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(id);
        return beginObject(parcel);
    }
}
