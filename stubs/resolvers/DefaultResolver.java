// Stand-in for markdown's default resolvers (3 links, 1 images).
package resolvers;

public class DefaultResolver {
    public DefaultResolver(int kind) {
    }
}
