/*
 * Bundles a step with its row holder, to be passed to TimelongPicker.
 */
package app.plan.adapter

import com.torremex.library.db.entity.user.CustomStepEntity

class StepModelHolderPair(val step: CustomStepEntity, val holder: StepAdapter.StepViewHolder)
