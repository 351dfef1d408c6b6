// Stand-in for the transport runtime's event store.
package d3;

public interface d_2 {
}
