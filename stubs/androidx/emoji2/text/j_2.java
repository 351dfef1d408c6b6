// Stand-in for AndroidX Emoji2's metadata loader type.
package androidx.emoji2.text;

public interface j_2 {
    void load(l_2 callback);
}
