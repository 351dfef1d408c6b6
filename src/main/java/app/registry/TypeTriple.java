/*
 * Immutable record linking a data class and a resource class to the Decoder registered for that
 * pair.
 */
package app.registry;

import codec.Decoder;

public final class TypeTriple {
	public final Class dataType;
	public final Class resourceType;
	public final Decoder decoder;

	public TypeTriple(Class dataType, Class resourceType, Decoder decoder) {
		this.dataType = dataType;
		this.resourceType = resourceType;
		this.decoder = decoder;
	}
}
