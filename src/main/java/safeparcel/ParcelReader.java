/*
 * Decodes sized fields in a fixed sequence. validateObjectHeader finds where an object ends. The
 * caller then reads each field's header int and passes it to a matching read or create method,
 * which consumes the size and then the value. ensureAtEnd confirms that the object was consumed
 * exactly. Fixed-size reads throw BadParcelableException unless the declared size matches. Sized
 * reads treat size 0 as null and then move to the declared end.
 */
package safeparcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the field format that ParcelWriter writes. A field starts with an int header: the field
 * id in its low 16 bits and the byte size in its high 16 bits. High bits of 0xFFFF mean the size
 * follows as an int of its own. An object is such a field with id 20293 around its fields.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    // Returns the position where the object begun at the read position ends.
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The cast keeps the low 16 bits, which hold the id, so a long-form header with 0xFFFF in
        // the high half still matches.
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge size, and end > dataSize catches a size
        // that the parcel cannot hold.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /**
     * Call this after the last field, with the value from validateObjectHeader. A position short
     * of or past end means fields were misread.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    /**
     * Example: header 0x00040001 gives size 4 with no further read, while 0xFFFF0002 reads the
     * next int as the size. Because the long form consumes an int, call this only once per header.
     */
    public static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    /**
     * Advances past the field's bytes without interpreting them, so fields with ids the caller
     * does not handle are passed over.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureFieldSize(Parcel parcel, int header, int expected) {
        ensureSize(parcel, readSize(parcel, header), expected);
    }

    public static void ensureSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    /**
     * readInt, readFloat, readBoolean and readByte all demand a declared size of exactly 4, and
     * readLong demands 8.
     */
    public static int readInt(Parcel parcel, int header) {
        ensureFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        ensureFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        ensureFieldSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        ensureFieldSize(parcel, header, 4);
        // So 2 or -1 read as true, and only 0 is false.
        return parcel.readInt() != 0;
    }

    public static byte readByte(Parcel parcel, int header) {
        ensureFieldSize(parcel, header, 4);
        // The byte is stored as a full int, and the cast keeps only its low 8 bits, so 0x1FF reads
        // as -1.
        return (byte) parcel.readInt();
    }

    /**
     * Unlike readFloat, this allows size 0 and returns null for it; any other size must be 4.
     */
    public static Float readFloatObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        ensureSize(parcel, size, 4);
        return parcel.readFloat();
    }

    public static String createString(Parcel parcel, int header) {
        int end = end(parcel, header);
        return end < 0 ? null : at(parcel, end, parcel.readString());
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int end = end(parcel, header);
        return end < 0 ? null : at(parcel, end, parcel.readStrongBinder());
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        int end = end(parcel, header);
        return end < 0 ? null : at(parcel, end, parcel.readBundle());
    }

    /**
     * The creator decides how the bytes are parsed; the position is then forced to the field's
     * declared end.
     */
    public static Object createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int end = end(parcel, header);
        return end < 0 ? null : at(parcel, end, creator.createFromParcel(parcel));
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int end = end(parcel, header);
        return end < 0 ? null : at(parcel, end, parcel.createTypedArray(creator));
    }

    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int end = end(parcel, header);
        return end < 0 ? null : at(parcel, end, parcel.createTypedArrayList(creator));
    }

    // The end of a sized field, or -1 for a field of size 0 (a null value).
    private static int end(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // The header's size has just been consumed, so dataPosition() here is where the value
        // starts.
        return size == 0 ? -1 : parcel.dataPosition() + size;
    }

    // Puts the read position at the field's end, whatever the value's own read consumed.
    private static <T> T at(Parcel parcel, int end, T value) {
        // The value argument was evaluated before this call, so the read has already happened when
        // the position moves.
        parcel.setDataPosition(end);
        return value;
    }
}
