// Stand-in for the image loader's a model loader factory; the registry only holds it.
package codec;

public interface Loader {
}
