/*
 * Bundles many unrelated adapters into one class: each instance wraps one delegate chosen by its
 * constructor, and every method casts that delegate to the type it needs, so an instance only
 * answers the methods that match how it was built. The Context constructor assembles a markdown
 * plugin set, parser setup and render settings into a PluginRegistry. The static renderMarkdown
 * drives that registry through line-by-line block parsing, inline parsing, visitor rendering and
 * span assembly. Other delegates come from the typed constructors or the generic (Object, int)
 * one, and back the audio attribute, media session, browser, menu, canvas editor, audio renderer
 * and view-model methods, which forward calls after checking arguments.
 */
package app.media.bridge;

import actionbar.ToolbarCallbackBridge;

import android.app.Notification;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.browse.MediaBrowser;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.service.media.MediaBrowserService;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.L_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelFactory;

import app.geometry.FailureListener;
import app.geometry.GeometryListener;
import app.geometry.TextItem;
import app.notify.CompositeHolder;
import app.ui.listeners.TaggedHolder;
import app.ui.transform.SceneNode;

import attributes.AttributesWrapper;

import blocks.BlockParser;

import com.bumptech.glide.manager.InlineParserFactory;

import core.Api29Attributes;
import core.Api32Attributes;
import core.AudioAttributesSpec;
import core.AudioRenderer;
import core.DispatchTask;
import core.PluginRegistry;

import delimiters.EmphasisDelimiter;

import destinations.DestinationProcessor;

import editor.CanvasEditor;
import editor.EditMode;

import extensions.ExtensionPlugin;

import helpers.LangUtils;

import highlight.DefaultHighlighter;

import holders.HandlerHolder;
import holders.PairHolder;
import holders.ParserContext;
import holders.ParserSetup;

import images.SizeResolver;

import inlineparse.AutolinkProcessor;
import inlineparse.BackslashProcessor;
import inlineparse.BackticksProcessor;
import inlineparse.BracketProcessor;
import inlineparse.CloseBracketProcessor;
import inlineparse.EntityProcessor;
import inlineparse.HtmlProcessor;
import inlineparse.InlineProcessor;
import inlineparse.InlineSyntaxPlugin;
import inlineparse.NewlineProcessor;

import inlines.InlineFactory;
import inlines.InlineParser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import joinpoints.JoinPointFactory;

import mapping.KindedMapBuilder;

import markdown.MarkdownPlugin;
import markdown.SpanEntry;
import render.SpanBuilder;
import markdown.SpannedText;

import mediautil.DeviceInfo;
import mediautil.FlagBuilder;
import mediautil.FlagMap;
import mediautil.Logger;

import menu.CascadingPopup;
import menu.HoverTask;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import nodes.DocumentNode;

import parcels.ParcelUtil;

import parsing.DocumentParser;

import org.thoughtcrime.securesms.R;

import playback.StateNotifier;

import resolvers.DefaultResolver;

import shapes.TextShape;

import signatures.SignatureInfo;

import support.CodedValue;

import theming.BasePlugin;
import theming.ThemeMetrics;

import tracing.TracedPart;

import widgetmenu.HoverListener;
import widgetmenu.ItemClickListener;
import widgetmenu.OverflowPresenter;
import widgetmenu.RelayListState;
import widgetmenu.RenderSettings;
import widgetmenu.ToolbarItemListener;
import widgetmenu.ToolbarMenuCallback;

public class MediaBridge implements ViewModelFactory, TracedPart, GeometryListener, HoverListener, PresenterCallback, MenuCallback, RelayListState {
    /**
     * Built from the application context on the first renderMarkdown call and reused by every
     * later call.
     */
    public static MediaBridge instance;
    /**
     * Records which constructor ran: 17 for markdown, 8 for audio attributes, 20 for a
     * notification, 0 for initializers, otherwise the value passed in; toString switches on it.
     */
    public final int kind;
    /**
     * Its runtime type depends on the constructor; a method called on an instance holding another
     * type fails with ClassCastException at its cast.
     */
    public Object delegate;

