/*
 * Holds a list of SavedStateItem. writeToParcel writes it with writeTypedList, and the Parcel
 * constructor reads it with createTypedArrayList using SavedStateItem.CREATOR, so the two must
 * stay mirror images. CREATOR uses ParcelCreator(17).
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcel.ParcelCreator;

public final class SavedStateRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);

    public final List<SavedStateItem> items;

    public SavedStateRecord(List<SavedStateItem> items) {
        this.items = items;
    }

    public SavedStateRecord(Parcel parcel) {
        // Each element is rebuilt through SavedStateItem.CREATOR, which reads the Bundle that each
        // item's writeToParcel wrote.
        items = parcel.createTypedArrayList(SavedStateItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(items, flags);
    }
}
