/*
 * Immutable pairing of a data class with the Encoder registered for it.
 */
package app.registry;

import codec.Encoder;

public final class EncoderEntry {
	public final Class dataType;
	public final Encoder encoder;

	public EncoderEntry(Class dataType, Encoder encoder) {
		this.dataType = dataType;
		this.encoder = encoder;
	}
}
