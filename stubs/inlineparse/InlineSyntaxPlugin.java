// Stand-in for markdown's inline parser plugin.
package inlineparse;

import app.ui.listeners.TaggedHolder;

import com.bumptech.glide.manager.InlineParserFactory;

import markdown.MarkdownPlugin;

public class InlineSyntaxPlugin implements MarkdownPlugin {
    private final InlineParserFactory factory;

    public InlineSyntaxPlugin(InlineParserFactory factory) {
        this.factory = factory;
    }

    @Override
    public void configure(TaggedHolder parser) {
        parser.extra = this.factory;
    }
}
