/*
 * Immutable feature record with a name, a long version and an int oldVersion. writeToParcel emits
 * these as sized fields, and ParcelCreator(4) reads them back. The test shows that version reads
 * as -1 when field 3 is absent.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;
import safeparcel.ParcelWriter;

public final class FeatureInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);

    public final long version;
    public final String name;
    public final int oldVersion;

    public FeatureInfo(long version, String name, int oldVersion) {
        this.version = version;
        this.name = name;
        this.oldVersion = oldVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the object that case 4 of ParcelCreator reads.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // A null name writes no field at all, so the reader keeps its own default for field 1.
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(oldVersion);
        // The header must declare 8 bytes for the long; ParcelReader.readLong throws on any other
        // size.
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
