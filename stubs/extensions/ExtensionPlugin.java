// Stand-in for markdown extensions: 0 soft breaks as new lines, 1 html marked as code, 2 images as links.
package extensions;

import app.notify.CompositeHolder;

import mapping.KindedMapBuilder;

import markdown.MarkdownPlugin;

import render.NodeRenderer;
import render.SpanBuilder;

import tree.TreeNode;

public class ExtensionPlugin implements MarkdownPlugin, NodeRenderer {
    public final int kind;

    public ExtensionPlugin(int kind) {
        this.kind = kind;
    }

    @Override
    public void configureVisitors(KindedMapBuilder visitors) {
        if (this.kind == 0) {
            visitors.map.put(TreeNode.SoftLineBreak.class, this);
        }
    }

    // The core plugin's spans for code and links.
    @Override
    public void configureSpans(KindedMapBuilder spans) {
        if (this.kind == 1) {
            spans.map.put(TreeNode.HtmlInline.class, spans.map.get(TreeNode.Code.class));
            spans.map.put(TreeNode.HtmlBlock.class, spans.map.get(TreeNode.FencedCodeBlock.class));
        } else if (this.kind == 2) {
            spans.map.put(TreeNode.Image.class, spans.map.get(TreeNode.Link.class));
        }
    }

    @Override
    public void render(CompositeHolder visitor, TreeNode node) {
        ((SpanBuilder) visitor.state).append('\n');
    }
}
