/*
 * Plain holder for the plan details screen: plan id, name and description, its step list and plan
 * entity, and the public database handle, all assigned by the caller after construction.
 */
package com.norbetro.noopsychebrush.model.plan;

import android.content.Context;

import com.norbetro.noopsychebrush.db.PublicDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.BrushPlanEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.StepInfoEntity;

import java.util.List;

public class PlanDetailsModel {

    public Context context;

    public String planId;

    public String planName;

    public String planDescription;

    public List<StepInfoEntity> stepInfos;

    public PublicDatabase publicDatabase;

    public BrushPlanEntity brushPlan;

    public PlanDetailsModel(Context context) {
        this.context = context;
    }

}
