// Stand-in for AndroidX's page change listener: scroll, selected page and scroll state.
package widgetmenu;

public interface RelayListState {
    void onScroll(int position, float offset);

    void onProgress(int position);

    void onStateChanged(int state);
}
