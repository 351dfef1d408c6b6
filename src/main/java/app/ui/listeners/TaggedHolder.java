/*
 * Holds up to five objects whose meaning depends on which constructor built it; kind records that
 * choice, and the switch-based methods pick their behaviour from it. Kind 1 is a comma-separated
 * string queue persisted in preferences, loaded by loadQueue and read through peek and remove
 * under the deque's lock. Kinds 3 and 6 index sorted event times from a root and produce display
 * items for a time via e. Kind 10 keeps a one-option list and listeners for getDefaultOption and
 * notifyListeners, and kind 2 formats a descriptor in toString. get builds a b3.a_2 from five
 * providers, and the constructors for kinds 0, 5, 8 and 9 set up drawing, asset, list or rendering
 * objects.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import conversation.Option;
import conversation.OptionListener;
import conversation.OptionType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import widgetmenu.RenderSettings;

import org.thoughtcrime.securesms.R;
import org.thoughtcrime.securesms.components.ConversationItemThumbnail;

import tasks.TaskRunnable;

public final class TaggedHolder implements M3.g_2, Y2.b_2, c1.d_2 {

    public final int kind;
    /**
     * What each slot holds depends on kind. For kind 1, source is the preferences, data the key,
     * tag the separator, queue the deque and extra the executor. For kinds 3 and 6, data is the
     * sorted time array, and tag, queue and extra are the style, region and image maps.
     */
    public final Object source;
    public final Object data;
    public final Object tag;
    public Object queue;
    public Object extra;

    public TaggedHolder(Object source, Object data, Object tag, Object queue, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.data = data;
        this.tag = tag;
        this.queue = queue;
        this.extra = extra;
    }

    /**
     * Builds a kind-1 holder and refills its deque from the stored string while holding the
     * deque's lock. An empty value, or one without the separator, leaves the deque empty. For
     * example, stored "t1,t2," splits with limit -1 into t1, t2 and an empty piece; the empty
     * piece is skipped, so the deque holds t1 then t2.
     */
    public static TaggedHolder loadQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        TaggedHolder holder = new TaggedHolder(sharedPreferences, scheduledThreadPoolExecutor);
        synchronized (((ArrayDeque) holder.queue)) {
            ((ArrayDeque) holder.queue).clear();
            String stored = ((SharedPreferences) holder.source).getString((String) holder.data, "");
            if (!TextUtils.isEmpty(stored) && stored.contains((String) holder.tag)) {
                String[] split = stored.split((String) holder.tag, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String entry : split) {
                    if (!TextUtils.isEmpty(entry)) {
                        ((ArrayDeque) holder.queue).add(entry);
                    }
                }
            }
        }
        return holder;
    }

    @Override
    public final int a(long j) {
        switch (this.kind) {
            case 3:
                long[] eventTimes = (long[]) this.data;
                int index = Z3.F_2.b(eventTimes, j, false);
                if (index >= eventTimes.length) {
                    return -1;
                }
                return index;
            default:
                long[] eventTimes2 = (long[]) this.data;
                int index2 = n0.w_2.a(eventTimes2, j, false);
                if (index2 >= eventTimes2.length) {
                    return -1;
                }
                return index2;
        }
    }

    @Override
    public final long c(int i) {
        switch (this.kind) {
            case 3:
                return ((long[]) this.data)[i];
            default:
                return ((long[]) this.data)[i];
        }
    }

    /**
     * If extra's b() is true, its a() is returned. Otherwise the first option in tag is returned
     * as long as queue equals NORMAL_MAIL, so a kind-10 holder yields its single created option.
     * With an empty list or another type, it throws AssertionError.
     */
    public final Option getDefaultOption() {
        if (((p8.b_2) this.extra).b()) {
            return (Option) ((p8.b_2) this.extra).a();
        }
        Iterator it = ((LinkedList) this.tag).iterator();
        while (it.hasNext()) {
            Option option = (Option) it.next();
            option.getClass();
            OptionType type = (OptionType) this.queue;
            if (OptionType.NORMAL_MAIL == type) {
                return option;
            }
        }
        throw new AssertionError("No options of default type!");
    }

    @Override
    public final List e(long j) {
        SpannableStringBuilder spannableStringBuilder;
        switch (this.kind) {
            case 3:
                T3.f_2 root = (T3.f_2) this.source;
                Map map = (Map) this.tag;
                HashMap hashMap = (HashMap) this.queue;
                HashMap hashMap2 = (HashMap) this.extra;
                ArrayList<Pair> arrayList = new ArrayList<>();
                root.g(j, root.h, arrayList);
                TreeMap treeMap = new TreeMap();
                root.i(j, false, root.h, treeMap);
                root.h(j, map, hashMap, root.h, treeMap);
                ArrayList arrayList2 = new ArrayList();
                for (Pair pair : arrayList) {
                    String str = (String) hashMap2.get(pair.second);
                    // Pairs whose key has no entry in the image map are skipped. The string is
                    // Base64 text: bad input makes Base64.decode throw, and bytes that are not an
                    // image give a null bitmap.
                    if (str != null) {
                        byte[] decode = Base64.decode(str, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        T3.g_2 region = (T3.g_2) hashMap.get(pair.first);
                        // getClass fails fast with a NullPointerException when the region id has
                        // no entry.
                        region.getClass();
                        arrayList2.add(new M3.b_2(null, null, null, bitmap, region.c, 0, region.e, region.b, 0, Integer.MIN_VALUE, -3.4028235E38f, region.f, region.g, false, -16777216, region.j, 0.0f));
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                    T3.g_2 region2 = (T3.g_2) hashMap.get(entry.getKey());
                    region2.getClass();
                    M3.a_2 cueBuilder = (M3.a_2) entry.getValue();
                    CharSequence charSequence = cueBuilder.a;
                    charSequence.getClass();
                    SpannableStringBuilder spannableStringBuilder2 = (SpannableStringBuilder) charSequence;
                    spannableStringBuilder = spannableStringBuilder2;
                    // Text covered by T3.a_2 spans is cut out before the whitespace is tidied.
                    for (T3.a_2 span : spannableStringBuilder2.getSpans(0, spannableStringBuilder2.length(), T3.a_2.class)) {
                        spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), "");
                    }
                    // Collapse runs of spaces into a single space
                    for (int k = 0; k < spannableStringBuilder.length(); k++) {
                        if (spannableStringBuilder.charAt(k) == ' ') {
                            // For example, in "a   b" the space at k=1 has two more after it, so
                            // end=4, count=2, and delete(1, 3) leaves "a b".
                            int next = k + 1;
                            int end = next;
                            while (end < spannableStringBuilder.length() && spannableStringBuilder.charAt(end) == ' ') {
                                end++;
                            }
                            int count = end - next;
                            if (count > 0) {
                                spannableStringBuilder.delete(k, count + k);
                            }
                        }
                    }
                    // After collapsing, at most one space can lead, and it is dropped.
                    if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                        spannableStringBuilder.delete(0, 1);
                    }
                    // A space right after a newline is removed. The loop stops one short of the
                    // end, so charAt(i + 1) stays in range.
                    for (int i = 0; i < spannableStringBuilder.length() - 1; i++) {
                        if (spannableStringBuilder.charAt(i) == 10) {
                            int i2 = i + 1;
                            if (spannableStringBuilder.charAt(i2) == ' ') {
                                spannableStringBuilder.delete(i2, i + 2);
                            }
                        }
                    }
                    if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                        spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                    }
                    // A space right before a newline is removed, then one trailing newline. For
                    // example, "a \nb\n" becomes "a\nb".
                    for (int i3 = 0; i3 < spannableStringBuilder.length() - 1; i3++) {
                        if (spannableStringBuilder.charAt(i3) == ' ') {
                            int i4 = i3 + 1;
                            if (spannableStringBuilder.charAt(i4) == 10) {
                                spannableStringBuilder.delete(i3, i4);
                            }
                        }
                    }
                    if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == 10) {
                        spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                    }
                    // Each text builder takes its layout values from its region's fields before
                    // a() builds the item.
                    float f = region2.c;
                    int i5 = region2.d;
                    cueBuilder.e = f;
                    cueBuilder.f = i5;
                    cueBuilder.g = region2.e;
                    cueBuilder.h = region2.b;
                    cueBuilder.l = region2.f;
                    float f2 = region2.i;
                    int i6 = region2.h;
                    cueBuilder.k = f2;
                    cueBuilder.j = i6;
                    cueBuilder.p = region2.j;
                    arrayList2.add(cueBuilder.a());
                }
                return arrayList2;
            default:
                i1.c_2 root2 = (i1.c_2) this.source;
                Map map2 = (Map) this.tag;
                HashMap hashMap3 = (HashMap) this.queue;
                HashMap hashMap4 = (HashMap) this.extra;
                ArrayList<Pair> arrayList3 = new ArrayList<>();
                root2.g(j, root2.h, arrayList3);
                TreeMap treeMap2 = new TreeMap();
                root2.i(j, false, root2.h, treeMap2);
                root2.h(j, map2, hashMap3, root2.h, treeMap2);
                ArrayList arrayList4 = new ArrayList();
                for (Pair pair2 : arrayList3) {
                    String str2 = (String) hashMap4.get(pair2.second);
                    // As in the kind-3 branch, missing image keys are skipped and a missing region
                    // fails fast.
                    if (str2 != null) {
                        byte[] decode2 = Base64.decode(str2, Base64.DEFAULT);
                        Bitmap bitmap2 = BitmapFactory.decodeByteArray(decode2, 0, decode2.length);
                        i1.e region = (i1.e) hashMap3.get(pair2.first);
                        region.getClass();
                        // This item constructor takes one more trailing argument than the kind-3
                        // one, passed as 0.
                        arrayList4.add(new m0.b_2(null, null, null, bitmap2, region.c, 0, region.e, region.b, 0, Integer.MIN_VALUE, -3.4028235E38f, region.f, region.g, false, -16777216, region.j, 0.0f, 0));
                    }
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) treeMap2.entrySet()) {
                    i1.e region2 = (i1.e) hashMap3.get(entry2.getKey());
                    region2.getClass();
                    m0.a_2 cueBuilder2 = (m0.a_2) entry2.getValue();
                    CharSequence charSequence2 = cueBuilder2.a;
                    charSequence2.getClass();
                    SpannableStringBuilder spannableStringBuilder3 = (SpannableStringBuilder) charSequence2;
                    spannableStringBuilder = spannableStringBuilder3;
                    // Spans of type i1.a_2 are cut out here, and the tidy steps below match the
                    // kind-3 branch.
                    for (i1.a_2 span2 : spannableStringBuilder3.getSpans(0, spannableStringBuilder3.length(), i1.a_2.class)) {
                        spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span2), spannableStringBuilder.getSpanEnd(span2), "");
                    }
                    // Collapse runs of spaces into a single space
                    for (int k = 0; k < spannableStringBuilder.length(); k++) {
                        if (spannableStringBuilder.charAt(k) == ' ') {
                            int next = k + 1;
                            int end = next;
                            while (end < spannableStringBuilder.length() && spannableStringBuilder.charAt(end) == ' ') {
                                end++;
                            }
                            int count = end - next;
                            if (count > 0) {
                                spannableStringBuilder.delete(k, count + k);
                            }
                        }
                    }
                    if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                        spannableStringBuilder.delete(0, 1);
                    }
                    for (int i7 = 0; i7 < spannableStringBuilder.length() - 1; i7++) {
                        if (spannableStringBuilder.charAt(i7) == 10) {
                            int i8 = i7 + 1;
                            if (spannableStringBuilder.charAt(i8) == ' ') {
                                spannableStringBuilder.delete(i8, i7 + 2);
                            }
                        }
                    }
                    if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                        spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                    }
                    for (int i9 = 0; i9 < spannableStringBuilder.length() - 1; i9++) {
                        if (spannableStringBuilder.charAt(i9) == ' ') {
                            int i10 = i9 + 1;
                            if (spannableStringBuilder.charAt(i10) == 10) {
                                spannableStringBuilder.delete(i9, i10);
                            }
                        }
                    }
                    if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == 10) {
                        spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                    }
                    float f3 = region2.c;
                    int i11 = region2.d;
                    cueBuilder2.e = f3;
                    cueBuilder2.f = i11;
                    cueBuilder2.g = region2.e;
                    cueBuilder2.h = region2.b;
                    cueBuilder2.l = region2.f;
                    float f4 = region2.i;
                    int i12 = region2.h;
                    cueBuilder2.k = f4;
                    cueBuilder2.j = i12;
                    cueBuilder2.p = region2.j;
                    arrayList4.add(cueBuilder2.a());
                }
                return arrayList4;
        }
    }

    /**
     * Reads its texts from data, so the context must be stored before this is called. Returns a
     * fresh list with one option.
     */
    public final LinkedList createOptions() {
        LinkedList linkedList = new LinkedList();
        linkedList.add(new Option(((Context) this.data).getString(R.string.option_name), ((Context) this.data).getString(R.string.option_description)));
        return linkedList;
    }

    /**
     * Sends the default option to each registered listener, looking it up again for each one. With
     * no listeners nothing happens, and an AssertionError from the lookup stops the loop.
     */
    public final void notifyListeners() {
        for (OptionListener listener : (LinkedList<OptionListener>) this.source) {
            Option option = getDefaultOption();
            ((p8.b_2) this.extra).getClass();
            listener.onOptionChanged(option);
        }
    }

    @Override
    public final Object get() {
        return new b3.a_2((Executor) ((E6.a_2) this.source).get(), (X2.e) ((E6.a_2) this.data).get(), (c3.c_2) ((W1.m_2) this.tag).get(), (d3.d_2) ((E6.a_2) this.queue).get(), (e3.c_2) ((E6.a_2) this.extra).get());
    }

    /**
     * Reads the head under the deque's lock, so it sees remove's changes consistently.
     * ArrayDeque.peek gives null when the queue is empty.
     */
    public final String peek() {
        String str;
        synchronized (((ArrayDeque) this.queue)) {
            str = (String) ((ArrayDeque) this.queue).peek();
        }
        return str;
    }

    @Override
    public final int i() {
        switch (this.kind) {
            case 3:
                return ((long[]) this.data).length;
            default:
                return ((long[]) this.data).length;
        }
    }

    /**
     * Removes the first matching entry under the lock. Only when something was removed does it
     * hand a TaskRunnable of case 9 to the executor, while still holding the lock. Returns false,
     * with no task, when the item is absent.
     */
    public final boolean remove(Object obj) {
        boolean remove;
        synchronized (((ArrayDeque) this.queue)) {
            remove = ((ArrayDeque) this.queue).remove(obj);
            if (remove) {
                ((ScheduledThreadPoolExecutor) this.extra).execute(new TaskRunnable(this, 9));
            }
        }
        return remove;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                List<List> list = (List) this.queue;
                StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + ((String) this.source) + ", mProviderPackage: " + ((String) this.data) + ", mQuery: " + ((String) this.tag) + ", mCertificates:");
                for (int i = 0; i < list.size(); i++) {
                    sb.append(" [");
                    List list2 = (List) list.get(i);
                    for (int i2 = 0; i2 < list2.size(); i2++) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list2.get(i2), Base64.DEFAULT));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * data must be set before createOptions runs, because createOptions reads the context from
     * data. The listener list starts empty, and queue is NORMAL_MAIL, which getDefaultOption
     * checks.
     */
    public TaggedHolder(Context context) {
        this.kind = 10;
        this.source = new LinkedList();
        this.queue = OptionType.NORMAL_MAIL;
        this.extra = p8.a_2.a;
        this.data = context;
        this.tag = createOptions();
    }

    /**
     * The styles map is wrapped read-only. Times from the root go through a TreeSet, so the array
     * is ascending with duplicates removed. For example, 5000, 1000, 5000 gives [1000, 5000], the
     * array that a searches.
     */
    public TaggedHolder(i1.c_2 root, HashMap globalStyles, HashMap regionMap, HashMap imageMap) {
        this.kind = 6;
        this.source = root;
        this.queue = regionMap;
        this.extra = imageMap;
        this.tag = Collections.unmodifiableMap(globalStyles);
        TreeSet treeSet = new TreeSet();
        root.d(treeSet, false);
        long[] eventTimes = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        int i = 0;
        while (it.hasNext()) {
            eventTimes[i] = ((Long) it.next()).longValue();
            i++;
        }
        this.data = eventTimes;
    }

    /**
     * extra becomes an id joining the three strings with hyphens. For example, authority "a",
     * package "p" and query "q" give "a-p-q".
     */
    public TaggedHolder(String providerAuthority, String providerPackage, String query, List certificates) {
        this.kind = 2;
        // The getClass calls fail fast on null; query may be null and would then appear as "null"
        // in the id.
        providerAuthority.getClass();
        this.source = providerAuthority;
        providerPackage.getClass();
        this.data = providerPackage;
        this.tag = query;
        certificates.getClass();
        this.queue = certificates;
        StringBuilder sb = new StringBuilder();
        sb.append(providerAuthority);
        sb.append("-");
        sb.append(providerPackage);
        sb.append("-");
        sb.append(query);
        this.extra = sb.toString();
    }

    /**
     * queue gets the asset manager of the callback's context when the callback is a View.
     * Otherwise a message is logged and queue stays null. extra holds ".ttf".
     */
    public TaggedHolder(Drawable.Callback callback) {
        this.kind = 5;
        this.source = new W1.e(13);
        this.data = new HashMap();
        this.tag = new HashMap();
        this.extra = ".ttf";
        if (!(callback instanceof View)) {
            n2.b_2.a("LottieDrawable must be inside of a view for images to work.");
            this.queue = null;
            return;
        }
        this.queue = ((View) callback).getContext().getAssets();
    }

    /**
     * Copies the five render settings into the slots without further checks.
     */
    public TaggedHolder(RenderSettings config) {
        this.kind = 9;
        this.source = config.theme;
        this.data = config.imageResolver;
        this.tag = config.highlighter;
        this.queue = config.linkResolver;
        this.extra = config.spanFactory;
    }

    /**
     * Same setup as the kind-6 constructor, but over a T3.f_2 root.
     */
    public TaggedHolder(T3.f_2 root, HashMap globalStyles, HashMap regionMap, HashMap imageMap) {
        this.kind = 3;
        this.source = root;
        this.queue = regionMap;
        this.extra = imageMap;
        this.tag = Collections.unmodifiableMap(globalStyles);
        TreeSet treeSet = new TreeSet();
        root.d(treeSet, false);
        long[] eventTimes = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        int i = 0;
        while (it.hasNext()) {
            eventTimes[i] = ((Long) it.next()).longValue();
            i++;
        }
        this.data = eventTimes;
    }

    /**
     * The view is given a hardware layer so that drawing with the CLEAR-mode paint erases pixels
     * within that layer to transparent.
     */
    public TaggedHolder(ConversationItemThumbnail conversationItemThumbnail) {
        this.kind = 0;
        this.source = new float[8];
        this.data = new Paint();
        this.tag = new Path();
        this.queue = new Path();
        this.extra = new RectF();
        conversationItemThumbnail.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        ((Paint) this.data).setColor(Color.BLACK);
        ((Paint) this.data).setStyle(Paint.Style.FILL);
        ((Paint) this.data).setAntiAlias(true);
        ((Paint) this.data).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Only the preferences key, the comma separator and the executor are fixed here; loadQueue
     * then fills the empty deque.
     */
    public TaggedHolder(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor executor) {
        this.kind = 1;
        this.queue = new ArrayDeque();
        this.source = sharedPreferences;
        this.data = "topic_operation_queue";
        this.tag = ",";
        this.extra = executor;
    }

    /**
     * Starts with three empty lists and queue set to o7.g_2.p; extra stays null.
     */
    public TaggedHolder() {
        this.kind = 8;
        this.source = new ArrayList();
        this.data = new ArrayList();
        this.tag = new ArrayList();
        this.queue = o7.g_2.p;
    }
}
