// Stand-in for a media library's load listener type.
package sources;

public interface ConsumerRegistry {
    void onLoadData(int index, AccountInfo period, LoadData data);
}
