/*
 * Map display options kept as public mutable fields. The boxed Boolean, Float and Integer fields
 * can stay null. mapType is a plain int, so it always holds a value, which is 0 unless assigned.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

// Filled by assignment in case 22 of ParcelCreator; a null flag was absent from the parcel.
public final class GoogleMapOptions {
    public Boolean zOrderOnTop;
    public Boolean useViewLifecycle;
    public int mapType;
    public CameraPosition camera;
    public Boolean zoomControls;
    public Boolean compass;
    public Boolean scrollGestures;
    public Boolean zoomGestures;
    public Boolean tiltGestures;
    public Boolean rotateGestures;
    public Boolean liteMode;
    public Boolean mapToolbar;
    public Boolean ambient;
    /**
     * minZoom and maxZoom are Float, so an unset bound stays null instead of reading as zoom 0.
     */
    public Float minZoom;
    public Float maxZoom;
    public LatLngBounds bounds;
    public Boolean scrollDuringRotateOrZoom;
    public Integer backgroundColor;
    public String mapId;
}
