/*
 * Deletes a custom plan and its steps from the signed-in user's database, posts a delete_plan
 * event with eventValue and shows a success toast. The event and toast still happen when planId is
 * null and nothing is deleted.
 */
package com.torremex.module.plan.page.custom;

import kotlin.Unit;
import app.dao.CustomPlanDao;
import app.dao.CustomStepDao;
import com.torremex.library.base.mvvm.UserSession;
import com.torremex.library.base.mvvm.BaseViewModel;
import com.torremex.library.db.UserDatabase;
import com.norbetro.noopsychebrush.R;
import kotlin.jvm.functions.Function1;

/**
 * Removes a custom plan and its steps from the user's database, then reports and confirms the deletion.
 */
public final class DeletePlanAction implements Function1<Object, Object> {
    public final String planId;
    public final CustomPlanViewModel viewModel;
    public final int eventValue;

    public DeletePlanAction(String planId, CustomPlanViewModel customPlanViewModel, int eventValue) {
        this.planId = planId;
        this.viewModel = customPlanViewModel;
        this.eventValue = eventValue;
    }

    /**
     * The result argument is never read, and the action returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object result) {
        BaseViewModel viewModel = this.viewModel;
        String planId = this.planId;
        if (planId != null) {
            UserSession model = (CustomModel) viewModel.model;
            UserDatabase.Companion companion = UserDatabase.Companion;
            String databaseKey = UserSession.Companion.getUserId();
            // The database instance is looked up by the session's user id, with the model
            // supplying the context, so the rows are removed from that user's database.
            UserDatabase database = companion.getInstance(model.getContext(), databaseKey);
            CustomPlanDao planDao = database.customPlanDao();
            CustomStepDao stepDao = database.customStepDao();
            // The plan row is matched on its id, and its steps on their parent plan id.
            planDao.deleteCustomPlan(planId);
            stepDao.deleteCustomStep(planId);
        }
        // Boxed to Integer for postEvent.
        Integer value = this.eventValue;
        UserSession.Companion.postEvent(value, "delete_plan");
        viewModel.showToast(viewModel.getString(R.string.plan_data_custom_delete_success));
        return Unit.INSTANCE;
    }
}
