// Stand-in for markdown's inline parser factory: whether reference links are read, its processors and delimiters.
package com.bumptech.glide.manager;

import holders.ParserContext;

import inlines.InlineFactory;
import inlines.InlineParser;

import java.util.ArrayList;

public class InlineParserFactory implements InlineFactory {
    public boolean referencesEnabled;
    public final Object processors = new ArrayList();
    public final Object delimiters = new ArrayList();

    public InlineParserFactory(int kind) {
    }

    @Override
    public InlineParser create(ParserContext context) {
        return new InlineParser(context, this);
    }
}
