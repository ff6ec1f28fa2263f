/*
 * Bundles the adapter, row holder and step into one argument for PlanModePicker.
 */
package app.plan.adapter

import com.torremex.library.db.entity.user.CustomStepEntity

class ModelPickArgs(val adapter: StepAdapter, val holder: StepAdapter.StepViewHolder, val step: CustomStepEntity)
