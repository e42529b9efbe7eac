/*
 * Holds an immutable scope URI with an int version and writes it as one sized object. Field 1
 * holds the version and field 2 holds the URI, and CREATOR reads the object back through
 * ParcelCreator(6).
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;
import safeparcel.ParcelWriter;

public final class Scope implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);

    public final String scopeUri;
    public final int version;

    public Scope(String scopeUri, int version) {
        this.scopeUri = scopeUri;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the object that case 6 of ParcelCreator reads.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start is the position just after the size placeholder. finishObjectHeader needs it to
        // fill in the size once both fields are written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // This is the short header for id 1 with size 4, so the int that follows is read as field
        // 1.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 2, scopeUri);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
