// Stand-in for markdown's core plugin: inlines, line breaks and blocks.
package theming;

import android.graphics.Typeface;
import android.text.style.LeadingMarginSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;

import app.notify.CompositeHolder;
import app.ui.listeners.TaggedHolder;

import java.util.Map;

import mapping.KindedMapBuilder;

import markdown.MarkdownPlugin;

import org.commonmark.node.*;

import render.NodeRenderer;

import spans.SpanFactory;

import tree.TreeNode;

public class BasePlugin implements MarkdownPlugin, NodeRenderer {
    // Span kinds: their index here.
    private static final Class[] SPANNED = {TreeNode.Emphasis.class, TreeNode.StrongEmphasis.class, TreeNode.Code.class, TreeNode.Link.class, TreeNode.Heading.class, TreeNode.BlockQuote.class, TreeNode.ListItem.class, TreeNode.FencedCodeBlock.class, TreeNode.IndentedCodeBlock.class};

    @Override
    public void configureVisitors(KindedMapBuilder visitors) {
        for (Class type : TreeNode.class.getClasses()) {
            visitors.map.put(type, this);
        }
    }

    @Override
    public void configureSpans(KindedMapBuilder spans) {
        for (int i = 0; i < SPANNED.length; i++) {
            spans.map.put(SPANNED[i], new Spans(i));
        }
    }

    // Blocks start a line; an empty line follows, but not list items or tight list paragraphs.
    @Override
    public void render(CompositeHolder visitor, TreeNode node) {
        Node source = (Node) node.source;
        StringBuilder out = ((render.SpanBuilder) visitor.state).text;
        Map props = ((KindedMapBuilder) visitor.context).map;
        boolean block = source instanceof Block;
        if (block && source.getPrevious() != null) {
            visitor.ensureTrailingNewline();
        }
        int start = visitor.getLength();
        if (source instanceof Text) {
            out.append(((Text) source).getLiteral());
        } else if (source instanceof Code || source instanceof HtmlInline) {
            out.append(source instanceof Code ? ((Code) source).getLiteral() : ((HtmlInline) source).getLiteral());
        } else if (source instanceof SoftLineBreak || source instanceof HardLineBreak) {
            out.append(source instanceof SoftLineBreak ? ' ' : '\n');
        } else if (source instanceof FencedCodeBlock || source instanceof IndentedCodeBlock || source instanceof HtmlBlock) {
            String code = source instanceof FencedCodeBlock ? ((FencedCodeBlock) source).getLiteral() : source instanceof HtmlBlock ? ((HtmlBlock) source).getLiteral() : ((IndentedCodeBlock) source).getLiteral();
            out.append(code.replaceFirst("\n+$", ""));
        } else {
            if (source instanceof ListItem) {
                // The marker is written into the text here, where markdown's core plugin leaves it
                // out of the text and draws bullets and numbers with list item spans.
                out.append(marker(source));
            }
            visitor.visitChildren(node);
        }
        if (source instanceof Heading) {
            props.put("level", ((Heading) source).getLevel());
        }
        props.put("destination", source instanceof Link ? ((Link) source).getDestination() : source instanceof Image ? ((Image) source).getDestination() : null);
        visitor.appendValue(node, start);
        boolean tight = source.getParent() instanceof ListItem && ((ListBlock) source.getParent().getParent()).isTight();
        if (block && !tight && !(source instanceof ListItem)) {
            visitor.appendLineBreak(node);
        }
    }

    // "• " in a bullet list, the item's number and delimiter in an ordered one.
    private static String marker(Node item) {
        if (!(item.getParent() instanceof OrderedList)) {
            return "• ";
        }
        int number = ((OrderedList) item.getParent()).getMarkerStartNumber();
        for (Node previous = item.getPrevious(); previous != null; previous = previous.getPrevious()) {
            number++;
        }
        return number + ((OrderedList) item.getParent()).getMarkerDelimiter() + " ";
    }

    public static class Spans implements SpanFactory {
        public final int kind;

        public Spans(int kind) {
            this.kind = kind;
        }

        @Override
        public Object create(TaggedHolder config, KindedMapBuilder props) {
            ThemeMetrics theme = (ThemeMetrics) config.source;
            // Plain platform spans stand in for markdown's own span classes, so headings only
            // change size and weight and code gets no background.
            switch (this.kind) {
                case 0:
                case 1:
                    return new StyleSpan(this.kind == 0 ? Typeface.ITALIC : Typeface.BOLD);
                case 2:
                    return new TypefaceSpan("monospace");
                case 3:
                    return new URLSpan((String) props.map.get("destination"));
                case 4:
                    return new Object[]{new RelativeSizeSpan(1.9F - 0.15F * (Integer) props.map.get("level")), new StyleSpan(Typeface.BOLD)};
                case 5:
                    return new QuoteSpan(0xFF9E9E9E, theme.lineWidth, theme.gap);
                case 6:
                    return new LeadingMarginSpan.Standard(theme.indent);
                default:
                    return new Object[]{new TypefaceSpan("monospace"), new LeadingMarginSpan.Standard(theme.padding)};
            }
        }
    }
}
