// Stand-in for markdown's inline parser: only the registered processors and delimiters read the text.
package inlines;

import com.bumptech.glide.manager.InlineParserFactory;

import holders.ParserContext;

import inlineparse.InlineProcessor;
import inlineparse.InlineSyntax;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.commonmark.internal.Bracket;
import org.commonmark.internal.Delimiter;
import org.commonmark.node.Node;
import org.commonmark.node.Text;
import org.commonmark.parser.SourceLines;
import org.commonmark.parser.beta.InlineParserState;
import org.commonmark.parser.beta.Position;
import org.commonmark.parser.beta.Scanner;
import org.commonmark.parser.delimiter.DelimiterProcessor;
import org.commonmark.text.Characters;

public class InlineParser implements InlineParserState {
    public final Map definitions;
    public Scanner scanner;
    public Node block;
    public Bracket lastBracket;
    public Delimiter lastDelimiter;
    private final List processors;
    private final HashMap delimiters = new HashMap();
    private String special = "";

    public InlineParser(ParserContext context, InlineParserFactory config) {
        this.definitions = config.referencesEnabled ? context.definitions : Collections.emptyMap();
        this.processors = (List) config.processors;
        ArrayList all = new ArrayList((List) config.delimiters);
        all.addAll(context.delimiters);
        for (Object each : all) {
            char c = ((DelimiterProcessor) each).getOpeningCharacter();
            // Only the opening character is registered, and a later processor for the same
            // character silently replaces the earlier one. The library also registers closing
            // characters and rejects or staggers processors that share a character.
            this.delimiters.put(c, each);
            this.special += c;
        }
        for (Object each : this.processors) {
            this.special += ((InlineProcessor) each).trigger;
        }
    }

    @Override
    public Scanner scanner() {
        return this.scanner;
    }

    public void parse(SourceLines lines, Node block) {
        this.scanner = Scanner.of(lines);
        this.block = block;
        this.lastBracket = null;
        this.lastDelimiter = null;
        while (this.scanner.hasNext()) {
            Position start = this.scanner.position();
            char c = this.scanner.peek();
            Node node = null;
            for (Object each : this.processors) {
                if (((InlineProcessor) each).trigger == c && (node = ((InlineProcessor) each).parse(this)) != null) {
                    break;
                }
                this.scanner.setPosition(start);
            }
            if (node == null && !parseDelimiters(c)) {
                do {
                    this.scanner.next();
                } while (this.scanner.hasNext() && this.special.indexOf(this.scanner.peek()) < 0);
                String text = this.scanner.getSource(start, this.scanner.position()).getContent();
                // Spaces ending the block are dropped.
                node = new Text(this.scanner.hasNext() ? text : InlineSyntax.TOKEN_PATTERN.matcher(text).replaceFirst(""));
            }
            if (node != null) {
                block.appendChild(node);
            }
        }
        // Adjacent Text nodes, such as unmatched delimiter characters or runs split at special
        // characters, stay separate here. The library's parser merges them after processing
        // delimiters.
        processDelimiters(null);
    }

    // A run: one text node per character; opening and closing by the flanking rules.
    private boolean parseDelimiters(char c) {
        if (!this.delimiters.containsKey(c)) {
            return false;
        }
        int before = this.scanner.peekPreviousCodePoint();
        int count = this.scanner.matchMultiple(c);
        int after = this.scanner.peekCodePoint();
        boolean punctBefore = Characters.isPunctuationCodePoint(before);
        boolean punctAfter = Characters.isPunctuationCodePoint(after);
        boolean left = !isSpace(after) && (!punctAfter || isSpace(before) || punctBefore);
        boolean right = !isSpace(before) && (!punctBefore || isSpace(after) || punctAfter);
        ArrayList<Text> characters = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            characters.add(new Text(String.valueOf(c)));
            this.block.appendChild(characters.get(i));
        }
        // '_' inside a word neither opens nor closes.
        Delimiter delimiter = new Delimiter(characters, c, left && (c != '_' || !right || punctBefore), right && (c != '_' || !left || punctAfter), this.lastDelimiter);
        if (this.lastDelimiter != null) {
            this.lastDelimiter.next = delimiter;
        }
        this.lastDelimiter = delimiter;
        return true;
    }

    private static boolean isSpace(int c) {
        return c == Scanner.END || Characters.isWhitespaceCodePoint(c);
    }

    // Closers above bottom take the nearest opener their processor uses; then all above bottom go.
    public void processDelimiters(Delimiter bottom) {
        Delimiter closer = this.lastDelimiter;
        while (closer != null && closer.previous != bottom) {
            closer = closer.previous;
        }
        while (closer != null) {
            char c = closer.delimiterChar;
            Delimiter opener = closer.previous;
            int used = 0;
            for (; closer.canClose() && opener != null && opener != bottom; opener = opener.previous) {
                if (opener.canOpen() && opener.delimiterChar == c && (used = ((DelimiterProcessor) this.delimiters.get(c)).process(opener, closer)) > 0) {
                    break;
                }
            }
            if (used == 0) {
                closer = closer.next;
                continue;
            }
            for (int i = 0; i < used; i++) {
                opener.characters.remove(opener.characters.size() - 1).unlink();
                closer.characters.remove(0).unlink();
            }
            for (Delimiter between = closer.previous; between != opener; between = between.previous) {
                remove(between);
            }
            if (opener.length() == 0) {
                remove(opener);
            }
            if (closer.length() == 0) {
                remove(closer);
                closer = closer.next;
            }
        }
        while (this.lastDelimiter != bottom) {
            remove(this.lastDelimiter);
        }
    }

    private void remove(Delimiter delimiter) {
        if (delimiter.previous != null) {
            delimiter.previous.next = delimiter.next;
        }
        if (delimiter.next != null) {
            delimiter.next.previous = delimiter.previous;
        } else {
            this.lastDelimiter = delimiter.previous;
        }
    }
}
