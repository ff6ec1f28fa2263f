/*
 * Finishes the results for two screens, with the constructor used fixing kind and therefore the
 * types of host and activity. Kind 0 stores the fetched points that belong to a saved custom plan.
 * It then sets result -1, Android's RESULT_OK, and finishes the activity, even when the list is
 * null. Kind 1 deletes a bind label, sets the same result without finishing, and posts
 * refresh_tags_list and refresh_device_info events.
 */
package com.torremex.module.custom;

import android.app.Activity;

import kotlin.Unit;
import app.dao.PrivatePlanDao;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.base.mvvm.UserSession;
import com.torremex.library.entrys.private_plan.PrivatePlanPointResult;
import com.norbetro.noopsychebrush.page.family.EditRoleViewModel;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PlanPointsCallback implements Function1 {
    public final int kind;

    public final Activity activity;

    /**
     * Holds the plan id text for kind 0, which must be non-null because equals is called on it,
     * and the label name passed to deleteBindLabel for kind 1.
     */
    public final String projectId;

    public final ActionViewModel host;

    public PlanPointsCallback(AddCustomPlanViewModel addCustomPlanViewModel, AddCustomPlanActivity addCustomPlanActivity, String projectId) {
        this.kind = 0;
        this.host = addCustomPlanViewModel;
        this.activity = addCustomPlanActivity;
        this.projectId = projectId;
    }

    public PlanPointsCallback(EditRoleViewModel editRoleViewModel, String projectId, Activity activity) {
        this.kind = 1;
        this.host = editRoleViewModel;
        this.projectId = projectId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                List list = (List) object;
                PrivatePlanDao userRecordDao = ((AddCustomPlanViewModel) this.host).getUserDatabase().userRecordDao();
                if (list != null) {
                    // Store the points of the plan that was just saved
                    for (PrivatePlanPointResult privatePlanPointRe : (List<PrivatePlanPointResult>) list) {
                        // Points for other plans in the list are skipped, and a point whose
                        // project id is null simply doesn't match.
                        if (projectId.equals(privatePlanPointRe.getProjectId())) {
                            userRecordDao.updatePlanStatus(privatePlanPointRe.getMolecule(), privatePlanPointRe.getDenominator(), privatePlanPointRe.getProjectId());
                        }
                    }
                }
                ((AddCustomPlanActivity) this.activity).setResult(-1);
                ((AddCustomPlanActivity) this.activity).finish();
                return Unit.INSTANCE;
            default:
                ((EditRoleViewModel) this.host).getUserDatabase().userHabitDao().deleteBindLabel(this.projectId);
                this.activity.setResult(-1);
                final Boolean notifyTag = Boolean.TRUE;
                // Both events carry TRUE, so only the key tells a receiver what to refresh.
                UserSession.Companion.postEvent(notifyTag, "refresh_tags_list");
                UserSession.Companion.postEvent(notifyTag, "refresh_device_info");
                return Unit.INSTANCE;
        }
    }
}
