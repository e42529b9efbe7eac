/*
 * Mutable range entry that parcels itself as raw ints with no headers: position, direction, a 1 or
 * 0 for hasGap, then the values array preceded by a count.
 */
package layout;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

// Filled in sequence by case 20 of ParcelCreator, which reads what writeToParcel writes.
public final class DataRange implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(20);

    public int position;
    public int direction;
    public boolean hasGap;
    public int[] values;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(position);
        parcel.writeInt(direction);
        parcel.writeInt(hasGap ? 1 : 0);
        // Parcel.writeIntArray writes its own length before the elements. So {7, 8} goes out as 2,
        // 2, 7, 8, an empty array as 0, 0, and null as a single 0.
        if (values == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(values.length);
            parcel.writeIntArray(values);
        }
    }
}
