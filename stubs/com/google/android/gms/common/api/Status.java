// Stand-in for Play services' Status: the status code and its text.
package com.google.android.gms.common.api;

public final class Status {
    public final int statusCode;
    public final String statusMessage;

    public Status(int code, String text) {
        this.statusCode = code;
        this.statusMessage = text;
    }
}
