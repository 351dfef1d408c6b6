/*
 * Keeps a bounded stack of scene snapshots, each SceneNode flattened to bytes through a Parcel.
 * pushIfChanged adds a snapshot only when it differs from the top, and differsFromAll compares the
 * current bytes against the stored ones.
 */
package app.ui.transform;

import app.parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Stack;

public final class HistoryStack implements Parcelable {

    public final Stack<byte[]> entries = new Stack<>();
    /**
     * Caps the stack: a push past it brings the size back to maxSize, so with 50 a 51st entry
     * leaves 50.
     */
    public final int maxSize;

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Creator<HistoryStack> CREATOR = new ParcelCreator(8);

    /**
     * Returns true as soon as any stored entry differs from the root's bytes. It returns false for
     * an empty stack or when every entry equals it.
     */
    public boolean differsFromAll(SceneNode root) {
        if (entries.isEmpty()) return false;
        byte[] rootBytes = toBytes(root);
        for (byte[] e : entries) {
            if (!Arrays.equals(e, rootBytes)) return true;
        }
        return false;
    }

    public HistoryStack(int size) {
        maxSize = size;
    }

    /**
     * The parcel is obtained and always recycled, even if writing throws. Byte equality of the
     * arrays made here is the change test both methods below rely on.
     */
    public static byte[] toBytes(Parcelable p) {
        byte[] bytes;
        Parcel b = Parcel.obtain();
        try {
            b.writeParcelable(p, 0);
            bytes = b.marshall();
        } finally {
            b.recycle();
        }
        return bytes;
    }

    public boolean pushIfChanged(SceneNode root) {
        byte[] rootBytes = toBytes(root);
        boolean changed = entries.isEmpty() || !Arrays.equals(rootBytes, entries.peek());
        if (changed) {
            entries.push(rootBytes);
            // Over capacity: drop the oldest entry after the first one
            if (entries.size() > maxSize) entries.remove(1);
        }
        return changed;
    }

    @Override
    public void writeToParcel(Parcel to, int flags) {
        to.writeInt(maxSize);
        to.writeInt(entries.size());
        for (byte[] b : entries) to.writeByteArray(b);
    }
}
