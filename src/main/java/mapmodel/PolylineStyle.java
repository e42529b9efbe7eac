/*
 * Immutable line style with a float width, two int colors, a geodesic flag and a StyleSpan.
 * CREATOR is ParcelCreator(24). Values are stored as passed, with no range checks.
 */
package mapmodel;

import android.os.Parcelable;

import parcel.ParcelCreator;

public final class PolylineStyle {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(24);

    public final float width;
    public final int fromColor;
    public final int toColor;
    public final boolean geodesic;
    public final StyleSpan span;

    public PolylineStyle(float width, int fromColor, int toColor, boolean geodesic, StyleSpan span) {
        this.width = width;
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.geodesic = geodesic;
        this.span = span;
    }
}
