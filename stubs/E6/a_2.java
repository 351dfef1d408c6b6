// Stand-in for the dependency injector's Provider.
package E6;

public interface a_2 {
    Object get();
}
