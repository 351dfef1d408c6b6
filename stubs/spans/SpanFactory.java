// Stand-in for markdown's span factory: a span or an array of spans.
package spans;

import app.ui.listeners.TaggedHolder;

import mapping.KindedMapBuilder;

public interface SpanFactory {
    Object create(TaggedHolder config, KindedMapBuilder props);
}
