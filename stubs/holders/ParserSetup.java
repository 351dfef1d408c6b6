// Stand-in for markdown's parser set-up, from the plugins' configuration (TaggedHolder kind 8).
package holders;

import app.ui.listeners.TaggedHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.commonmark.internal.DocumentParser;

public class ParserSetup {
    public final Object blockFactories;
    public final Object inlineFactory;
    public final Object delimiterProcessors;
    public final Object postProcessors;

    public ParserSetup(TaggedHolder parser) {
        this.blockFactories = new ArrayList(DocumentParser.calculateBlockParserFactories((List) parser.source, (Set) parser.queue));
        this.delimiterProcessors = parser.data;
        this.postProcessors = parser.tag;
        this.inlineFactory = parser.extra;
    }
}
