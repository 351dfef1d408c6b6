package app.media.bridge;

import extras.KeyedExtras;

/**
 * Extras with no entries, the default that MutableExtras starts from.
 */
public final class EmptyExtras extends KeyedExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
        // Zero entries; the one shared instance is the empty default.
        super(0);
    }
}
