/*
 * Checks that ParcelCreator rebuilds the map-model types from field-tagged input built with Wire,
 * with the type index choosing the class as ParcelFormatTest lists it (22 GoogleMapOptions, 25
 * CircleStyle, 26 TileData, 27 TileOverlayOptions, 28 PolygonBounds). Each test writes chosen
 * field ids and asserts both what was written and the defaults for skipped ids: boxed values stay
 * null, primitives keep their defaults, and a Binder comes back either as its local interface or
 * wrapped in a proxy.
 */
package parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static parcel.Wire.field;
import static parcel.Wire.nested;
import static parcel.Wire.putFloat;
import static parcel.Wire.putInt;
import static parcel.Wire.read;

import android.os.Binder;

import com.google.android.gms.maps.GoogleMapOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapperStub;
import mapbinder.TileProviderDelegate;
import mapbinder.TileProviderProxy;
import mapmodel.CircleStyle;
import mapmodel.IconInfo;
import mapmodel.PolygonBounds;
import mapmodel.TileData;
import mapmodel.TileOverlayOptions;
import safeparcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    private static final String TILE_PROVIDER = "com.google.android.gms.maps.model.internal.ITileProviderDelegate";

    // LatLng and LatLngBounds read their doubles in sequence.
    private static Wire.Body corners(double... values) {
        return parcel -> {
            for (double value : values) {
                parcel.writeDouble(value);
            }
        };
    }

    @Test
    public void mapOptionsKeepAbsentValuesNull() {
        GoogleMapOptions options = (GoogleMapOptions) read(22, p -> {
            putInt(p, 2, 1);
            // Field 7 holding 0 must read as Boolean.FALSE, while Boolean options never written
            // stay null.
            putInt(p, 7, 0);
            putInt(p, 4, 3);
            // Field 5 is the camera, an object header inside the field, with target at 2, zoom at
            // 3 and bearing at 5; tilt is not written and falls back to 0f, as checked below.
            nested(p, 5, q -> {
                field(q, 2, corners(51.5, -0.1));
                putFloat(q, 3, 12f);
                putFloat(q, 5, 90f);
            });
            putFloat(p, 16, 2f);
            // Of the four doubles the last pair becomes the northeast corner, so its longitude
            // reads as 4.
            field(p, 18, corners(1, 2, 3, 4));
            putInt(p, 20, 0xFF00FF00);
            ParcelWriter.writeString(p, 21, "map");
        });
        assertEquals(Boolean.TRUE, options.zOrderOnTop);
        assertEquals(Boolean.FALSE, options.compass);
        assertNull(options.useViewLifecycle);
        assertNull(options.scrollDuringRotateOrZoom);
        assertEquals(3, options.mapType);
        assertEquals(51.5, options.camera.target.latitude, 0);
        assertEquals(12f, options.camera.zoom, 0);
        assertEquals(0f, options.camera.tilt, 0);
        assertEquals(90f, options.camera.bearing, 0);
        assertEquals(Float.valueOf(2f), options.minZoom);
        assertNull(options.maxZoom);
        assertEquals(4, options.bounds.northeast.longitude, 0);
        assertEquals(Integer.valueOf(0xFF00FF00), options.backgroundColor);
        assertEquals("map", options.mapId);

        // A colour field declared with size 0 reads as absent rather than as 0; ParcelFormatTest
        // shows that size 2 is refused instead.
        GoogleMapOptions noColour = (GoogleMapOptions) read(22, p -> ParcelWriter.writeHeader(p, 20, 0));
        assertNull(noColour.backgroundColor);
    }

    @Test
    public void circleStyleHoldsItsPolyline() {
        CircleStyle circle = (CircleStyle) read(25, p -> {
            // Field 2 is a nested PolylineStyle: width at 2, colours at 3 and 4, geodesic at 5 (1
            // reads as true), and at 6 a span whose single int becomes span.style.
            nested(p, 2, q -> {
                putFloat(q, 2, 4f);
                putInt(q, 3, 0xFF0000FF);
                putInt(q, 4, 0xFFFF0000);
                putInt(q, 5, 1);
                field(q, 6, r -> r.writeInt(2));
            });
            // Field 3 is written by hand as an 8-byte header followed by a double, which is how
            // segments is read.
            ParcelWriter.writeHeader(p, 3, 8);
            p.writeDouble(36);
        });
        assertEquals(4f, circle.style.width, 0);
        assertEquals(0xFF0000FF, circle.style.fromColor);
        assertEquals(0xFFFF0000, circle.style.toColor);
        assertTrue(circle.style.geodesic);
        assertEquals(2, circle.style.span.style);
        assertEquals(36, circle.segments, 0);
    }

    @Test
    public void tilesAndTileProviders() {
        TileData tile = (TileData) read(26, p -> {
            putInt(p, 2, 256);
            putInt(p, 3, 128);
            field(p, 4, q -> q.writeByteArray(new byte[] {1, 2, 3}));
        });
        assertEquals(256, tile.width);
        assertEquals(128, tile.height);
        assertArrayEquals(new byte[] {1, 2, 3}, tile.data);

        Binder local = new Binder();
        // attachInterface makes the Binder return this delegate for TILE_PROVIDER, so the read is
        // expected to hand back the delegate itself instead of wrapping the Binder.
        TileProviderDelegate delegate = () -> local;
        local.attachInterface(delegate, TILE_PROVIDER);
        TileOverlayOptions overlay = (TileOverlayOptions) read(27, p -> {
            ParcelWriter.writeIBinder(p, 2, local);
            putInt(p, 3, 1);
            putFloat(p, 4, 5f);
            putInt(p, 5, 0);
            putFloat(p, 6, 0.5f);
        });
        assertSame(delegate, overlay.tileProvider);
        assertTrue(overlay.visible);
        assertEquals(5f, overlay.zIndex, 0);
        assertFalse(overlay.fadeIn);
        assertEquals(0.5f, overlay.transparency, 0);

        // This Binder has no local interface, so the read must wrap it in a TileProviderProxy
        // holding the Binder and the descriptor.
        Binder remote = new Binder();
        overlay = (TileOverlayOptions) read(27, p -> ParcelWriter.writeIBinder(p, 2, remote));
        TileProviderProxy proxy = (TileProviderProxy) overlay.tileProvider;
        assertSame(remote, proxy.asBinder());
        assertEquals(TILE_PROVIDER, proxy.descriptor);
        // With only field 2 written, visible defaults to false and fadeIn to true.
        assertFalse(overlay.visible);
        assertTrue(overlay.fadeIn);
    }

    @Test
    public void polygonBoundsKeepAbsentCornerNull() {
        PolygonBounds polygon = (PolygonBounds) read(28, p -> {
            field(p, 2, corners(1, 2));
            field(p, 3, corners(3, 4));
            field(p, 4, corners(5, 6));
            // Field 5 is skipped, so farRight stays null, while field 6 holds four values whose
            // northeast latitude is 7.
            field(p, 6, corners(1, 2, 7, 8));
        });
        assertEquals(1, polygon.nearLeft.latitude, 0);
        assertEquals(4, polygon.nearRight.longitude, 0);
        assertEquals(5, polygon.farLeft.latitude, 0);
        assertNull(polygon.farRight);
        assertEquals(7, polygon.bounds.northeast.latitude, 0);
    }

    @Test
    public void iconWrapsItsBinder() {
        Binder binder = new Binder();
        // Types -1 and 40 are both cast to IconInfo here, the class ParcelCreator also builds for
        // type 29.
        IconInfo icon = (IconInfo) read(-1, p -> {
            putInt(p, 2, 4);
            // A plain Binder in field 3 is wrapped, so the wrapper only gives the same Binder back
            // through asBinder.
            ParcelWriter.writeIBinder(p, 3, binder);
            putFloat(p, 4, 1.5f);
        });
        assertEquals(4, icon.iconType);
        assertSame(binder, icon.descriptor.wrapper.asBinder());
        assertEquals(Float.valueOf(1.5f), icon.refWidth);

        IObjectWrapper wrapper = () -> binder;
        // Once the Binder carries a local interface under ObjectWrapperStub.DESCRIPTOR, the
        // wrapper read back is that very object.
        binder.attachInterface(wrapper, ObjectWrapperStub.DESCRIPTOR);
        icon = (IconInfo) read(-1, p -> ParcelWriter.writeIBinder(p, 3, binder));
        assertSame(wrapper, icon.descriptor.wrapper);

        icon = (IconInfo) read(40, p -> putInt(p, 2, 1));
        assertNull(icon.descriptor);
        assertNull(icon.refWidth);
    }
}