    /**
     * Parses and renders markdown into styled text, falling back to an unstyled copy of the input
     * when rendering yields no text.
     */
    public static SpannableStringBuilder renderMarkdown(Context context, String markdown) {
        if ( instance == null ) {
            // The application context is used so the shared instance does not hold on to a
            // short-lived context.
            Context applicationContext = context.getApplicationContext();
            instance = new MediaBridge(applicationContext);
        }

        PluginRegistry registry = (PluginRegistry) instance.delegate;
        List plugins = (List) registry.plugins;
        for (MarkdownPlugin plugin : (List<MarkdownPlugin>) plugins) {
            // getClass() only dereferences each plugin, so a null entry throws
            // NullPointerException before parsing starts.
            plugin.getClass();
        }
        ParserSetup setup = (ParserSetup) registry.parserSetup;
        // The null check runs only after the shared instance exists, so even a failing first call
        // leaves the instance built.
        if (markdown == null) {
            throw new NullPointerException("input must not be null");
        }
        DocumentParser parser = new DocumentParser((ArrayList) setup.blockFactories, (InlineFactory) setup.inlineFactory, (ArrayList) setup.delimiterProcessors);
        int start = 0;
        // Feed the parser line by line; "\r\n" counts as a single break.
        while (true) {
            // Scans from start for the next '\n' or '\r'; lineEnd becomes -1 when the rest of the
            // input holds no break.
            int length = markdown.length();
            int lineEnd = start;
            while (true) {
                if (lineEnd >= length) {
                    lineEnd = -1;
                    break;
                }
                char charAt = markdown.charAt(lineEnd);
                if (charAt == '\n' || charAt == '\r') {
                    break;
                }
                lineEnd++;
            }
            if (lineEnd == -1) {
                // The final segment is fed only when text remains: for "a\n" start ends at 2,
                // equal to the length, so no empty trailing line is parsed; for "" nothing is
                // parsed and only finalization runs.
                if (markdown.length() > 0 && (start == 0 || start < markdown.length())) {
                    parser.parseLine(markdown.substring(start));
                }
                // Closing the active block first is needed so every block is complete before
                // inline parsing reads their contents.
                parser.finalizeBlocks(parser.activeBlock);
                LinkedHashMap definitions = parser.definitions;
                List delimiters = parser.delimiterList;
                ParserContext parserContext = new ParserContext(17, delimiters, definitions);
                // The inline parser sees the delimiters and the reference definitions gathered
                // during block parsing, so links can resolve definitions that appear later in the
                // text.
                InlineParser inlineParser = parser.inlineFactory.create(parserContext);
                Iterator iterator = parser.openParsers.iterator();
                // Inline content is parsed for every block parser still listed, after all lines
                // have been read.
                while (iterator.hasNext()) {
                    ((BlockParser) iterator.next()).parseInlines(inlineParser);
                }
                DocumentNode document = (DocumentNode) parser.documentBlock.document;
                Iterator postIterator = ((ArrayList) setup.postProcessors).iterator();
                // No post-processing step runs here; if the setup holds any post-processor, the
                // call throws the exception built by LangUtils.unexpectedElement.
                if (postIterator.hasNext()) {
                    throw LangUtils.unexpectedElement(postIterator);
                }
                for (MarkdownPlugin plugin : (List<MarkdownPlugin>) plugins) {
                    plugin.getClass();
                }
                PairHolder renderPair = (PairHolder) registry.extra;
                KindedMapBuilder visitorBuilder = (KindedMapBuilder) renderPair.first;
                TaggedHolder config = (TaggedHolder) renderPair.second;
                KindedMapBuilder registryBuilder = new KindedMapBuilder(7);
                new CodedValue(29);
                SpanBuilder output = new SpanBuilder();
                // The visitor map is handed over read-only, so rendering cannot alter the
                // registered visitors.
                Map visitorMap = Collections.unmodifiableMap(visitorBuilder.map);
                CompositeHolder compositeHolder = new CompositeHolder();
                compositeHolder.callback = config;
                compositeHolder.context = registryBuilder;
                compositeHolder.state = output;
                compositeHolder.extra = visitorMap;
                // Visiting the document tree appends text and span entries to the SpanBuilder
                // stored in state.
                compositeHolder.visit(document);
                for (MarkdownPlugin plugin : (List<MarkdownPlugin>) plugins) {
                    plugin.getClass();
                }
                SpanBuilder result = (SpanBuilder) compositeHolder.state;
                StringBuilder text = result.text;
                SpannableStringBuilder builder = new SpannedText(text);
                // Spans are applied in the deque's iteration order, each with the start, end and
                // flags recorded during the visit.
                for (SpanEntry entry : (ArrayDeque<SpanEntry>) result.spans) {
                    builder.setSpan(entry.what, entry.start, entry.end, entry.flags);
                }
                // Example: input "   " may render to nothing; the caller then gets the raw three
                // spaces rather than empty text.
                if (TextUtils.isEmpty(builder) && !TextUtils.isEmpty(markdown)) {
                    return new SpannableStringBuilder(markdown);
                }
                return builder;
            }
            // Trace for "a\r\nb": lineEnd stops at 1, "a" is parsed and start becomes 2.
            parser.parseLine(markdown.substring(start, lineEnd));
            start = lineEnd + 1;
            // With a '\r' directly followed by '\n', both characters are skipped: in "a\r\nb"
            // start moves from 2 to 3, so "b" is parsed next and no empty line is fed between
            // them.
            if (start < markdown.length() && markdown.charAt(lineEnd) == '\r' && markdown.charAt(start) == '\n') {
                lineEnd += 2;
                start = lineEnd;
            }
        }
    }

