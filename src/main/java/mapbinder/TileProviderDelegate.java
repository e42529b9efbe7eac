/*
 * Binder interface for a tile provider; it declares nothing beyond IInterface.asBinder.
 */
package mapbinder;

import android.os.IInterface;

public interface TileProviderDelegate extends IInterface {
}
