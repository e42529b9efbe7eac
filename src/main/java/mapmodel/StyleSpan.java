/*
 * Immutable holder of one int style, with a plain CREATOR.
 */
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StyleSpan {
    public static final Parcelable.Creator<StyleSpan> CREATOR = new Parcelable.Creator<StyleSpan>() {
        @Override
        public StyleSpan createFromParcel(Parcel parcel) {
            // The parcel holds only this one int, with no header or size, so the read position
            // must sit exactly on it.
            return new StyleSpan(parcel.readInt());
        }

        @Override
        public StyleSpan[] newArray(int size) {
            return new StyleSpan[size];
        }
    };

    public final int style;

    public StyleSpan(int style) {
        this.style = style;
    }
}
