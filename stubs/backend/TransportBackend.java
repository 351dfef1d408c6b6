// Stand-in for a transport library's backend type.
package backend;

public interface TransportBackend {
}
