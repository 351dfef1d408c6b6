// Stand-in for markdown's image size resolver.
package images;

public class SizeResolver {
}
