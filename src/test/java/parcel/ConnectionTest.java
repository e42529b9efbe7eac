/*
 * Robolectric tests for decoding connection and request types. Each test either writes an object
 * with its own writeToParcel or builds a parcel by hand with ParcelWriter and the Wire helpers
 * inside a lambda. It then decodes the parcel, with CREATOR or with read and a type number, and
 * checks field values. Several cases cover the defaults that appear when fields are absent or have
 * size 0.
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
import static parcel.Wire.putInt;
import static parcel.Wire.read;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import connection.ClientIdentity;
import connection.FeatureInfo;
import request.ConnectionRequest;
import request.DetailsInfo;
import request.FilterOptions;
import request.ResponseInfo;
import request.ResultList;
import safeparcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    @Test
    public void connectionRequestRoundTrips() {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        Binder binder = new Binder();
        Account account = new Account("user", "type");
        ConnectionRequest request = new ConnectionRequest(6, 7, 8, "pkg", binder,
                new Scope[] {new Scope("first", 1), new Scope("second", 2)}, extras, account,
                new FeatureInfo[] {new FeatureInfo(30L, "default", 3)}, new FeatureInfo[] {new FeatureInfo(40L, "api", 4)},
                true, 9, true, "tag");
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // Rewind before reading, because the write leaves the position at the end of the data.
        parcel.setDataPosition(0);
        ConnectionRequest back = (ConnectionRequest) ConnectionRequest.CREATOR.createFromParcel(parcel);

        assertEquals(6, back.version);
        assertEquals(7, back.serviceId);
        assertEquals(8, back.clientVersion);
        assertEquals("pkg", back.callingPackage);
        // assertSame shows that the binder comes back as the same local object, not a copy.
        assertSame(binder, back.accountBinder);
        assertEquals(2, back.scopes.length);
        // Checking the second element shows that array order survives the round trip.
        assertEquals("second", back.scopes[1].scopeUri);
        assertEquals(2, back.scopes[1].version);
        assertEquals("value", back.extras.getString("key"));
        assertEquals(account, back.account);
        assertEquals("default", back.defaultFeatures[0].name);
        assertEquals(30L, back.defaultFeatures[0].version);
        assertEquals(4, back.apiFeatures[0].oldVersion);
        assertTrue(back.telemetryRequested);
        assertEquals(9, back.requestType);
        assertTrue(back.attributionEnabled);
        assertEquals("tag", back.attributionTag);

        // The result is cast to ConnectionRequest, whose CREATOR is also built with 16. Only
        // version 6 is present, so every other field takes its reading default.
        ConnectionRequest bare = (ConnectionRequest) read(16, p -> putInt(p, 1, 6));
        assertSame(ConnectionRequest.EMPTY_SCOPES, bare.scopes);
        // extras is an empty Bundle, not null, when its field is absent.
        assertTrue(bare.extras.isEmpty());
        assertSame(ConnectionRequest.EMPTY_FEATURES, bare.defaultFeatures);
        assertSame(ConnectionRequest.EMPTY_FEATURES, bare.apiFeatures);
        assertFalse(bare.telemetryRequested);
    }

    @Test
    public void statusHoldsItsErrorResult() {
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("open"),
                PendingIntent.FLAG_IMMUTABLE);
        Status status = (Status) read(7, p -> {
            putInt(p, 1, 16);
            ParcelWriter.writeString(p, 2, "failed");
            // No class name is written here, so decoding depends on the reader knowing the type of
            // field 3.
            ParcelWriter.writeParcelable(p, 3, intent, 0);
            // The fields written to q end up in status.errorResult, as the assertions below show.
            nested(p, 4, q -> {
                putInt(q, 1, 1);
                putInt(q, 2, 5);
                ParcelWriter.writeString(q, 4, "resolve");
            });
        });
        assertEquals(16, status.statusCode);
        assertEquals("failed", status.message);
        assertEquals(intent, status.pendingIntent);
        assertEquals(1, status.errorResult.version);
        assertEquals(5, status.errorResult.code);
        assertNull(status.errorResult.pendingIntent);
        assertEquals("resolve", status.errorResult.message);
    }

    @Test
    public void featureAndIdentity() {
        FeatureInfo old = (FeatureInfo) read(4, p -> {
            // Size 0 marks a null value, which ParcelReader's sized reads turn into null.
            ParcelWriter.writeHeader(p, 1, 0);
            putInt(p, 2, 2);
        });
        assertEquals(-1L, old.version);
        assertNull(old.name);
        assertEquals(2, old.oldVersion);

        ClientIdentity identity = (ClientIdentity) read(5, p -> {
            // Any non-zero int is true.
            putInt(p, 1, 2);
            ParcelWriter.writeString(p, 2, "client");
            putInt(p, 3, 10);
            putInt(p, 4, 20);
        });
        assertTrue(identity.enabled);
        assertEquals("client", identity.packageName);
        assertEquals(10, identity.firstId);
        assertEquals(20, identity.secondId);
    }

    @Test
    public void resultListKeepsDetailsInOrder() {
        ResultList result = (ResultList) read(11, p -> {
            putInt(p, 1, 3);
            field(p, 2, q -> {
                q.writeInt(2);
                // This marks the element as present, as Parcel.writeTypedList does before each
                // non-null item.
                q.writeInt(1);
                field(q, 20293, r -> {
                    putInt(r, 1, 100);
                    // startTime is a long, so its header declares 8 bytes.
                    ParcelWriter.writeHeader(r, 4, 8);
                    r.writeLong(5000L);
                    ParcelWriter.writeString(r, 6, "module");
                    putInt(r, 9, 42);
                });
                q.writeInt(1);
                // The second element sets only methodKey, so its latency stays at -1.
                field(q, 20293, r -> putInt(r, 1, 200));
            });
        });
        assertEquals(3, result.version);
        assertEquals(2, result.list.size());
        DetailsInfo first = result.list.get(0);
        assertEquals(100, first.methodKey);
        assertEquals(5000L, first.startTime);
        assertEquals("module", first.moduleId);
        assertEquals(42, first.latency);
        assertEquals(200, result.list.get(1).methodKey);
        assertEquals(-1, result.list.get(1).latency);
    }

    @Test
    public void responseInfoHoldsFeaturesAndFilter() {
        Bundle extras = new Bundle();
        extras.putInt("count", 2);
        ResponseInfo response = (ResponseInfo) read(14, p -> {
            ParcelWriter.writeBundle(p, 1, extras);
            // The features go out as a typed array, each written by FeatureInfo.writeToParcel.
            ParcelWriter.writeTypedArray(p, 2, new FeatureInfo[] {new FeatureInfo(1L, "a", 0), new FeatureInfo(2L, "b", 0)}, 0);
            putInt(p, 3, 7);
            nested(p, 4, q -> {
                // FlagSet fields 1, 3 and 4 are set and field 2 is left out, which is why
                // invocationEnabled reads false below.
                nested(q, 1, r -> {
                    putInt(r, 1, 1);
                    putInt(r, 3, 1);
                    putInt(r, 4, 60);
                });
                // This is field 2 of FilterOptions, its own invocationEnabled, separate from the
                // FlagSet flag of the same name.
                putInt(q, 2, 1);
                // Int arrays go in a sized field, with writeIntArray writing the length and then
                // the elements.
                field(q, 4, r -> r.writeIntArray(new int[] {1, 2, 3}));
                putInt(q, 5, 50);
                field(q, 6, r -> r.writeIntArray(new int[] {9}));
            });
        });
        assertEquals(2, response.extras.getInt("count"));
        assertEquals("b", response.features[1].name);
        assertEquals(7, response.code);
        FilterOptions filter = response.filterOptions;
        assertTrue(filter.flagSet.timingEnabled);
        assertFalse(filter.flagSet.invocationEnabled);
        assertEquals(60, filter.flagSet.batchPeriod);
        assertTrue(filter.invocationEnabled);
        assertArrayEquals(new int[] {1, 2, 3}, filter.includedMethods);
        assertEquals(50, filter.maxInvocations);
        assertArrayEquals(new int[] {9}, filter.excludedMethods);

        // A size-0 field 4 yields a null includedMethods, and field 5 after it still reads
        // normally.
        FilterOptions empty = (FilterOptions) read(15, p -> {
            ParcelWriter.writeHeader(p, 4, 0);
            putInt(p, 5, 1);
        });
        assertNull(empty.includedMethods);
        assertEquals(1, empty.maxInvocations);
    }
}
