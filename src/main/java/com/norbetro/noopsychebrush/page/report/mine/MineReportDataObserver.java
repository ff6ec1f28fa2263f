/*
 * Receives LiveData values for the personal report page and writes them into the activity's data
 * binding. The type given at construction decides how each value is cast and used. Type 0 fills
 * the gum section's doctor guidance from an ExpertsResult. Type 1 takes a picked DayEntity,
 * selects that date and refreshes the report. Every other type fills the mouth section's doctor
 * guidance. Each branch reads the activity's binding, view model and current record at the moment
 * the value arrives.
 */
package com.norbetro.noopsychebrush.page.report.mine;

import android.view.View;

import androidx.lifecycle.Observer;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.base.utils.DayEntity;
import com.torremex.library.base.utils.ImageLoader;
import com.torremex.library.db.entity.ExpertsResult;
import com.torremex.library.db.entity.user.BrushRecordEntity;
import com.norbetro.noopsychebrush.databinding.DataHealthReportActivityBinding;

/**
 * One observer class serves several streams, so T is unchecked and each branch casts it. Attaching
 * an instance to a stream of the wrong value type throws ClassCastException on the first change.
 */
public final class MineReportDataObserver<T> implements Observer<T> {
    public final int type;
    public final MineReportActivity activity;

