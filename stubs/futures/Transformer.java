// Stand-in for the futures library's function type, handed in by the caller of a transform.
package futures;

public interface Transformer {
    Object apply(Object value);
}
