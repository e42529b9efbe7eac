/*
 * Mutable reply holder with extras, a feature array, an int code and nested FilterOptions, which
 * the test fills from fields 1 to 4.
 */
package request;

import android.os.Bundle;

import connection.FeatureInfo;

// Filled by assignment in case 14 of ParcelCreator.
public final class ResponseInfo {
    public Bundle extras;
    public FeatureInfo[] features;
    public int code;
    public FilterOptions filterOptions;
}
