/*
 * Checks that put keys the cache by its three classes as one ClassTripleKey, stores a null path as
 * the shared emptyPath, and that a second put for the same classes replaces the entry instead of
 * adding one.
 */
package app.registry;

import static org.junit.Assert.*;

import java.util.List;

import key.ClassTripleKey;

import org.junit.Test;

import path.TypePath;

public class LoadPathCacheTest {

    @Test
    public void putKeysOnTheClassTripleAndStoresNullAsEmptyPath() {
        LoadPathCache cache = new LoadPathCache();
        ClassTripleKey key = new ClassTripleKey(String.class, Integer.class, Long.class);
        cache.put(String.class, Integer.class, Long.class, null);
        assertSame(LoadPathCache.emptyPath, cache.cache.get(key));
        TypePath path = new TypePath(String.class, Integer.class, Long.class, List.of(), null);
        cache.put(String.class, Integer.class, Long.class, path);
        assertSame(path, cache.cache.get(key));
        assertEquals(1, cache.cache.size());
    }
}
