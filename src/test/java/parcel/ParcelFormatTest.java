/*
 * Checks ParcelCreator's type table and how the field reader copes with bad and surplus input.
 * Each type index must build arrays of its class, malformed headers must raise
 * BadParcelableException, and unknown fields or extra bytes inside a field must be stepped over
 * without disturbing the fields that follow.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static parcel.Wire.putInt;
import static parcel.Wire.read;
import static parcel.Wire.readRaw;

import android.os.BadParcelableException;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import connection.ClientIdentity;
import connection.ErrorResult;
import connection.FeatureInfo;
import layout.DataRange;
import layout.ExtendedRange;
import layout.RangeInfo;
import legacy.LegacyEntryA;
import legacy.LegacyEntryB;
import legacy.LegacyEntryC;
import mapmodel.CircleStyle;
import mapmodel.IconInfo;
import mapmodel.PolygonBounds;
import mapmodel.PolylineStyle;
import mapmodel.TileData;
import mapmodel.TileOverlayOptions;
import request.ConnectionRequest;
import request.DetailsInfo;
import request.FilterOptions;
import request.FlagSet;
import request.ResponseInfo;
import request.ResultList;
import safeparcel.ParcelWriter;
import state.SavedStateItem;
import state.SavedStateRecord;

@RunWith(RobolectricTestRunner.class)
public class ParcelFormatTest {
    @Test
    public void newArrayHoldsTheClassEachTypeBuilds() {
        Class<?>[] built = {FirstParcelable.class, SecondParcelable.class, ThirdParcelable.class, ErrorResult.class,
                FeatureInfo.class, ClientIdentity.class, Scope.class, Status.class, LegacyEntryA.class, LegacyEntryB.class,
                LegacyEntryC.class, ResultList.class, DetailsInfo.class, FlagSet.class, ResponseInfo.class,
                FilterOptions.class, ConnectionRequest.class, SavedStateRecord.class, SavedStateItem.class, RangeInfo.class,
                DataRange.class, ExtendedRange.class, GoogleMapOptions.class, CameraPosition.class, PolylineStyle.class,
                CircleStyle.class, TileData.class, TileOverlayOptions.class, PolygonBounds.class};
        // The array index is the type number, so adding or reordering a type in ParcelCreator
        // means editing this list in the same order.
        for (int type = 0; type < built.length; type++) {
            Object[] array = new ParcelCreator(type).newArray(2);
            assertEquals("type " + type, built[type], array.getClass().getComponentType());
            assertEquals(2, array.length);
        }
        // Type 29 is checked on its own because it lies past the end of built.
        assertEquals(IconInfo.class, new ParcelCreator(29).newArray(1).getClass().getComponentType());
    }

    @Test
    public void malformedObjectsAreRefused() {
        // readRaw adds no object header, so the outer field's id 20294 stands where 20293 is
        // expected and the read is refused.
        assertThrows(BadParcelableException.class, () -> readRaw(6, parcel -> Wire.field(parcel, 20294, inner -> { })));
        assertThrows(BadParcelableException.class, () -> read(6, parcel -> {
            // Scope's field 1 given as 8 bytes holding a long is refused rather than read as an
            // int.
            ParcelWriter.writeHeader(parcel, 1, 8);
            parcel.writeLong(1L);
        }));
        assertThrows(BadParcelableException.class, () -> read(22, parcel -> {
            // A colour field of 2 bytes fits neither the absent case (size 0) nor an int (size 4).
            ParcelWriter.writeHeader(parcel, 20, 2);
            parcel.writeInt(0);
        }));
        // The object header claims 4 bytes, but its one field takes 8.
        assertThrows(BadParcelableException.class, () -> readRaw(6, parcel -> {
            // Header and size are written by hand so the size can be set below what putInt then
            // writes.
            parcel.writeInt(0xFFFF0000 | 20293);
            parcel.writeInt(4);
            putInt(parcel, 1, 7);
        }));
    }

    @Test
    public void unknownFieldsAndSlackAreSkipped() {
        Scope scope = (Scope) read(6, parcel -> {
            // Id 9 is not a Scope field, so its whole declared extent is skipped.
            ParcelWriter.writeString(parcel, 9, "not a scope field");
            // The read goes on from the field's end, past what the string itself takes: the
            // slack would read as a field 1 of the wrong size.
            Wire.field(parcel, 2, field -> {
                field.writeString("email");
                field.writeInt(1 << 16 | 1);
            });
            // Field 1 still comes after the slack inside field 2, giving version 3.
            putInt(parcel, 1, 3);
        });
        assertEquals(3, scope.version);
        assertEquals("email", scope.scopeUri);
    }
}
