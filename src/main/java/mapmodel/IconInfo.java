/*
 * Immutable icon record with an int type and a BitmapDescriptor. Its refWidth is boxed so it can
 * be null.
 */
package mapmodel;

public final class IconInfo {
    public final int iconType;
    public final BitmapDescriptor descriptor;
    public final Float refWidth;

    public IconInfo(int iconType, BitmapDescriptor descriptor, Float refWidth) {
        this.iconType = iconType;
        this.descriptor = descriptor;
        this.refWidth = refWidth;
    }
}
