/*
 * Body lambdas write into one Parcel; field brackets a body with a header whose size is filled in
 * afterwards, and readRaw rewinds and decodes the result.
 */
package parcel;

import android.os.Parcel;

import safeparcel.ParcelWriter;

// Builds test input in the field format with ParcelWriter and reads it through ParcelCreator.
final class Wire {
    interface Body {
        void write(Parcel parcel);
    }

    // Reads an object (id 20293) holding the fields that body writes.
    static Object read(int type, Body body) {
        return readRaw(type, parcel -> field(parcel, 20293, body));
    }

    static Object readRaw(int type, Body body) {
        Parcel parcel = Parcel.obtain();
        body.write(parcel);
        // Writing leaves the position at the end, so it must return to 0 before the creator reads.
        parcel.setDataPosition(0);
        return new ParcelCreator(type).createFromParcel(parcel);
    }

    static void field(Parcel parcel, int id, Body body) {
        // finishObjectHeader sets the size after the body, so it covers everything the body wrote,
        // slack included.
        int start = ParcelWriter.beginObjectHeader(parcel, id);
        body.write(parcel);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    // A field holding an object, as ParcelReader.createParcelable reads it.
    static void nested(Parcel parcel, int id, Body body) {
        // The outer field's size includes the inner object header.
        field(parcel, id, inner -> field(inner, 20293, body));
    }

    static void putInt(Parcel parcel, int id, int value) {
        // Both helpers declare exactly 4 bytes, the size an int or float takes.
        ParcelWriter.writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    static void putFloat(Parcel parcel, int id, float value) {
        ParcelWriter.writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }
}
