/*
 * Mutable tile overlay settings: a provider delegate, visibility and fade flags, and float zIndex
 * and transparency.
 */
package mapmodel;

import mapbinder.TileProviderDelegate;

// Filled by assignment in case 27 of ParcelCreator.
public final class TileOverlayOptions {
    public TileProviderDelegate tileProvider;
    public boolean visible;
    public float zIndex;
    public boolean fadeIn;
    public float transparency;
}
