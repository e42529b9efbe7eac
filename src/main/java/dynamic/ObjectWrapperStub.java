/*
 * Turns a raw IBinder into an IObjectWrapper, and reuses a local implementation registered under
 * DESCRIPTOR when one exists.
 */
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

public final class ObjectWrapperStub {
    public static final String DESCRIPTOR = "dynamic.IObjectWrapper";

    private ObjectWrapperStub() {
    }

    // The wrapper itself when the binder lives in this process, else a proxy of the binder.
    public static IObjectWrapper asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IObjectWrapper) {
            return (IObjectWrapper) local;
        }
        // The lambda implements asBinder, the only abstract method, and returns the binder it was
        // given.
        return () -> binder;
    }
}
