// Stand-in for markdown's image destination processor.
package destinations;

public class DestinationProcessor {
}
