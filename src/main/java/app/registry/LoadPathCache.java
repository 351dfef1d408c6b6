/*
 * Caches a TypePath for each data, resource and transcode class triple, writing under the map's
 * own lock.
 */
package app.registry;

import collection.IndexedMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import key.ClassTripleKey;

import path.DecodeStep;
import path.TypePath;

import transcode.Transcoder;

public final class LoadPathCache {
	// Stored in place of a null path.
	public static final TypePath emptyPath = new TypePath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodeStep(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new Transcoder(0), null)), null);
	public final IndexedMap cache = new IndexedMap(0);
	public final AtomicReference pending = new AtomicReference();

	/**
	 * A null path is stored as emptyPath so the triple still gets an entry. Each call builds a new
	 * ClassTripleKey, so key equality decides whether it matches an earlier put.
	 */
	public final void put(Class dataClass, Class resourceClass, Class transcodeClass, TypePath path) {
		synchronized (this.cache) {
			this.cache.put(new ClassTripleKey(dataClass, resourceClass, transcodeClass), path == null ? emptyPath : path);
		}
	}
}
