/*
 * Binder interface with no methods of its own; implementations only supply asBinder.
 */
package dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