    public MineReportDataObserver(MineReportActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T value) {
        switch (this.type) {
            case 0: {
                ExpertsResult result = (ExpertsResult) value;
                // The whole gum section is hidden on a device without the gum reading, the same
                // check as the page's own gum section.
                BaseBleModel model = ((MineReportViewModel) activity.getViewModel()).model;
                if (!model.currentFunction().isHasOverPressure()) {
                    ((DataHealthReportActivityBinding) activity.getBinding()).layoutGumHealth.llRoot.setVisibility(View.GONE);
                } else {
                    ((DataHealthReportActivityBinding) activity.getBinding()).layoutGumHealth.layoutDoctorGuidance.rlRoot
                            .setVisibility(View.VISIBLE);
                    BrushRecordEntity record;
                    // The header shows when the current record has any high-pressure count, or
                    // there is no current record, or the record's over-pull count is non-zero, and
                    // the gum teacher name is non-null. The record is read inside the condition
                    // only when the high-pressure count is 0. For example, a high-pressure count
                    // of 0 and an over-pull count of 2 with a name present shows the header.
                    // Counts of 0 and 0 hide it.
                    if ((activity.getViewModel().countHighPressure(activity.getCurrentRecord()) != 0
                            || (record = activity.getCurrentRecord()) == null || record.getOverPullNum() != 0)
                            && result.getGumClean().getTeachName() != null) {
                        ((DataHealthReportActivityBinding) activity.getBinding()).layoutGumHealth.layoutDoctorGuidance.rlHead
                                .setVisibility(View.VISIBLE);
                        ((DataHealthReportActivityBinding) activity.getBinding()).layoutGumHealth.layoutDoctorGuidance.tvName
                                .setText(result.getGumClean().getTeachName());
                        ((DataHealthReportActivityBinding) activity.getBinding()).layoutGumHealth.layoutDoctorGuidance.tvJob
                                .setText(result.getGumClean().getTeachChair());
                        String content = result.getGumClean().getContent();
                        // A null or empty guidance text hides both the expandable text and its
                        // triangle, while the header stays visible.
                        if (content != null && content.length() != 0) {
                            ((DataHealthReportActivityBinding) activity.getBinding()).layoutGumHealth.layoutDoctorGuidance.etv
                                    .setVisibility(View.VISIBLE);
                            ((DataHealthReportActivityBinding) activity.getBinding()).layoutGumHealth.layoutDoctorGuidance.ivTriangle
                                    .setVisibility(View.VISIBLE);
                            ((DataHealthReportActivityBinding) activity.getBinding()).layoutGumHealth.layoutDoctorGuidance.etv
                                    .setText(result.getGumClean().getContent());
                        } else {
                            ((DataHealthReportActivityBinding) activity.getBinding()).layoutGumHealth.layoutDoctorGuidance.etv
                                    .setVisibility(View.GONE);
                            ((DataHealthReportActivityBinding) activity.getBinding()).layoutGumHealth.layoutDoctorGuidance.ivTriangle
                                    .setVisibility(View.GONE);
                        }
                        ImageLoader.load(((DataHealthReportActivityBinding) activity.getBinding()).layoutGumHealth.layoutDoctorGuidance.ivTag,
                                result.getGumClean().getSmallIcon());
                        ImageLoader.load(((DataHealthReportActivityBinding) activity.getBinding()).layoutGumHealth.layoutDoctorGuidance.ivHead,
                                result.getGumClean().getHeadPortraitUrl());
                        // This return skips the header-hiding step below, which runs only when the
                        // condition above fails.
                        return;
                    }
                    ((DataHealthReportActivityBinding) activity.getBinding()).layoutGumHealth.layoutDoctorGuidance.rlHead
                            .setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                DayEntity day = (DayEntity) value;
                // The selected day's year, month and day are passed through unchanged with a
                // leading 0, and the report is refreshed right after.
                activity.selectDate(0, day.getYear(), day.getMonth(), day.getDay());
                activity.refreshReport();
                return;
            }
            default: {
                ExpertsResult result = (ExpertsResult) value;
                ((DataHealthReportActivityBinding) activity.getBinding()).layoutMouthHealth.layoutDoctorGuidance.rlRoot
                        .setVisibility(View.VISIBLE);
                ((DataHealthReportActivityBinding) activity.getBinding()).layoutMouthHealth.layoutDoctorGuidance.tvName
                        .setText(result.getToothHealth().getTeachName());
                ((DataHealthReportActivityBinding) activity.getBinding()).layoutMouthHealth.layoutDoctorGuidance.tvJob
                        .setText(result.getToothHealth().getTeachChair());
                // Unlike the gum case, empty mouth guidance hides the whole container that was
                // just made visible. The name and job texts are still set, but they are not seen.
                if (result.getToothHealth().getContent() == null || result.getToothHealth().getContent().length() == 0) {
                    ((DataHealthReportActivityBinding) activity.getBinding()).layoutMouthHealth.layoutDoctorGuidance.rlRoot
                            .setVisibility(View.GONE);
                    ((DataHealthReportActivityBinding) activity.getBinding()).layoutMouthHealth.layoutDoctorGuidance.etv
                            .setVisibility(View.GONE);
                    ((DataHealthReportActivityBinding) activity.getBinding()).layoutMouthHealth.layoutDoctorGuidance.ivTriangle
                            .setVisibility(View.GONE);
                } else {
                    ((DataHealthReportActivityBinding) activity.getBinding()).layoutMouthHealth.layoutDoctorGuidance.etv
                            .setVisibility(View.VISIBLE);
                    ((DataHealthReportActivityBinding) activity.getBinding()).layoutMouthHealth.layoutDoctorGuidance.ivTriangle
                            .setVisibility(View.VISIBLE);
                    ((DataHealthReportActivityBinding) activity.getBinding()).layoutMouthHealth.layoutDoctorGuidance.etv
                            .setText(result.getToothHealth().getContent());
                }
                // Both images load whichever branch ran above, including when the container is
                // hidden.
                ImageLoader.load(((DataHealthReportActivityBinding) activity.getBinding()).layoutMouthHealth.layoutDoctorGuidance.ivTag,
                        result.getToothHealth().getSmallIcon());
                ImageLoader.load(((DataHealthReportActivityBinding) activity.getBinding()).layoutMouthHealth.layoutDoctorGuidance.ivHead,
                        result.getToothHealth().getHeadPortraitUrl());
                return;
            }
        }
    }
}
