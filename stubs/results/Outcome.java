// Stand-in for a transport library's schedule callback (unread).
package results;

public class Outcome {
}
