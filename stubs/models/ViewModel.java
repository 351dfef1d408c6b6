// Stand-in for a second media library's player (the same members as SyncSession).
package models;

import sync.SyncSession;

public class ViewModel extends SyncSession {
}
