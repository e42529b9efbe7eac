/*
 * Holds a single Bundle that is written and read bare. writeToParcel and the Parcel constructor
 * mirror each other and must keep the same layout. CREATOR uses ParcelCreator(1).
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SecondParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

    public final Bundle extras;

    public SecondParcelable(Bundle extras) {
        this.extras = extras;
    }

    public SecondParcelable(Parcel parcel) {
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
