/*
 * Immutable error detail that a Status carries, with CREATOR built from ParcelCreator(3). In the
 * test, fields 1, 2 and 4 fill version, code and message, and pendingIntent stays null when field
 * 3 is absent.
 */
package connection;

import android.app.PendingIntent;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class ErrorResult {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);

    public final int version;
    public final int code;
    public final PendingIntent pendingIntent;
    public final String message;

    public ErrorResult(int version, int code, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.code = code;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }
}
