// Stand-in for Play services' Status: the status code and its text.
package com.google.android.gms.common.api;

public final class Status {
    public final int a;
    public final String b;

    public Status(int code, String text) {
        this.a = code;
        this.b = text;
    }
}
