// Stand-in for Play services' client supervisor connection: named by a TaskRunner constructor, no member used.
package connection;

public class SupervisorConnection {
}
