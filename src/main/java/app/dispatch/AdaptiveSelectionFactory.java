/*
 * Builds one track-selection entry for every track in a group. All entries share one evaluator,
 * which is created from the stored info and config on each call. The group index selects the
 * per-group adjustment and is also passed to every entry. Each track's support value comes from
 * formatSupports at the same position.
 */
package app.dispatch;

import A0.h;
import A0.i_2;
import A0.n_2;
import A0.s_2;
import A0.v_2;

import f5.F_2;
import f5.I_2;
import f5.a0_2;

import k0.e0_2;

public final class AdaptiveSelectionFactory implements s_2 {
    public final v_2 trackSelectionInfo;
    public final n_2 config;
    public final boolean randomized;
    public final int[] adjustments;

    public AdaptiveSelectionFactory(v_2 trackSelectionInfo, n_2 config, boolean randomized, int[] adjustments) {
        this.trackSelectionInfo = trackSelectionInfo;
        this.config = config;
        this.randomized = randomized;
        this.adjustments = adjustments;
    }

    @Override
    public final a0_2 a(int groupIndex, e0_2 trackGroups, int[] formatSupports) {
        F_2 selections = I_2.i();
        h evaluator = new h(trackSelectionInfo, config);
        // groupIndex must be a valid index into adjustments, and the value found there goes to
        // every track in the group.
        int adjustment = adjustments[groupIndex];
        for (int i = 0; i < trackGroups.a; i++) {
            selections.a(
                    new i_2(
                            groupIndex,
                            trackGroups,
                            i,
                            config,
                            formatSupports[i],
                            randomized,
                            evaluator,
                            adjustment));
        }
        return selections.g();
    }
}
