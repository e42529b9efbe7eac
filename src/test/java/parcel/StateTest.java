/*
 * Round-trips the types that write and read their own layout, and feeds hand-built int sequences
 * to the layout range types, all through ParcelCreator by type index. Unlike MapTest these inputs
 * carry no field headers: readRaw hands the Parcel straight to the creator, so each value is read
 * in exactly the order it was written, and a change of order on either side breaks the test.
 */
package parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static parcel.Wire.readRaw;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import layout.DataRange;
import layout.ExtendedRange;
import layout.RangeInfo;
import legacy.LegacyEntryA;
import legacy.LegacyEntryB;
import legacy.LegacyEntryC;
import state.SavedStateItem;
import state.SavedStateRecord;

@RunWith(RobolectricTestRunner.class)
public class StateTest {
    /**
     * writeToParcel fills the Parcel that readRaw supplies, and readRaw rewinds it before the
     * creator for that type reads the same bytes back.
     */
    private static Object roundTrip(int type, Parcelable value) {
        return readRaw(type, parcel -> value.writeToParcel(parcel, 0));
    }

    /**
     * One string under "key" is enough to show a state type's Bundle survived the trip.
     */
    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", value);
        return bundle;
    }

    @Test
    public void selfParsingStateRoundTrips() {
        // Each call pairs a type index with the class at that index; for 18, SavedStateItem, the
        // Bundle field is state rather than extras.
        assertEquals("0", ((FirstParcelable) roundTrip(0, new FirstParcelable(bundle("0")))).extras.getString("key"));
        assertEquals("1", ((SecondParcelable) roundTrip(1, new SecondParcelable(bundle("1")))).extras.getString("key"));
        assertEquals("2", ((ThirdParcelable) roundTrip(2, new ThirdParcelable(bundle("2")))).extras.getString("key"));
        assertEquals("8", ((LegacyEntryA) roundTrip(8, new LegacyEntryA(bundle("8")))).extras.getString("key"));
        assertEquals("9", ((LegacyEntryB) roundTrip(9, new LegacyEntryB(bundle("9")))).extras.getString("key"));
        assertEquals("10", ((LegacyEntryC) roundTrip(10, new LegacyEntryC(bundle("10")))).extras.getString("key"));
        assertEquals("18", ((SavedStateItem) roundTrip(18, new SavedStateItem(bundle("18")))).state.getString("key"));

        SavedStateRecord record = (SavedStateRecord) roundTrip(17,
                new SavedStateRecord(Arrays.asList(new SavedStateItem(bundle("a")), new SavedStateItem(bundle("b")))));
        // Both items come back, in the order the list held them.
        assertEquals(2, record.items.size());
        assertEquals("a", record.items.get(0).state.getString("key"));
        assertEquals("b", record.items.get(1).state.getString("key"));
    }

    @Test
    public void layoutRangesReadInSequence() {
        RangeInfo range = (RangeInfo) readRaw(19, p -> {
            p.writeInt(4);
            // Offset may be negative; the third int sets fromEnd, where 2 reads as false and 1 as
            // true, so the flag is not a plain nonzero check.
            p.writeInt(-2);
            p.writeInt(2);
        });
        assertEquals(4, range.position);
        assertEquals(-2, range.offset);
        assertFalse(range.fromEnd);
        assertTrue(((RangeInfo) readRaw(19, p -> {
            p.writeInt(0);
            p.writeInt(0);
            p.writeInt(1);
        })).fromEnd);

        // Every field is set so the round trip can be checked field by field, with direction -1
        // showing negatives survive.
        DataRange first = new DataRange();
        first.position = 1;
        first.direction = -1;
        first.hasGap = true;
        first.values = new int[] {5, 6};
        DataRange read = (DataRange) roundTrip(20, first);
        assertEquals(1, read.position);
        assertEquals(-1, read.direction);
        assertTrue(read.hasGap);
        assertArrayEquals(new int[] {5, 6}, read.values);
        DataRange second = new DataRange();
        second.position = 2;
        // values left unset comes back null, not as an empty array.
        assertNull(((DataRange) roundTrip(20, second)).values);

        ExtendedRange extended = (ExtendedRange) readRaw(21, p -> {
            p.writeInt(7);
            p.writeInt(8);
            // The 2 and 1 written ahead of the two arrays belong to the sequence ExtendedRange
            // reads and must stay in place.
            p.writeInt(2);
            p.writeIntArray(new int[] {1, 2});
            p.writeInt(1);
            p.writeIntArray(new int[] {3});
            // These three ints become reversed, fromEnd and mirrored, in that order.
            p.writeInt(1);
            p.writeInt(0);
            p.writeInt(1);
            // The list carries the two DataRange objects from above, checked below by first's
            // values and second's position.
            p.writeList(Arrays.asList(first, second));
        });
        assertEquals(7, extended.position);
        assertEquals(8, extended.offset);
        assertArrayEquals(new int[] {1, 2}, extended.firstValues);
        assertArrayEquals(new int[] {3}, extended.secondValues);
        assertTrue(extended.reversed);
        assertFalse(extended.fromEnd);
        assertTrue(extended.mirrored);
        assertEquals(2, extended.ranges.size());
        assertArrayEquals(new int[] {5, 6}, extended.ranges.get(0).values);
        assertEquals(2, extended.ranges.get(1).position);
    }
}
