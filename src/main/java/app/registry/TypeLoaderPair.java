/*
 * Immutable pairing of a class with the Loader registered for it.
 */
package app.registry;

import codec.Loader;

public final class TypeLoaderPair {
	public final Class type;
	public final Loader loader;

	public TypeLoaderPair(Class type, Loader loader) {
		this.type = type;
		this.loader = loader;
	}
}
