// Stand-in for the transport runtime's client health metrics store.
package d3;

public interface c_2 {
}
