// Stand-in for the older media player's TTML region; one type with i1.e.
package T3;

public class g_2 extends i1.e {
}
