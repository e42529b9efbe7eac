/*
 * Rebuilds many different parcelable objects from a Parcel, with one ParcelCreator instance per
 * kind and the type field choosing the branch in createFromParcel and the matching element class
 * in newArray. Most branches read a header-framed object: validateObjectHeader gives the end
 * offset, a loop reads one int header per field, and the field id in its low 16 bits picks what to
 * read. Ids a branch does not know are passed to skipUnknownField, and ensureAtEnd runs once the
 * loop stops. Types 19 to 21 instead read bare ints in a fixed order. The static writeToParcel
 * writes a ConnectionRequest with the same field ids that type 16 reads back.
 */
package parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import connection.ClientIdentity;
import connection.ErrorResult;
import connection.FeatureInfo;
import dynamic.IObjectWrapper;
import dynamic.ObjectWrapperStub;
import layout.DataRange;
import layout.ExtendedRange;
import layout.RangeInfo;
import legacy.LegacyEntryA;
import legacy.LegacyEntryB;
import legacy.LegacyEntryC;
import mapbinder.TileProviderDelegate;
import mapbinder.TileProviderProxy;
import mapmodel.BitmapDescriptor;
import mapmodel.CircleStyle;
import mapmodel.IconInfo;
import mapmodel.PolygonBounds;
import mapmodel.PolylineStyle;
import mapmodel.StyleSpan;
import mapmodel.TileData;
import mapmodel.TileOverlayOptions;
import maputil.MapFlags;
import request.ConnectionRequest;
import request.DetailsInfo;
import request.FilterOptions;
import request.FlagSet;
import request.ResponseInfo;
import request.ResultList;
import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;
import state.SavedStateItem;
import state.SavedStateRecord;

import java.util.ArrayList;

