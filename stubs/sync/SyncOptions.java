// Stand-in for a media library's period scratch object, handed to the queue lookup.
package sync;

public class SyncOptions {
}
