// Stand-in for the media player's subtitle span that marks text to drop from a cue.
package i1;

public class a_2 {
}
