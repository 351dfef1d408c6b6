// Stand-in for markdown's render configuration builder.
package widgetmenu;

public class RenderSettings {
    public Object theme;
    public Object spanFactory;
    public Object highlighter;
    public Object linkResolver;
    public Object sizeResolver;
    public Object imageResolver;
    public Object destinationProcessor;

    public RenderSettings(int kind) {
    }
}
