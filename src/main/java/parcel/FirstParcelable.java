/*
 * Parcels one Bundle as its whole content, with no field header or size. The Parcel constructor
 * reads exactly what writeToParcel writes, so the two must change together. CREATOR uses
 * ParcelCreator(0).
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class FirstParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);

    public final Bundle extras;

    public FirstParcelable(Bundle extras) {
        this.extras = extras;
    }

    public FirstParcelable(Parcel parcel) {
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
