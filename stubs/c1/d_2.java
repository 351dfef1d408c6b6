// Stand-in for the dependency injector's Factory: a provider of new instances.
package c1;

public interface d_2 extends E6.a_2 {
}
