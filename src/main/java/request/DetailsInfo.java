/*
 * Immutable record of a method key, result and connection codes, start and end times, module and
 * entry point, a service id and latency. The test maps fields 1, 4, 6 and 9 to methodKey,
 * startTime, moduleId and latency. It also shows that latency reads as -1 when field 9 is absent.
 */
package request;

import android.os.Parcelable;

import parcel.ParcelCreator;

public final class DetailsInfo {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(12);

    public final int methodKey;
    public final int resultCode;
    public final int connectionCode;
    /**
     * The times are longs, so their field headers must declare 8 bytes.
     */
    public final long startTime;
    public final long endTime;
    public final String moduleId;
    public final String entryPoint;
    public final int serviceId;
    public final int latency;

    public DetailsInfo(int methodKey, int resultCode, int connectionCode, long startTime, long endTime, String moduleId, String entryPoint, int serviceId, int latency) {
        this.methodKey = methodKey;
        this.resultCode = resultCode;
        this.connectionCode = connectionCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.moduleId = moduleId;
        this.entryPoint = entryPoint;
        this.serviceId = serviceId;
        this.latency = latency;
    }
}
