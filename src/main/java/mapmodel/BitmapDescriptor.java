/*
 * Immutable holder of a single IObjectWrapper, with no behaviour of its own.
 */
package mapmodel;

import dynamic.IObjectWrapper;

public final class BitmapDescriptor {
    public final IObjectWrapper wrapper;

    public BitmapDescriptor(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
