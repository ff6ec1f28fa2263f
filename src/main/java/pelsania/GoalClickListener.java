/*
 * Handles a click on a row of the horizontal goals list. It stores the row's position and its
 * goal's call value as the current choice on the goal-select activity, then refreshes the whole
 * HGoalsAdapter so the rows redraw against that choice.
 */
package pelsania;

import android.view.View;

import com.torremex.library.db.entity.nurse.NurseGoalsEntity;
import com.torremex.module.nurse.ui.activity.PelsaNiaGoalSelectDetailActivity;

public final class GoalClickListener implements View.OnClickListener {
    public final PelsaNiaGoalSelectDetailActivity activity;
    public final int position;
    public final NurseGoalsEntity goal;
    public final HGoalsAdapter adapter;

    public GoalClickListener(
            PelsaNiaGoalSelectDetailActivity activity,
            int i,
            NurseGoalsEntity goal,
            HGoalsAdapter adapter
    ) {
        this.activity = activity;
        this.position = i;
        this.goal = goal;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The position and goal are the ones captured when this listener was built, not looked up
        // from the clicked view.
        final PelsaNiaGoalSelectDetailActivity activity = this.activity;
        activity.currentGoalsPosition = position;
        activity.goalsCall = goal.getGoalsCall();
        // A full data-set refresh rebinds every visible row, not just the clicked one.
        adapter.notifyDataSetChanged();
    }
}
