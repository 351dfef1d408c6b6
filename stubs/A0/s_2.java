// Stand-in for the media player's track selection factory: one entry per track of a group.
package A0;

public interface s_2 {
    f5.a0_2 a(int groupIndex, k0.e0_2 trackGroups, int[] formatSupport);
}
