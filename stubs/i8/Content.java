// Stand-in for the image editor library's picture content type (app.layer.ImageDrawable is one).
package i8;

public interface Content {
}
