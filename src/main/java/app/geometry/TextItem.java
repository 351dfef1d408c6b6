/*
 * An item that reports its colour as an int through getColor.
 */
package app.geometry;

public interface TextItem {
    int getColor();
}
