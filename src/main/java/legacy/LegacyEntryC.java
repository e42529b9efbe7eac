/*
 * Carries one Bundle that makes up the whole parcel, with no id or size around it. writeToParcel
 * and the Parcel constructor mirror each other and must change together. CREATOR uses
 * ParcelCreator(10).
 */
package legacy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class LegacyEntryC implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(10);

    public final Bundle extras;

    public LegacyEntryC(Bundle extras) {
        this.extras = extras;
    }

    public LegacyEntryC(Parcel parcel) {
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
