/*
 * Handles three kinds of result in a single callback. The kind is fixed at construction, and owner
 * and arg must have the types that kind expects. Kind 0 saves a received plan to the per-user plan
 * table, tagged with the MAC the owner's action model is bound to. It then requests that MAC's
 * plan points and hands them, with the plan id as text, to a PlanPointsCallback that stores them
 * and closes the screen. Kind 1 posts the plan id held in arg as a refresh_used_plan_id event. Any
 * other kind replaces the locally stored info for the tag named by arg.
 */
package com.torremex.module.custom;

import android.content.Context;

import kotlin.Unit;
import app.dao.PrivatePlanDao;
import app.dao.UserTagInfoDao;
import com.torremex.library.base.mvvm.UserSession;
import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.base.mvvm.BaseViewModel;
import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.private_custom.PrivatePlanEntity;
import com.torremex.library.db.entity.user.BindLabelEntity;
import com.torremex.library.db.entity.user.UserTagInfoEntity;
import com.torremex.library.entrys.private_plan.PlanEntity;
import com.torremex.library.entrys.user.TagsPersonal;
import com.norbetro.noopsychebrush.page.device.ui.search.ConnectBindModel;
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceBindViewModel;
import kotlin.jvm.functions.Function1;
import com.torremex.library.base.mvvm.LaunchRequestKt;

import java.util.Collections;
import java.util.HashMap;

/**
 * invoke casts owner, arg and the incoming value according to kind, so a combination that doesn't
 * match throws ClassCastException. Every path returns Unit, and a null value on the plan or tag
 * path does nothing.
 */
public final class CustomPlanResultCallback implements Function1 {
    /**
     * 0 selects the plan-save path, 1 the used-plan event, and any other value the tag-info path.
     */
    public final int kind;

    /**
     * For kind 0 this is the AddCustomPlanActivity that PlanPointsCallback later finishes, for
     * kind 1 the plan id string, and otherwise the tag name.
     */
    public final Object arg;

    /**
     * For kind 0 this is an AddCustomPlanViewModel and for the tag path a DeviceBindViewModel;
     * kind 1 never reads it.
     */
    public final BaseViewModel owner;

    public CustomPlanResultCallback(BaseViewModel owner, Object arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        BaseViewModel owner = this.owner;
        switch (i) {
            case 0:
                PlanEntity it = (PlanEntity) p0;
                if (it != null) {
                    AddCustomPlanViewModel this_with = (AddCustomPlanViewModel) owner;
                    PrivatePlanDao planDao = this_with.getUserDatabase().userRecordDao();
                    PrivatePlanEntity planEntity = new PrivatePlanEntity();
                    BaseBleModel actionModel = this_with.getActionModel();
                    String mac = actionModel.getBoundMac();
                    // The row is filled from the received plan plus the bound MAC and inserted
                    // before the points request is launched, so the plan is stored before its
                    // points can arrive.
                    planEntity.copyData(it, mac);
                    planDao.insertPrivatePlans(planEntity);
                    String mac2 = actionModel.getBoundMac();
                    // The id is passed as text because PlanPointsCallback compares it with
                    // String.equals against each point's project id; for example, id 42 becomes
                    // "42", and only points whose project id is "42" are stored.
                    String valueOf = String.valueOf(it.getId());
                    AddCustomPlanActivity addCustomPlanActivity = (AddCustomPlanActivity) arg;
                    // The request parameters hold only the bound MAC, under the key mac, copied
                    // into a mutable HashMap.
                    HashMap<String, Object> params = new HashMap<>(Collections.singletonMap("mac", mac2));
                    // Fetch the plan points for the saved plan, with no loading dialog and no toasts
                    LaunchRequestKt.launchRequest(this_with, (scope, continuation) -> PrivateCustomPointSuspendKt.getPrivateCustomPoint(this_with, params, continuation), false, false, false, null,
                            new PlanPointsCallback(this_with, addCustomPlanActivity, valueOf), e -> Unit.INSTANCE, () -> Unit.INSTANCE);
                }
                return unit;
            case 1:
                String plan = (String) p0;
                String planId = (String) arg;
                // The event carries the plan id taken from arg, not the incoming string.
                UserSession.Companion.postEvent(planId, "refresh_used_plan_id");
                return unit;
            default:
                TagsPersonal it2 = (TagsPersonal) p0;
                if (it2 != null) {
                    ConnectBindModel this_with2 = (ConnectBindModel) ((DeviceBindViewModel) owner).getActionModel();
                    String tagName = (String) arg;
                    UserDatabase.Companion companion3 = UserDatabase.Companion;
                    Context context = this_with2.getApplication();
                    String userId = UserSession.Companion.getUserId();
                    // The database is opened for the current session's user id, so tag rows are
                    // kept per user.
                    UserDatabase v4 = companion3.getInstance(context, userId);
                    // The bind label is looked up only to supply the group name stored with the
                    // tag.
                    BindLabelEntity label = v4.userHabitDao().findBindLabel(tagName);
                    UserTagInfoDao userReportDao = v4.userReportDao();
                    // Rows for this tag name are deleted before the insert, so the new entry
                    // replaces them rather than sitting beside them.
                    userReportDao.deleteUserTagInfo(tagName);
                    UserTagInfoEntity userTagInfoEntity = new UserTagInfoEntity();
                    String groupName = label != null ? label.getGroupName() : null;
                    // groupName is null when no label matches or the label has no group; the empty
                    // string stands in for both cases.
                    if (groupName == null) {
                        groupName = "";
                    }
                    userTagInfoEntity.copyData(tagName, groupName, it2);
                    userReportDao.insertUserTagInfos(userTagInfoEntity);
                }
                return unit;
        }
    }
}
