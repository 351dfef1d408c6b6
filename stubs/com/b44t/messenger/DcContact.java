// Stand-in for the chat core's contact: its id and address, shown as its name.
package com.b44t.messenger;

public class DcContact {
    public final int id;
    public final String addr;

    DcContact(int id, String addr) {
        this.id = id;
        this.addr = addr;
    }

    public String getDisplayName() {
        return this.addr;
    }
}
