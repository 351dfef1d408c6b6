// Stand-in for markdown's inline parser plugin.
package inlineparse;

import app.ui.listeners.TaggedHolder;

import com.bumptech.glide.manager.s_2;

import markdown.MarkdownPlugin;

public class InlineSyntaxPlugin implements MarkdownPlugin {
    private final s_2 factory;

    public InlineSyntaxPlugin(s_2 factory) {
        this.factory = factory;
    }

    @Override
    public void configure(TaggedHolder parser) {
        parser.extra = this.factory;
    }
}
