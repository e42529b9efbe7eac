/*
 * Parcels one Bundle as its whole content, with no field header or size. The Parcel constructor
 * reads exactly what writeToParcel writes, so the two must change together. CREATOR uses
 * ParcelCreator(18).
 */
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class SavedStateItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

    public final Bundle state;

    public SavedStateItem(Bundle state) {
        this.state = state;
    }

    public SavedStateItem(Parcel parcel) {
        state = parcel.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(state);
    }
}
