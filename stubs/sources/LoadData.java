// Stand-in for a media library's load data, passed through to the load listeners.
package sources;

public class LoadData {
}
