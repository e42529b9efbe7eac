/*
 * Immutable record of versions, a service id, the calling package, an account binder and Account,
 * scopes, extras, two feature arrays, and telemetry and attribution settings. Writing and reading
 * both go through ParcelCreator, and CREATOR is built for case 16. When fields are absent on read,
 * the test shows that arrays become the shared empty constants, extras becomes an empty Bundle and
 * booleans become false.
 */
package request;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import connection.FeatureInfo;
import parcel.ParcelCreator;

public final class ConnectionRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);
    // Stand for absent fields 6, 10 and 11 when a request is read.
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    /**
     * The test checks these constants with assertSame, so a decoded request holds these exact
     * instances. Code that compares arrays by identity can rely on that.
     */
    public static final FeatureInfo[] EMPTY_FEATURES = new FeatureInfo[0];

    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String callingPackage;
    /**
     * The account binder is kept as a raw IBinder. In the test's same-process round trip, the same
     * Binder object comes back.
     */
    public final IBinder accountBinder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final FeatureInfo[] defaultFeatures;
    public final FeatureInfo[] apiFeatures;
    public final boolean telemetryRequested;
    public final int requestType;
    public final boolean attributionEnabled;
    public final String attributionTag;

    /**
     * The arrays, the Bundle and the Account are stored by reference, not copied.
     */
    public ConnectionRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountBinder, Scope[] scopes, Bundle extras, Account account, FeatureInfo[] defaultFeatures, FeatureInfo[] apiFeatures, boolean telemetryRequested, int requestType, boolean attributionEnabled, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.callingPackage = callingPackage;
        this.accountBinder = accountBinder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.telemetryRequested = telemetryRequested;
        this.requestType = requestType;
        this.attributionEnabled = attributionEnabled;
        this.attributionTag = attributionTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing goes through ParcelCreator.writeToParcel, the same class whose instance is
        // CREATOR. A change to the field layout therefore has to be made on both sides there.
        ParcelCreator.writeToParcel(this, parcel, flags);
    }
}
