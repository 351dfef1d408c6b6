// Stand-in for the image editor library's listener: told whether undo and redo have a step.
package S7;

public interface ZoomListener {
    void onHistoryChanged(boolean undo, boolean redo);
}
