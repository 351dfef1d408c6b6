// Stand-in for the tracing runtime's join point factory and its type naming.
package joinpoints;

public final class JoinPointFactory {
    public static final JoinPointFactory DEFAULT = new JoinPointFactory();

    public String typeName(Class type) {
        return type.getSimpleName();
    }
}