/**
 * One class serves as the creator for many types. The int type picks the branch in both
 * createFromParcel and newArray, so the two switches must give each value the same class, or an
 * array's element class will not match the objects placed in it.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * There is no range check. Any int is accepted, and every value other than 0 through 28,
     * negatives included, falls into the default branches, which build IconInfo objects and
     * IconInfo arrays.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * The field ids written here (1 to 8 and 10 to 15, never 9) are the ids that case 16 of
     * createFromParcel reads, so adding or renumbering a field needs both sides changed. flags is
     * only passed on to the nested parcelable and array writes.
     */
    public static void writeToParcel(ConnectionRequest request, Parcel parcel, int flags) {
        // The start value returned here must be passed to finishObjectHeader at the end. Every
        // field write has to sit between these two calls so that the object header covers them.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each primitive field is written as a header with size 4 followed by a raw writeInt,
        // since an int takes four bytes. The reader side relies on that declared size.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(request.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.serviceId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.clientVersion);
        // String, binder, array, bundle and parcelable fields go through ParcelWriter helpers that
        // take only the field id and no explicit size.
        ParcelWriter.writeString(parcel, 4, request.callingPackage);
        ParcelWriter.writeIBinder(parcel, 5, request.accountBinder);
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags);
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans are written as an int, 1 for true and 0 for false, under a 4-byte header. Case
        // 16 reads them back with readBoolean.
        parcel.writeInt(request.telemetryRequested ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(request.requestType);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(request.attributionEnabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, request.attributionTag);
        // Closes the object opened above, using the saved start position.
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Builds one object from the parcel's current read position, according to type. The
     * header-framed branches read up to the end offset their object header reports. Branches 19 to
     * 21 read a fixed run of ints instead, so where the parcel position ends up afterwards depends
     * on the branch.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            // Types 0, 1 and 2 hand the whole parcel to their own constructors, which do their own
            // reading.
            case 0:
                return new FirstParcelable(parcel);
            case 1:
                return new SecondParcelable(parcel);
            case 2:
                return new ThirdParcelable(parcel);
            // ErrorResult: fields 1 to 4 map to version, code, pendingIntent and message. A field
            // missing from the parcel keeps the default set here, so an absent code is 0 and an
            // absent message or intent is null.
            case 3: {
                String message = null;
                // The end offset returned here bounds the field loop below. Reading past it would
                // consume bytes that belong to whatever follows this object in the parcel.
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                int version = 0;
                int code = 0;
                // Each pass reads one int header. The char cast keeps its low 16 bits as the field
                // id, and the whole header is passed to the reader call. For example, a header
                // whose low 16 bits are 2 selects code, whatever the upper 16 bits hold.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // The intent is a nested parcelable, decoded with
                            // PendingIntent.CREATOR inside this object's bounds.
                            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            message = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            // Ids this branch does not know go to skipUnknownField instead of
                            // being rejected, so a parcel carrying extra fields still decodes.
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Called once the loop stops, with the same end offset that bounded it.
                ParcelReader.ensureAtEnd(parcel, end);
                return new ErrorResult(version, code, pendingIntent, message);
            }
            // FeatureInfo: version starts at -1 rather than 0, so a parcel without field 3 yields
            // version -1 while oldVersion stays 0. The constructor takes version first, although
            // it is field 3.
            case 4: {
                String name = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                long version = -1L;
                int oldVersion = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            oldVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // Field 3 is read as a long, not an int, so the writer must have sent
                            // it as a long.
                            version = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FeatureInfo(version, name, oldVersion);
            }
            // ClientIdentity: the constructor order (firstId, secondId, packageName, enabled)
            // differs from the field order, where enabled is field 1. Match fields by id, not by
            // position, when editing.
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String packageName = null;
                int firstId = 0;
                int secondId = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            packageName = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            firstId = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            secondId = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ClientIdentity(firstId, secondId, packageName, enabled);
            }
            // Scope: field 1 is the version and field 2 is the URI string, but the Scope
            // constructor takes them in the reverse order.
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String scopeUri = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopeUri = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Scope(scopeUri, version);
            }
            // Status: field 4 nests a whole ErrorResult, read through ErrorResult.CREATOR inside
            // this object's bounds. Each of the four values stays null or 0 when its field is
            // absent.
            case 7: {
                PendingIntent pendingIntent = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                ErrorResult errorResult = null;
                String message = null;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            statusCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            message = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            errorResult = (ErrorResult) ParcelReader.createParcelable(parcel, header, ErrorResult.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Status(statusCode, message, pendingIntent, errorResult);
            }
            // Types 8, 9 and 10 also read themselves through parcel constructors.
            case 8:
                return new LegacyEntryA(parcel);
            case 9:
                return new LegacyEntryB(parcel);
            case 10:
                return new LegacyEntryC(parcel);
            // ResultList: field 2 is a typed list of DetailsInfo elements. If the field is absent,
            // the list given to the constructor is null, not empty.
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList list = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            list = ParcelReader.createTypedList(parcel, header, DetailsInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ResultList(version, list);
            }
            // DetailsInfo has nine fields, ids 1 to 9, and they are passed to the constructor in
            // id order. latency starts at -1, so an absent field 9 gives -1 rather than 0. The two
            // longs, ids 4 and 5, are read with readLong.
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String moduleId = null;
                String entryPoint = null;
                long startTime = 0L;
                long endTime = 0L;
                int methodKey = 0;
                int resultCode = 0;
                int connectionCode = 0;
                int serviceId = 0;
                int latency = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            methodKey = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            resultCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            connectionCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            startTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            endTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            moduleId = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            entryPoint = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            serviceId = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            latency = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DetailsInfo(methodKey, resultCode, connectionCode, startTime, endTime, moduleId, entryPoint, serviceId, latency);
            }
            // FlagSet has five fields, ids 1 to 5, in constructor order. When a field is absent,
            // booleans default to false and ints to 0.
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                boolean invocationEnabled = false;
                boolean timingEnabled = false;
                int batchPeriod = 0;
                int maxInvocations = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            invocationEnabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            timingEnabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            batchPeriod = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            maxInvocations = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FlagSet(version, invocationEnabled, timingEnabled, batchPeriod, maxInvocations);
            }
            // FeatureInfo elements in field 2 come back as a typed array and stay null when the
            // field is absent.
            case 14: {
                FeatureInfo[] features = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                FilterOptions filterOptions = null;
                Bundle extras = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            extras = ParcelReader.createBundle(parcel, header);
                            break;
                        case 2:
                            features = (FeatureInfo[]) ParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
                            break;
                        case 3:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            filterOptions = (FilterOptions) ParcelReader.createParcelable(parcel, header, FilterOptions.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // ResponseInfo is built with its no-argument constructor and filled in after the
                // loop, so extras, features, code and filterOptions are assigned only once parsing
                // has finished.
                ResponseInfo response = new ResponseInfo();
                response.extras = extras;
                response.features = features;
                response.code = code;
                response.filterOptions = filterOptions;
                return response;
            }
            // FilterOptions: field 1 nests a FlagSet, and fields 4 and 6 carry int arrays read
            // straight from the parcel instead of through a reader helper.
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                FlagSet flagSet = null;
                int[] includedMethods = null;
                int[] excludedMethods = null;
                boolean invocationEnabled = false;
                boolean timingEnabled = false;
                int maxInvocations = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flagSet = (FlagSet) ParcelReader.createParcelable(parcel, header, FlagSet.CREATOR);
                            break;
                        case 2:
                            invocationEnabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            timingEnabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4: {
                            // readSize gives the field's byte length, and position marks where its
                            // payload starts. A length of 0 means no array and leaves
                            // includedMethods null. Otherwise createIntArray reads the array with
                            // its own length prefix, and the position is then set to the payload
                            // start plus the declared length. This lands the next header correctly
                            // even if the array took fewer bytes. For example, a 16-byte field
                            // starting at 200 leaves the read position at 216.
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                includedMethods = null;
                                break;
                            }
                            includedMethods = parcel.createIntArray();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        case 5:
                            maxInvocations = ParcelReader.readInt(parcel, header);
                            break;
                        case 6: {
                            // Uses the same size-then-jump pattern as field 4, this time for
                            // excludedMethods.
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                excludedMethods = null;
                                break;
                            }
                            excludedMethods = parcel.createIntArray();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FilterOptions(flagSet, invocationEnabled, timingEnabled, includedMethods, maxInvocations, excludedMethods);
            }
            // ConnectionRequest, the counterpart of writeToParcel. Unlike the other branches, the
            // arrays and the bundle start out non-null: scopes as EMPTY_SCOPES, extras as a new
            // Bundle, and both feature arrays as EMPTY_FEATURES. Id 9 has no case, so it goes to
            // skipUnknownField.
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Scope[] scopes = ConnectionRequest.EMPTY_SCOPES;
                Bundle extras = new Bundle();
                FeatureInfo[] defaultFeatures = ConnectionRequest.EMPTY_FEATURES;
                String callingPackage = null;
                IBinder accountBinder = null;
                Account account = null;
                String attributionTag = null;
                // apiFeatures starts as the same array reference as defaultFeatures, so both point
                // at EMPTY_FEATURES until field 10 or field 11 replaces one of them.
                FeatureInfo[] apiFeatures = defaultFeatures;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean telemetryRequested = false;
                int requestType = 0;
                boolean attributionEnabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            clientVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            callingPackage = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            accountBinder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            // A present field 6 replaces EMPTY_SCOPES with whatever
                            // createTypedArray returns for it.
                            scopes = (Scope[]) ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = ParcelReader.createBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            defaultFeatures = (FeatureInfo[]) ParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (FeatureInfo[]) ParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
                            break;
                        case 12:
                            telemetryRequested = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            requestType = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            attributionEnabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            attributionTag = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionRequest(version, serviceId, clientVersion, callingPackage, accountBinder, scopes, extras, account, defaultFeatures, apiFeatures, telemetryRequested, requestType, attributionEnabled, attributionTag);
            }
            // Types 17 and 18 read through their own parcel constructors.
            case 17:
                return new SavedStateRecord(parcel);
            case 18:
                return new SavedStateItem(parcel);
            // RangeInfo has no object header. Three ints are read in a fixed order: position,
            // offset, then a flag. The flag is true only when the int equals 1, so 0 or any other
            // value, such as 2, gives false. Reordering these reads would shift every later value.
            case 19: {
                RangeInfo rangeInfo = new RangeInfo();
                rangeInfo.position = parcel.readInt();
                rangeInfo.offset = parcel.readInt();
                rangeInfo.fromEnd = parcel.readInt() == 1;
                return rangeInfo;
            }
            // DataRange reads four raw ints, the last being an element count. Only a positive
            // count allocates and fills values. With count 3, the next three ints become
            // values[0], values[1] and values[2]. A count of 0 or below reads nothing more and
            // leaves values as the new object had it.
            case 20: {
                DataRange dataRange = new DataRange();
                dataRange.position = parcel.readInt();
                dataRange.direction = parcel.readInt();
                dataRange.hasGap = parcel.readInt() == 1;
                int count = parcel.readInt();
                if (count > 0) {
                    parcel.readIntArray(dataRange.values = new int[count]);
                }
                return dataRange;
            }
            // ExtendedRange reads two counted int arrays, each only when its count is positive,
            // then three flags that are true only for 1, then a list. The counts are stored even
            // when they are zero or negative. For example, counts 2 and 0 read two ints into
            // firstValues and leave secondValues unallocated while secondCount is 0.
            case 21: {
                ExtendedRange extendedRange = new ExtendedRange();
                extendedRange.position = parcel.readInt();
                extendedRange.offset = parcel.readInt();
                int firstCount = parcel.readInt();
                extendedRange.firstCount = firstCount;
                if (firstCount > 0) {
                    parcel.readIntArray(extendedRange.firstValues = new int[firstCount]);
                }
                int secondCount = parcel.readInt();
                extendedRange.secondCount = secondCount;
                if (secondCount > 0) {
                    parcel.readIntArray(extendedRange.secondValues = new int[secondCount]);
                }
                extendedRange.reversed = parcel.readInt() == 1;
                extendedRange.fromEnd = parcel.readInt() == 1;
                extendedRange.mirrored = parcel.readInt() == 1;
                // The list is read last, with DataRange's class loader, so parcelable elements
                // written inside it can be loaded. Every raw int before it must be consumed in
                // exactly this order.
                extendedRange.ranges = parcel.readArrayList(DataRange.class.getClassLoader());
                return extendedRange;
            }
            // GoogleMapOptions: each tri-state option is held as a byte that starts at -1 and
            // stays -1 when its field is absent. It is converted through MapFlags.fromByte when
            // the result is built. Ids 1 and 13 have no case and are skipped.
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte zOrderOnTop = -1;
                byte useViewLifecycle = -1;
                int mapType = 0;
                CameraPosition camera = null;
                byte zoomControls = -1;
                byte compass = -1;
                byte scrollGestures = -1;
                byte zoomGestures = -1;
                byte tiltGestures = -1;
                byte rotateGestures = -1;
                byte liteMode = -1;
                byte mapToolbar = -1;
                byte ambient = -1;
                byte scrollDuringRotateOrZoom = -1;
                // minZoom, maxZoom and backgroundColor are boxed, so an absent field stays null
                // instead of becoming 0.
                Float minZoom = null;
                Float maxZoom = null;
                LatLngBounds bounds = null;
                Integer backgroundColor = null;
                String mapId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            zOrderOnTop = ParcelReader.readByte(parcel, header);
                            break;
                        case 3:
                            useViewLifecycle = ParcelReader.readByte(parcel, header);
                            break;
                        case 4:
                            mapType = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            camera = (CameraPosition) ParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                            break;
                        case 6:
                            zoomControls = ParcelReader.readByte(parcel, header);
                            break;
                        case 7:
                            compass = ParcelReader.readByte(parcel, header);
                            break;
                        case 8:
                            scrollGestures = ParcelReader.readByte(parcel, header);
                            break;
                        case 9:
                            zoomGestures = ParcelReader.readByte(parcel, header);
                            break;
                        case 10:
                            tiltGestures = ParcelReader.readByte(parcel, header);
                            break;
                        case 11:
                            rotateGestures = ParcelReader.readByte(parcel, header);
                            break;
                        case 12:
                            liteMode = ParcelReader.readByte(parcel, header);
                            break;
                        case 14:
                            mapToolbar = ParcelReader.readByte(parcel, header);
                            break;
                        case 15:
                            ambient = ParcelReader.readByte(parcel, header);
                            break;
                        case 16:
                            minZoom = ParcelReader.readFloatObject(parcel, header);
                            break;
                        case 17:
                            maxZoom = ParcelReader.readFloatObject(parcel, header);
                            break;
                        case 18:
                            bounds = (LatLngBounds) ParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            scrollDuringRotateOrZoom = ParcelReader.readByte(parcel, header);
                            break;
                        case 20: {
                            // backgroundColor is an optional int with a size header. A size of 0
                            // gives null. Otherwise ensureSize is given the declared size and 4,
                            // the byte width of an int, before the int is read.
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                backgroundColor = null;
                                break;
                            }
                            ParcelReader.ensureSize(parcel, size, 4);
                            backgroundColor = parcel.readInt();
                            break;
                        }
                        case 21:
                            mapId = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // mapType, minZoom, maxZoom, bounds, backgroundColor and mapId are reset first, and
                // each one is then overwritten with the parsed value further down.
                GoogleMapOptions options = new GoogleMapOptions();
                options.mapType = -1;
                options.minZoom = null;
                options.maxZoom = null;
                options.bounds = null;
                options.backgroundColor = null;
                options.mapId = null;
                // Each byte flag goes through MapFlags.fromByte, including the -1 left by an
                // absent field. What each byte becomes is decided there.
                options.zOrderOnTop = MapFlags.fromByte(zOrderOnTop);
                options.useViewLifecycle = MapFlags.fromByte(useViewLifecycle);
                // The parsed mapType replaces the -1 set above, so an absent field 4 ends up as 0,
                // not -1.
                options.mapType = mapType;
                options.camera = camera;
                options.zoomControls = MapFlags.fromByte(zoomControls);
                options.compass = MapFlags.fromByte(compass);
                options.scrollGestures = MapFlags.fromByte(scrollGestures);
                options.zoomGestures = MapFlags.fromByte(zoomGestures);
                options.tiltGestures = MapFlags.fromByte(tiltGestures);
                options.rotateGestures = MapFlags.fromByte(rotateGestures);
                options.liteMode = MapFlags.fromByte(liteMode);
                options.mapToolbar = MapFlags.fromByte(mapToolbar);
                options.ambient = MapFlags.fromByte(ambient);
                options.minZoom = minZoom;
                options.maxZoom = maxZoom;
                options.bounds = bounds;
                options.scrollDuringRotateOrZoom = MapFlags.fromByte(scrollDuringRotateOrZoom);
                options.backgroundColor = backgroundColor;
                options.mapId = mapId;
                return options;
            }
            // CameraPosition: target is field 2 and the three floats are fields 3 to 5. Absent
            // floats stay 0 and an absent target stays null. Field 1 has no case.
            case 23: {
                float zoom = 0.0F;
                int end = ParcelReader.validateObjectHeader(parcel);
                float tilt = 0.0F;
                float bearing = 0.0F;
                LatLng target = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            target = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            zoom = ParcelReader.readFloat(parcel, header);
                            break;
                        case 4:
                            tilt = ParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            bearing = ParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CameraPosition(target, zoom, tilt, bearing);
            }
            // PolylineStyle: field 6 nests a StyleSpan decoded with its own creator. The other
            // four fields are primitives, passed in constructor order.
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                float width = 0.0F;
                int fromColor = 0;
                int toColor = 0;
                boolean geodesic = false;
                StyleSpan span = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            width = ParcelReader.readFloat(parcel, header);
                            break;
                        case 3:
                            fromColor = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            toColor = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            geodesic = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            span = (StyleSpan) ParcelReader.createParcelable(parcel, header, StyleSpan.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PolylineStyle(width, fromColor, toColor, geodesic, span);
            }
            // CircleStyle nests a PolylineStyle as field 2 and reads field 3 as a double, which is
            // 0.0 when absent.
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                double segments = 0.0;
                PolylineStyle style = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            style = (PolylineStyle) ParcelReader.createParcelable(parcel, header, PolylineStyle.CREATOR);
                            break;
                        case 3:
                            // The 8 passed here is the byte width of a double. It is checked
                            // against the field header before readDouble consumes the value.
                            ParcelReader.ensureFieldSize(parcel, header, 8);
                            segments = parcel.readDouble();
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CircleStyle(style, segments);
            }
            // TileData: the byte array in field 4 uses the same size-then-jump pattern as the
            // FilterOptions arrays, with a size of 0 giving null data. Width and height default to
            // 0.
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int width = 0;
                int height = 0;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            width = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            height = ParcelReader.readInt(parcel, header);
                            break;
                        case 4: {
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                data = null;
                                break;
                            }
                            data = parcel.createByteArray();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TileData(data, width, height);
            }
            // TileOverlayOptions: fadeIn starts true, so a parcel without field 5 still gets
            // fadeIn true. visible starts false, so it is false when field 3 is absent.
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                boolean visible = false;
                float zIndex = 0.0F;
                boolean fadeIn = true;
                float transparency = 0.0F;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            binder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            visible = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            zIndex = ParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            fadeIn = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            transparency = ParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The values assigned right after construction are all overwritten below by the
                // parsed locals. The final state therefore comes only from the parcel and the
                // defaults declared before the loop.
                TileOverlayOptions overlayOptions = new TileOverlayOptions();
                overlayOptions.visible = true;
                overlayOptions.fadeIn = true;
                overlayOptions.transparency = 0.0F;
                TileProviderDelegate tileProvider;
                // A missing binder gives a null tile provider. Otherwise queryLocalInterface is
                // asked for the tile provider descriptor. An in-process object that is already a
                // TileProviderDelegate is used directly. Any other result, including null for a
                // remote binder, is wrapped in a TileProviderProxy around the binder.
                if (binder == null) {
                    tileProvider = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                    tileProvider = localInterface instanceof TileProviderDelegate ? (TileProviderDelegate) localInterface
                            : new TileProviderProxy(binder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate",
                            2);
                }
                overlayOptions.tileProvider = tileProvider;
                overlayOptions.visible = visible;
                overlayOptions.zIndex = zIndex;
                overlayOptions.fadeIn = fadeIn;
                overlayOptions.transparency = transparency;
                return overlayOptions;
            }
            // PolygonBounds: four LatLng corners in fields 2 to 5 plus a LatLngBounds in field 6,
            // each nested and null when absent.
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                LatLng nearLeft = null;
                LatLng nearRight = null;
                LatLng farLeft = null;
                LatLng farRight = null;
                LatLngBounds bounds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            nearLeft = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            nearRight = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 4:
                            farLeft = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 5:
                            farRight = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 6:
                            bounds = (LatLngBounds) ParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PolygonBounds(nearLeft, nearRight, farLeft, farRight, bounds);
            }
            // Any type not matched above, such as 29 or -1, lands here and builds an IconInfo. The
            // default branch of newArray mirrors this.
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int iconType = 0;
                IBinder binder = null;
                Float refWidth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            iconType = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            binder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 4:
                            refWidth = ParcelReader.readFloatObject(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                BitmapDescriptor descriptor;
                // A present binder is adapted through ObjectWrapperStub.asInterface and wrapped in
                // a BitmapDescriptor. Without field 3 the descriptor is null. refWidth is boxed,
                // so it is also null when field 4 is absent.
                if (binder == null) {
                    descriptor = null;
                } else {
                    IObjectWrapper wrapper = ObjectWrapperStub.asInterface(binder);
                    descriptor = new BitmapDescriptor(wrapper);
                }
                return new IconInfo(iconType, descriptor, refWidth);
            }
        }
    }

    /**
     * Returns an array whose element class follows the same type mapping as createFromParcel. A
     * size of 0 gives an empty array, and a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new FirstParcelable[size];
            case 1:
                return new SecondParcelable[size];
            case 2:
                return new ThirdParcelable[size];
            case 3:
                return new ErrorResult[size];
            case 4:
                return new FeatureInfo[size];
            case 5:
                return new ClientIdentity[size];
            case 6:
                return new Scope[size];
            case 7:
                return new Status[size];
            case 8:
                return new LegacyEntryA[size];
            case 9:
                return new LegacyEntryB[size];
            case 10:
                return new LegacyEntryC[size];
            case 11:
                return new ResultList[size];
            case 12:
                return new DetailsInfo[size];
            case 13:
                return new FlagSet[size];
            case 14:
                return new ResponseInfo[size];
            case 15:
                return new FilterOptions[size];
            case 16:
                return new ConnectionRequest[size];
            case 17:
                return new SavedStateRecord[size];
            case 18:
                return new SavedStateItem[size];
            case 19:
                return new RangeInfo[size];
            case 20:
                return new DataRange[size];
            case 21:
                return new ExtendedRange[size];
            case 22:
                return new GoogleMapOptions[size];
            case 23:
                return new CameraPosition[size];
            case 24:
                return new PolylineStyle[size];
            case 25:
                return new CircleStyle[size];
            case 26:
                return new TileData[size];
            case 27:
                return new TileOverlayOptions[size];
            case 28:
                return new PolygonBounds[size];
            default:
                return new IconInfo[size];
        }
    }
}
