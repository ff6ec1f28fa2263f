/*
 * Handles a click on a row of the vertical goals list. It writes the row's position and its goal's
 * call value into the goal-select activity's current-choice fields, then refreshes the whole
 * VGoalsAdapter.
 */
package pelsania;

import android.view.View;

import com.torremex.library.db.entity.nurse.NurseGoalsEntity;
import com.torremex.module.nurse.ui.activity.PelsaNiaGoalSelectDetailActivity;

public final class GoalDetailClickListener implements View.OnClickListener {
    public final PelsaNiaGoalSelectDetailActivity activity;
    public final int position;
    public final NurseGoalsEntity goal;
    public final VGoalsAdapter adapter;

    public GoalDetailClickListener(
            PelsaNiaGoalSelectDetailActivity activity,
            int i,
            NurseGoalsEntity goal,
            VGoalsAdapter adapter
    ) {
        this.activity = activity;
        this.position = i;
        this.goal = goal;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The activity fields are shared with the horizontal-list listener, so a click in either
        // list replaces the same current choice.
        final PelsaNiaGoalSelectDetailActivity activity = this.activity;
        activity.currentGoalsPosition = position;
        activity.goalsCall = goal.getGoalsCall();
        // notifyDataSetChanged rebinds all visible rows, so each one is redrawn after the choice
        // changes.
        adapter.notifyDataSetChanged();
    }
}
