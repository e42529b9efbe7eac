/*
 * Immutable flag group with a version, two flags, a batch period and an invocation cap. In the
 * test, field 3 sets timingEnabled and field 4 sets batchPeriod. invocationEnabled stays false
 * when field 2 is absent.
 */
package request;

import android.os.Parcelable;

import parcel.ParcelCreator;

public final class FlagSet {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(13);

    public final int version;
    public final boolean invocationEnabled;
    public final boolean timingEnabled;
    public final int batchPeriod;
    public final int maxInvocations;

    public FlagSet(int version, boolean invocationEnabled, boolean timingEnabled, int batchPeriod, int maxInvocations) {
        this.version = version;
        this.invocationEnabled = invocationEnabled;
        this.timingEnabled = timingEnabled;
        this.batchPeriod = batchPeriod;
        this.maxInvocations = maxInvocations;
    }
}
