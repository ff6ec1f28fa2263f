package app.plan.viewmodel

import android.app.Application
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.module.plan.page.details.PlanDetailsModel

/** The plan details page's view model: its model holds the plan and its steps. */
internal class PlanDetailsViewModel(application: Application) : ActionViewModel<PlanDetailsModel>(application)
