// Stand-in for the older media player's cue builder; one type with m0.a_2.
package M3;

public class a_2 extends m0.a_2 {
}
