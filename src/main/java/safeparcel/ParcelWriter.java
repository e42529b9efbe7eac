/*
 * Encodes values as id-tagged fields. Fixed-size values get a short header from writeHeader
 * followed by the raw value. Variable-size values are wrapped by beginObjectHeader and
 * finishObjectHeader, which reserve a size int and patch it once the content is written. Objects
 * nest the same way, so each begin must be matched by its finish before an enclosing finish runs.
 */
package safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the field format that ParcelReader reads: an int header with the field id in its low 16
 * bits and the byte size in its high 16 bits, or high bits of 0xFFFF and the size as an int of its
 * own.
 * A null value writes no field, so the reader keeps its default.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    // Writes the long header with a size to fill in; returns where the content starts.
    public static int beginObjectHeader(Parcel parcel, int id) {
        // The long form is always used here, since the size is unknown until the content is
        // written; the 0 is a placeholder.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder written by beginObjectHeader. Example: if begin returned 8
        // and the content ends at 20, 12 is written at position 4 and the position goes back to
        // 20.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // A size of 0xFFFF or more cannot use the short form. A high half of 0xFFFF would read as
        // the long-form marker, and larger sizes do not fit in 16 bits.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            // Example: id 1 with size 4 gives 0x00040001.
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // A null value skips the whole field, header included; every value writer below does the
        // same.
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeStrongBinder(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeTypedArray(value, flags);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeBundle(value);
            finishObjectHeader(parcel, start);
        }
    }

    // No class name is written, so the reader takes the value back through a creator it names.
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, start);
        }
    }
}
