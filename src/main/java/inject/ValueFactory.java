package inject;

import providers.ValueSource;

/**
 * A source that makes its value from other sources.
 */
public interface ValueFactory extends ValueSource {
}
