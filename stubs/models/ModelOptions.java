// Stand-in for a second media library's period scratch object.
package models;

import sync.SyncOptions;

public class ModelOptions extends SyncOptions {
}
