// Stand-in for the media player's analytics collector, the outer object of its listener events.
package i3;

public class a_2 {
}
