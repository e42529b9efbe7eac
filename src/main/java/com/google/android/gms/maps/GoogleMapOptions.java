package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

// Filled by assignment in case 22 of ParcelCreator; a null flag was absent from the parcel.
public final class GoogleMapOptions {
    public Boolean v;
    public Boolean w;
    public int x;
    public CameraPosition y;
    public Boolean z;
    public Boolean A;
    public Boolean B;
    public Boolean C;
    public Boolean D;
    public Boolean E;
    public Boolean F;
    public Boolean G;
    public Boolean H;
    public Float I;
    public Float J;
    public LatLngBounds K;
    public Boolean L;
    public Integer M;
    public String N;

    // The int is not used.
    public GoogleMapOptions(int unused) {
    }
}
