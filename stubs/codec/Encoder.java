// Stand-in for the image loader's an encoder that writes data; the registry only holds it.
package codec;

public interface Encoder {
}
