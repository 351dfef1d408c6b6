/*
 * Extras container whose payload starts as a copy of another extras object's entries, by default
 * those of EmptyExtras.INSTANCE.
 */
package app.media.bridge;

import checks.NullChecks;

import extras.KeyedExtras;

import java.util.LinkedHashMap;

public final class MutableExtras extends KeyedExtras {
    public MutableExtras() {
        this(EmptyExtras.INSTANCE);
    }

    public MutableExtras(KeyedExtras initialExtras) {
        super(3);
        // A null source fails here, before its payload is read.
        NullChecks.requireParameter(initialExtras, "initialExtras");
        ((LinkedHashMap) this.payload).putAll((LinkedHashMap) initialExtras.payload);
    }
}
