// Stand-in for the image loader's a resource decoder; the registry only holds it.
package codec;

public interface Decoder {
}
