// Stand-in for markdown's inline parser factory: b reference links, c processors, v delimiters.
package com.bumptech.glide.manager;

import holders.ParserContext;

import inlines.InlineFactory;
import inlines.InlineParser;

import java.util.ArrayList;

public class s_2 implements InlineFactory {
    public boolean b;
    public final Object c = new ArrayList();
    public final Object v = new ArrayList();

    public s_2(int kind) {
    }

    @Override
    public InlineParser create(ParserContext context) {
        return new InlineParser(context, this);
    }
}
