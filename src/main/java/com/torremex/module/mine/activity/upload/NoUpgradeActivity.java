/*
 * Shows the no-upgrade-available layout as a routed activity, and its right dialog button closes
 * it.
 */
package com.torremex.module.mine.activity.upload;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torremex.library.base.mvvm.BaseAc;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.NoUpgradePage;

import listener.ViewClickListener;

@Route(path = "/module_mine/my_no_upgrade")
public class NoUpgradeActivity extends BaseAc<NoUpgradePage> {


    @Override
    public final int getLayoutId() {
        return R.layout.mine_bugly_no_upgrade;
    }


    @Override
    public final void initView() {
        // The right button is the screen's only handler, so finishing here is the only exit other
        // than system back.
        binding.btnDialogRight.setOnClickListener(new ViewClickListener() {
            @Override
            public final void onViewClick(View view) {
                finish();
            }
        });

    }
}
