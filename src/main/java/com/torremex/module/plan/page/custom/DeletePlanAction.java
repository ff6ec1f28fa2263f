package com.torremex.module.plan.page.custom;

import app.base.Unit;
import app.dao.CustomPlanDao;
import app.dao.CustomStepDao;
import com.torremex.library.base.mvvm.BaseModel;
import com.torremex.library.base.mvvm.BaseViewModel;
import com.torremex.library.db.UserDatabase;
import com.norbetro.noopsychebrush.R;
import function.Function0Callback;

/**
 * Removes a custom plan and its steps from the user's database, then reports and confirms the deletion.
 */
public final class DeletePlanAction implements Function0Callback {
    public final String planId;
    public final CustomPlanViewModel viewModel;
    public final int eventValue;

    public DeletePlanAction(String planId, CustomPlanViewModel customPlanViewModel, int eventValue) {
        this.planId = planId;
        this.viewModel = customPlanViewModel;
        this.eventValue = eventValue;
    }

    /**
     * The callback argument is ignored. A null planId skips the database work, but the event is
     * still reported and the success toast still shown.
     */
    @Override
    public final Object invoke(Object result) {
        BaseViewModel viewModel = this.viewModel;
        String planId = this.planId;
        if (planId != null) {
            BaseModel model = (CustomModel) viewModel.model;
            UserDatabase.Companion companion = UserDatabase.Companion;
            String databaseKey = BaseModel.getDatabaseKey();
            UserDatabase database = companion.getInstance(model.context, databaseKey);
            CustomPlanDao planDao = database.customPlanDao();
            CustomStepDao stepDao = database.customStepDao();
            // The plan row is matched on both user id and plan id, while its steps are removed by
            // plan id alone.
            planDao.delete(BaseModel.getUserId(), planId);
            stepDao.deleteByPlanId(planId);
        }
        Integer value = this.eventValue;
        BaseModel.reportEvent(value, "delete_plan");
        viewModel.showToast(viewModel.getString(R.string.plan_data_custom_delete_success));
        return Unit.INSTANCE;
    }
}
