/*
 * Immutable filter settings: a nested FlagSet, two flags, included and excluded method arrays, and
 * an invocation cap. The test fills them from fields 1, 2, 4, 5 and 6.
 */
package request;

import android.os.Parcelable;

import parcel.ParcelCreator;

public final class FilterOptions {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(15);

    public final FlagSet flagSet;
    public final boolean invocationEnabled;
    public final boolean timingEnabled;
    /**
     * This is null when field 4 is written with size 0, so readers of includedMethods must expect
     * null.
     */
    public final int[] includedMethods;
    public final int maxInvocations;
    public final int[] excludedMethods;

    public FilterOptions(FlagSet flagSet, boolean invocationEnabled, boolean timingEnabled, int[] includedMethods, int maxInvocations, int[] excludedMethods) {
        this.flagSet = flagSet;
        this.invocationEnabled = invocationEnabled;
        this.timingEnabled = timingEnabled;
        this.includedMethods = includedMethods;
        this.maxInvocations = maxInvocations;
        this.excludedMethods = excludedMethods;
    }
}
