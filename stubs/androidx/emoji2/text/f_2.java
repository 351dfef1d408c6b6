// Stand-in for AndroidX Emoji2's config: holds the metadata loader.
package androidx.emoji2.text;

public class f_2 {
    public final j_2 metadataLoader;

    public f_2(j_2 loader) {
        this.metadataLoader = loader;
    }
}
