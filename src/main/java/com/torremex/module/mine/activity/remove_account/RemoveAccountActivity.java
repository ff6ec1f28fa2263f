/*
 * Hosts the account-removal flow as a navigation host: initView sets the title and wires
 * navController to the nested pages, and a listener that receives this activity follows each
 * destination change. Back presses either close the activity or step back through the navigation
 * graph. When the "RemoveAccountFinish" event arrives with true, it runs a sequence of teardown
 * calls, marks "login_state" as 1 and finishes.
 */
package com.torremex.module.mine.activity.remove_account;

import a1.NavControllerUtil;

import androidx.navigation.NavController;

import com.google.gson.internal.c_2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.db.UserDatabase;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.MineRemoveAccountActivityBinding;

import k6.SpHelper;
import k6.UserCache;

import ta.RemoveAccountDestinationListener;
import ta.RemoveAccountViewModel;

import z5.ProcessKiller;

public class RemoveAccountActivity extends BaseMvvmAc<MineRemoveAccountActivityBinding, RemoveAccountViewModel> {
    public NavController navController;
    /**
     * When true, back closes the activity outright instead of stepping back; onBackPressed is the
     * only place here that reads it.
     */
    public boolean isFinishOnBack;
    @Override
    public int getLayoutId() {
        return R.layout.mine_remove_account_activity;
    }


    @Override
    public void initView() {
        viewModel.setTitle(getString(R.string.mine_setting_remove_account));
        // onBackPressed dereferences navController whenever isFinishOnBack is false, so it must be
        // assigned here before any back press.
        navController = NavControllerUtil.findNavController(this, R.id.remove_account_fragment);
        navController.addOnDestinationChangedListener(new RemoveAccountDestinationListener(this));
    }

    @Override
    public int getVariableId() {
        return 32;
    }

    @Override
    public void observeEvents() {
        super.observeEvents();
        // The observer is bound to this activity's lifecycle, so events stop reaching it once the
        // activity is destroyed; a false payload does nothing.
        LiveEventBus.get("RemoveAccountFinish", Boolean.class)
                .observe(this, finish -> {
                    if (finish) {
                        ProcessKiller.kill();
                        c_2.q();
                        UserDatabase.destroyInstance();
                        UserCache.getInstance().cache.clear();
                        // The login state is written only after the caches and database are torn
                        // down, and finish() comes last so the activity closes after cleanup.
                        SpHelper.getInstance().storage.putInt("login_state", 1);
                        finish();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // isFinishOnBack chooses between closing the activity and handing the press to
        // navController; default back handling runs only when there is no page left to step
        // back to.
        if (isFinishOnBack) {
            finish();
        } else if (!navController.navigateUp()) {
            super.onBackPressed();
        }
    }

}
