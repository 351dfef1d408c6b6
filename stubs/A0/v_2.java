// Stand-in for the media player's track selector that adaptive entries are evaluated for.
package A0;

public class v_2 {
}
