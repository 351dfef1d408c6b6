// Stand-in for markdown's plugin registry: the core plugin first; then the built pipeline.
package core;

import holders.PairHolder;
import holders.ParserSetup;

import java.util.ArrayList;
import java.util.List;

import markdown.MarkdownPlugin;

import theming.BasePlugin;

public class PluginRegistry {
    public final Object plugins;
    public Object parserSetup;
    public final Object extra;

    public PluginRegistry(ArrayList plugins) {
        this.plugins = plugins;
        this.extra = new ArrayList(plugins.size());
    }

    public PluginRegistry(ParserSetup parserSetup, PairHolder renderPair, List plugins, int kind) {
        this.parserSetup = parserSetup;
        this.extra = renderPair;
        this.plugins = plugins;
    }

    // The core plugin goes first: the others build on it.
    public void register(MarkdownPlugin plugin) {
        ArrayList ordered = (ArrayList) this.extra;
        for (Object other : (List) this.plugins) {
            if (other instanceof BasePlugin && !ordered.contains(other)) {
                ordered.add(other);
            }
        }
        if (!ordered.contains(plugin)) {
            ordered.add(plugin);
        }
    }
}
