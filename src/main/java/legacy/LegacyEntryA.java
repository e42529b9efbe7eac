/*
 * Wraps one Bundle and parcels it bare, with no field header or size. writeToParcel writes only
 * the Bundle and the Parcel constructor reads it straight back, so the two must stay mirror
 * images. CREATOR uses ParcelCreator(8).
 */
package legacy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class LegacyEntryA implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);

    public final Bundle extras;

    public LegacyEntryA(Bundle extras) {
        this.extras = extras;
    }

    public LegacyEntryA(Parcel parcel) {
        extras = parcel.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(extras);
    }
}
