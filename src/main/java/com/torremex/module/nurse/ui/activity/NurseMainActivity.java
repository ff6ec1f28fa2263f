/*
 * Routed entry activity for the nurse module: it gives BaseAc the nurse_activity_main layout and
 * does no view setup of its own, as initView is empty.
 */
package com.torremex.module.nurse.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torremex.library.base.mvvm.BaseAc;
import com.torremex.module.nurse.R;
import com.torremex.module.nurse.databinding.NurseActivityMainBinding;

/**
 * @Description: 护理模块主界面
 */
@Route(path = "/module_nurse/main")
public class NurseMainActivity extends BaseAc<NurseActivityMainBinding> {

    @Override
    public final void initView() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.nurse_activity_main;
    }

}
