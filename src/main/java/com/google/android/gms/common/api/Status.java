/*
 * Immutable result holder with a code, a message, a PendingIntent and a nested ErrorResult. In the
 * test, fields 1 to 4 fill these in that order.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import connection.ErrorResult;

public final class Status {
    public final int statusCode;
    public final String message;
    public final PendingIntent pendingIntent;
    public final ErrorResult errorResult;

    public Status(int statusCode, String message, PendingIntent pendingIntent, ErrorResult errorResult) {
        this.statusCode = statusCode;
        this.message = message;
        this.pendingIntent = pendingIntent;
        this.errorResult = errorResult;
    }
}
