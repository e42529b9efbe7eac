/*
 * Stores a remote binder together with a descriptor string and an int code, all fixed at
 * construction.
 */
package mapbinder;

import android.os.IBinder;

// A TileProviderDelegate that lives behind a binder of another process.
public final class TileProviderProxy implements TileProviderDelegate {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public TileProviderProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        // Returns the wrapped remote binder itself, not a new object.
        return remote;
    }
}
