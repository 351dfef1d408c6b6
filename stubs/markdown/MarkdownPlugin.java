// Stand-in for markdown's plugin.
package markdown;

import app.ui.listeners.TaggedHolder;

import mapping.KindedMapBuilder;

public interface MarkdownPlugin {
    default void configure(TaggedHolder parser) {
    }

    default void configureVisitors(KindedMapBuilder visitors) {
    }

    default void configureSpans(KindedMapBuilder spans) {
    }
}
