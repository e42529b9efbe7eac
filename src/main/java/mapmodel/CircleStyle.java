/*
 * Immutable pairing of a PolylineStyle with a double segments value; it has no logic.
 */
package mapmodel;

public final class CircleStyle {
    public final PolylineStyle style;
    public final double segments;

    public CircleStyle(PolylineStyle style, double segments) {
        this.style = style;
        this.segments = segments;
    }
}