    /**
     * The delegate chosen here decides which methods work: 24 gives the audio attributes builder
     * used by withUsage and createAttributes, any value other than 16 or 24 gives the FlagBuilder
     * used by setVolume.
     */
    public MediaBridge(int usage) {
        this.kind = usage;
        switch (usage) {
            case 16:
                this.delegate = new FlagMap(10);
                break;
            case 24:
                this.delegate = new AudioAttributes.Builder();
                break;
            default:
                this.delegate = new FlagBuilder(0);
                break;
        }
    }

    /**
     * Only kind is set; delegate stays null.
     */
    public MediaBridge(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Builds the markdown pipeline: plugins register, each plugin contributes configuration,
     * visitors and span factories, and the results go into the PluginRegistry that renderMarkdown
     * reads back through its plugins, parserSetup and extra fields.
     */
    public MediaBridge(Context context) {
        this.kind = 17;
        ArrayList plugins = new ArrayList(3);
        plugins.add(new BasePlugin());
        plugins.add(new ExtensionPlugin(2));
        plugins.add(new ExtensionPlugin(1));
        InlineParserFactory parserConfig = new InlineParserFactory(2);
        // Enables reference handling in the inline parser configuration before it is wrapped in
        // InlineSyntaxPlugin.
        parserConfig.referencesEnabled = true;
        ArrayList processors = (ArrayList) parserConfig.processors;
        AutolinkProcessor autolinkProcessor = new AutolinkProcessor();
        BackslashProcessor backslashProcessor = new BackslashProcessor();
        BackticksProcessor backticksProcessor = new BackticksProcessor();
        int i = 0;
        // Nine inline processors are added in this order; two emphasis delimiters follow on the
        // next line.
        processors.addAll(Arrays.asList(new InlineProcessor[]{autolinkProcessor, backslashProcessor, backticksProcessor, new BracketProcessor(0), new EntityProcessor(), new HtmlProcessor(), new NewlineProcessor(), new CloseBracketProcessor(), new BracketProcessor(1)}));
        ((ArrayList) parserConfig.delimiters).addAll(Arrays.asList(new EmphasisDelimiter[]{new EmphasisDelimiter(0), new EmphasisDelimiter(1)}));
        plugins.add(new InlineSyntaxPlugin(parserConfig));
        plugins.add(new ExtensionPlugin(0));
        // Five plugins are added above, so this guard passes for this constructor.
        if (plugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }
        PluginRegistry pluginRegistry = new PluginRegistry(plugins);
        int size = plugins.size();
        int index = 0;
        // Plugins register one by one in list order.
        while (index < size) {
            Object plugin = plugins.get(index);
            index++;
            pluginRegistry.register((MarkdownPlugin) plugin);
        }
        // The loop below configures the plugins from the registry's extra list, not from the list
        // built above.
        ArrayList orderedPlugins = (ArrayList) pluginRegistry.extra;
        TaggedHolder taggedHolder = new TaggedHolder();
        float density = context.getResources().getDisplayMetrics().density;
        ThemeMetrics metrics = new ThemeMetrics();
        // Converts dp to pixels; the +0.5F makes the int cast round to nearest. Example at density
        // 1.5: padding 12.5 gives 12, indent 36.5 gives 36, gap 6.5 gives 6, line and stroke width
        // 2.0 give 2.
        metrics.padding = (int) (8 * density + 0.5F);
        metrics.indent = (int) (24 * density + 0.5F);
        int gap = metrics.gap = (int) (4 * density + 0.5F);
        metrics.lineWidth = metrics.strokeWidth = (int) (1 * density + 0.5F);
        metrics.spacing = gap;
        RenderSettings settings = new RenderSettings(6);
        KindedMapBuilder visitors = new KindedMapBuilder(6);
        KindedMapBuilder spans = new KindedMapBuilder(5);
        int pluginCount = orderedPlugins.size();
        // Each plugin is asked for its configuration, then its visitors, then its span factories,
        // so a later plugin can build on what earlier ones put in the shared holders.
        while (i < pluginCount) {
            Object item = orderedPlugins.get(i);
            i++;
            MarkdownPlugin plugin = (MarkdownPlugin) item;
            plugin.configure(taggedHolder);
            plugin.configureVisitors(visitors);
            plugin.configureSpans(spans);
        }
        // The theme handed to the settings is a separate copy of the six computed values.
        ThemeMetrics metricsCopy = new ThemeMetrics();
        metricsCopy.indent = metrics.indent;
        metricsCopy.gap = metrics.gap;
        metricsCopy.strokeWidth = metrics.strokeWidth;
        metricsCopy.padding = metrics.padding;
        metricsCopy.lineWidth = metrics.lineWidth;
        metricsCopy.spacing = metrics.spacing;
        // Span factories are wrapped over a read-only view of the collected span map.
        com.bumptech.glide.SpanFactoryRegistry spanFactory = new com.bumptech.glide.SpanFactoryRegistry(Collections.unmodifiableMap(spans.map));
        settings.theme = metricsCopy;
        settings.spanFactory = spanFactory;
        // Each default is filled in only when the settings object does not already hold one.
        if ((DefaultHighlighter) settings.highlighter == null) {
            settings.highlighter = new DefaultHighlighter();
        }
        if ((DefaultResolver) settings.linkResolver == null) {
            settings.linkResolver = new DefaultResolver(3);
        }
        if ((SizeResolver) settings.sizeResolver == null) {
            settings.sizeResolver = new SizeResolver();
        }
        if ((DefaultResolver) settings.imageResolver == null) {
            settings.imageResolver = new DefaultResolver(1);
        }
        if ((DestinationProcessor) settings.destinationProcessor == null) {
            settings.destinationProcessor = new DestinationProcessor();
        }
        TaggedHolder settingsHolder = new TaggedHolder(settings);
        PairHolder renderPair = new PairHolder(21, visitors, settingsHolder);
        // renderMarkdown casts this delegate to PluginRegistry; the plugin list is stored
        // read-only.
        this.delegate = new PluginRegistry(new ParserSetup(taggedHolder), renderPair, Collections.unmodifiableList(orderedPlugins), 17);
    }

    /**
     * Wraps any object as delegate; the caller must pass the type the intended methods cast to.
     */
    public MediaBridge(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Builds finished AudioAttributes from the spec; the delegate is the built object, not a
     * builder.
     */
    public MediaBridge(AudioAttributesSpec spec) {
        this.kind = 8;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(spec.contentType).setFlags(spec.flags).setUsage(spec.usage);
        int sdkInt = DeviceInfo.SDK_INT;
        // Capture policy is set only on API 29 and later, spatialization behavior only on API 32
        // (S_V2) and later.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            Api29Attributes.apply(builder, spec.capturePolicy);
        }
        if (sdkInt >= Build.VERSION_CODES.S_V2) {
            Api32Attributes.apply(builder, spec.spatialBehavior);
        }
        this.delegate = builder.build();
    }

    public MediaBridge(ViewModelInitializer[] initializers) {
        this.kind = 0;
        // Rejects a null array; create() later scans these initializers.
        checks.NullChecks.requireParameter(initializers, "initializers");
        // create(Class, MutableExtras) reads this array back from delegate.
        this.delegate = initializers;
    }

    public MediaBridge(Notification notification) {
        this.kind = 20;
        // getClass() throws NullPointerException for a null notification before it is stored.
        notification.getClass();
        this.delegate = notification;
    }

    /**
     * Posts a playback-change message to the notifier's handler when it is enabled.
     */
    public void notifyPlaybackChanged() {
        // The enabled flag is read while holding the notifier's lock, so the check and the send
        // cannot interleave with a change made under that lock.
        synchronized (((StateNotifier) this.delegate).lock) {
            StateNotifier notifier = (StateNotifier) this.delegate;
            if (notifier.enabled) {
                notifier.handler.obtainMessage(R.id.message_code).sendToTarget();
            }
        }
    }

    /**
     * Sends PREPARE as a custom action with no extras; the delegate must be
     * MediaController.TransportControls, as for every action method below.
     */
    public void prepare() {
        sendCustomAction("android.support.v4.media.session.action.PREPARE", null);
    }

    /**
     * The media id and caller extras are packed under the session's argument keys before sending.
     */
    public void prepareFromMediaId(String mediaId, Bundle bundle) {
        Bundle args = new Bundle();
        args.putString("android.support.v4.media.session.action.ARGUMENT_MEDIA_ID", mediaId);
        args.putBundle("android.support.v4.media.session.action.ARGUMENT_EXTRAS", bundle);
        sendCustomAction("android.support.v4.media.session.action.PREPARE_FROM_MEDIA_ID", args);
    }

    public void prepareFromSearch(String query, Bundle bundle) {
        Bundle args = new Bundle();
        args.putString("android.support.v4.media.session.action.ARGUMENT_QUERY", query);
        args.putBundle("android.support.v4.media.session.action.ARGUMENT_EXTRAS", bundle);
        sendCustomAction("android.support.v4.media.session.action.PREPARE_FROM_SEARCH", args);
    }

    public void prepareFromUri(Uri uri, Bundle bundle) {
        Bundle args = new Bundle();
        args.putParcelable("android.support.v4.media.session.action.ARGUMENT_URI", uri);
        args.putBundle("android.support.v4.media.session.action.ARGUMENT_EXTRAS", bundle);
        sendCustomAction("android.support.v4.media.session.action.PREPARE_FROM_URI", args);
    }

    public void playFromUri(Uri uri, Bundle bundle) {
        // Only Uri.EMPTY is rejected; a null uri passes the equals check and is sent as is.
        if (Uri.EMPTY.equals(uri)) {
            throw new IllegalArgumentException("You must specify a non-empty Uri for playFromUri.");
        }
        Bundle args = new Bundle();
        args.putParcelable("android.support.v4.media.session.action.ARGUMENT_URI", uri);
        args.putBundle("android.support.v4.media.session.action.ARGUMENT_EXTRAS", bundle);
        sendCustomAction("android.support.v4.media.session.action.PLAY_FROM_URI", args);
    }

    public void setPlaybackSpeed(float speed) {
        // -0.0f also equals 0.0f and is rejected; negative speeds pass.
        if (speed == 0.0f) {
            throw new IllegalArgumentException("speed must not be zero");
        }
        Bundle bundle = new Bundle();
        bundle.putFloat("android.support.v4.media.session.action.ARGUMENT_PLAYBACK_SPEED", speed);
        sendCustomAction("android.support.v4.media.session.action.SET_PLAYBACK_SPEED", bundle);
    }

    /**
     * Every action method above funnels through here.
     */
    public void sendCustomAction(String action, Bundle extras) {
        // FOLLOW and UNFOLLOW must carry the media attribute extra; any other action, including
        // null, goes straight to the transport controls.
        if (action != null && (action.equals("android.support.v4.media.session.action.FOLLOW") || action.equals("android.support.v4.media.session.action.UNFOLLOW"))) {
            if (extras == null || !extras.containsKey("android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE")) {
                throw new IllegalArgumentException("An extra field android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE is required for this action " + action + ".");
            }
        }
        ((MediaController.TransportControls) this.delegate).sendCustomAction(action, extras);
    }

    /**
     * Sends a children-loaded reply over the Messenger delegate; send may throw RemoteException.
     */
    public void sendChildren(String mediaId, List list, Bundle options) throws RemoteException {
        Bundle data = new Bundle();
        data.putString("data_media_item_id", mediaId);
        data.putBundle("data_options", options);
        // The children-changed options are always stored as null.
        data.putBundle("data_notify_children_changed_options", null);
        // With a null list the item-list key is left out of the bundle.
        if (list != null) {
            data.putParcelableArrayList("data_media_item_list", ParcelUtil.toParcelableList(list, MediaBrowserCompat$MediaItem.CREATOR));
        }
        Message message = Message.obtain();
        message.what = 3;
        message.arg1 = 2;
        message.setData(data);
        ((Messenger) this.delegate).send(message);
    }

    /**
     * Converts parceled media items into MediaBrowser items and delivers them through the Result
     * delegate.
     */
    public void sendResult(Object returnValue) {
        MediaBrowserService.Result result = (MediaBrowserService.Result) this.delegate;
        // A null returnValue fails this instanceof test and the Parcel test below, so it ends in
        // sendResult(null).
        if (returnValue instanceof List) {
            List<Parcel> list = (List) returnValue;
            ArrayList items = null;
            if (list != null) {
                items = new ArrayList(list.size());
                for (Parcel parcel : list) {
                    // Each parcel is rewound to 0 so the item is read from its start.
                    parcel.setDataPosition(0);
                    items.add((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    // The parcel is recycled after reading, so the caller must not use it again.
                    parcel.recycle();
                }
            }
            result.sendResult(items);
            return;
        }
        if (returnValue instanceof Parcel) {
            Parcel parcel = (Parcel) returnValue;
            parcel.setDataPosition(0);
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        } else {
            result.sendResult(null);
        }
    }

    @Override
    public String toString() {
        // For kind 4 the text is "execution" plus the signature description in parentheses, since
        // substring(7) drops "method-".
        switch ( this.kind ) {
            case 4:
                JoinPointFactory unused = JoinPointFactory.DEFAULT;
                StringBuffer args = new StringBuffer();
                args.append("method-execution".substring(7)).append("(").append( ((SignatureInfo) this.delegate).describe() ).append(")");
                return args.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Requires the AudioAttributes.Builder delegate (usage constructor with 24); returns this for
     * chaining.
     */
    public MediaBridge withUsage(int usage) {
        // Usage 16 is replaced by 12 before it reaches the builder.
        if ( usage == 16 ) {
            usage = 12;
        }

        ((AudioAttributes.Builder) this.delegate).setUsage(usage);
        return this;
    }

    /**
     * Builds from the current builder state each time, so later usage changes affect only later
     * calls.
     */
    public AttributesWrapper createAttributes() {
        return new AttributesWrapper(((AudioAttributes.Builder) this.delegate).build(), 0);
    }

    /**
     * Same as withUsage without returning the instance.
     */
    public void setUsage(int usage) {
        withUsage(usage);
    }

    /**
     * Only enabled adds the flag; otherwise the only effect is the null check on the builder.
     */
    public void setVolume(int flag, boolean enabled) {
        // Requires the FlagBuilder delegate from the usage constructor's default branch.
        FlagBuilder flagBuilder = (FlagBuilder) this.delegate;
        if (enabled) {
            flagBuilder.add(flag);
        } else {
            flagBuilder.getClass();
        }
    }

    /**
     * Closing a submenu also closes the whole menu tree above it before the presenter's callback,
     * if any, is told.
     */
    @Override
    public void onCloseMenu(MenuModel menuModel, boolean allMenusAreClosing) {
        if ((menuModel instanceof SubMenuModel) ) {
            ((SubMenuModel) menuModel).parentMenu.getRootMenu().close(false);
        }

        // The callback is read at close time, so a callback set or cleared meanwhile is respected.
        PresenterCallback callback = ((OverflowPresenter) this.delegate).callback;

        if ( callback != null ) {
            callback.onCloseMenu(menuModel, allMenusAreClosing);
        }
    }

    /**
     * Always throws; instances built from initializers must be asked through the extras overload.
     */
    @Override
    public ViewModel create(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /**
     * Schedules the hover task for the menu level after menuModel, replacing any pending hover
     * work.
     */
    @Override
    public void postMenuOpen(MenuModel menuModel, MenuItemModel itemModel) {
        CascadingPopup popup = (CascadingPopup) this.delegate;
        Handler handler = popup.hoverHandler;
        // A null token removes every pending callback and message on the hover handler, not just
        // this menu's.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int i;
        // Linear search for menuModel among showing menus by identity; i becomes -1 when absent,
        // and nothing is scheduled then.
        for ( i = 0; ; i++ ) {
            if ( i >= size ) {
                i = -1;
                break;
            }
            if ( menuModel == ((MenuEntry) showingMenus.get(i)).menu ) {
                break;
            }
        }
        if ( i == -1 ) {
            return;
        }
        int nextIndex = i + 1;
        // Example: with three menus showing and menuModel at index 1, nextEntry is the entry at
        // index 2; at index 2 it is null.
        MenuEntry nextEntry = nextIndex < showingMenus.size() ? (MenuEntry) showingMenus.get(nextIndex) : null;
        // The task is tagged with menuModel as token and runs 200 ms of uptime later, so
        // onSubMenuClosed can cancel it for that menu.
        handler.postAtTime(new HoverTask(this, nextEntry, itemModel, menuModel, 0), menuModel, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Forwards to the ActionMenuView's menu callback when one is set.
     */
    @Override
    public void onMenuItemsChanged(MenuModel menuModel) {
        MenuCallback callback = ((ActionMenuView) this.delegate).menuCallback;
        if ( callback != null ) {
            callback.onMenuItemsChanged(menuModel);
        }
    }

    /**
     * Cancels only the hover tasks posted with this menu as token.
     */
    @Override
    public void onSubMenuClosed(MenuModel menuModel, MenuItem menuItem) {
        ((CascadingPopup) this.delegate).hoverHandler.removeCallbacksAndMessages(menuModel);
    }

    /**
     * Routes a submenu item click to the toolbar: registered entries first, then the window
     * callback; false when the view has no click listener.
     */
    @Override
    public boolean onSubMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        ItemClickListener listener = ((ActionMenuView) this.delegate).itemClickListener;
        if (listener != null) {
            Toolbar toolbar = ((ToolbarItemListener) listener).toolbar;

            // The copy-on-write list is iterated over a snapshot, and the first entry whose check
            // returns true ends the routing with true.
            Iterator iterator = ((CopyOnWriteArrayList) toolbar.b0.c).iterator();
            while (iterator.hasNext()) {
                if (((androidx.fragment.app.D_2) iterator.next()).a.o(menuItem)) {
                    return true;
                }
            }

            ToolbarMenuCallback menuCallback = toolbar.menuCallback;

            boolean handled;
            if ( menuCallback != null ) {
                // Feature id 0 is passed with the item to the owner's window callback.
                handled = ((ToolbarCallbackBridge) menuCallback).owner.windowCallback.onMenuItemSelected(0, menuItem);
            } else {
                handled = false;
            }

            return handled;
        }
        return false;
    }

    /**
     * Only a null node clears the selection, resets the toolbar mode to NONE and hides the text
     * panel; a non-null node changes nothing.
     */
    public void clearTarget(SceneNode sceneNode) {
        CanvasEditor canvasEditor = (CanvasEditor) this.delegate;
        if (sceneNode == null) {
            canvasEditor.selected = null;
            canvasEditor.toolbar.setMode(EditMode.NONE, false);
            canvasEditor.textPanel.hide();
        }
    }

    public void bindTarget(SceneNode node) {
        CanvasEditor canvasEditor = (CanvasEditor) this.delegate;
        // The selection is stored before the null check, so a null node clears it without touching
        // the toolbar.
        canvasEditor.selected = node;

        if ( node != null ) {
            FailureListener element = node.content;

            // Text content puts the toolbar in TEXT mode with the item's color; any other content
            // gets MOVE_DELETE mode.
            if ( element instanceof TextShape ) {
                TextItem textItem = (TextItem) element;

                // Read before the toolbar changes; editing reopens only when the text panel's
                // input already holds text.
                boolean hasText = canvasEditor.textPanel.input.text != null;

                int color = textItem.getColor();
                canvasEditor.toolbar.setMode(EditMode.TEXT, false);
                canvasEditor.toolbar.setActiveColor(color);

                if ( hasText ) {
                    canvasEditor.editText(node, false);
                }
            } else {
                canvasEditor.toolbar.setMode(EditMode.MOVE_DELETE, false);
            }
        }
    }

    /**
     * Only submenus are forwarded to the presenter's callback; the root menu and a missing
     * callback both give false.
     */
    @Override
    public boolean onMenuPrepared(MenuModel menuModel) {
        OverflowPresenter presenter = (OverflowPresenter) this.delegate;

        if ( menuModel != presenter.rootMenu ) {
            ((SubMenuModel) menuModel).item.getClass();
            // These getClass() calls throw NullPointerException for a missing submenu item or
            // presenter before the callback is used.
            presenter.getClass();

            PresenterCallback callback = presenter.callback;
            if (callback != null) {
                return callback.onMenuPrepared(menuModel);
            }

            return false;
        } else {
            return false;
        }
    }

    /**
     * Logs the sink error and forwards it to the renderer's event dispatcher as event 6.
     */
    public void onSinkError(Exception exc) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        HandlerHolder dispatcher = ((AudioRenderer) this.delegate).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        // With no handler the error is only logged.
        if (handler != null) {
            handler.post(new DispatchTask(dispatcher, exc, 6));
        }
    }

    /**
     * Scroll, progress and state callbacks are accepted and ignored.
     */
    @Override
    public void onScroll(int i, float f) {
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onStateChanged(int i) {
    }

    /**
     * Returns a new view model when any stored initializer's class equals cls; otherwise throws
     * naming the class.
     */
    @Override
    public ViewModel create(Class cls, MutableExtras extras) {
        ViewModelInitializer[] initializers = (ViewModelInitializer[]) delegate;
        int length = initializers.length;
        int i = 0;
        L_2 viewModel = null;
        // The scan does not stop at a match, so duplicate initializers for one class still yield a
        // single result.
        while (i < length) {
            if (initializers[i].viewModelClass.equals(cls)) {
                viewModel = new L_2();
            }
            i++;
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Example: asking for a class with no initializer throws "No initializer set for given
        // class " followed by its full name.
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }
}
