/*
 * Binds a recommendation screen's views to a ToRecommendViewModel and an included status-title
 * toolbar binding, and handles clicks on layoutUsed by opening a nurse-scheme page. Each
 * observable field on the view model has a local id from 1 to 11 and its own bit in mDirtyFlags.
 * onFieldChange sets that bit, and executeBindings then rereads only the fields whose bits (or the
 * view-model or invalidate-all bits) are set before pushing the values into the views. The click
 * handler parses the goals JSON of the view model's pelsaNia, drops soft-deleted goals and picks a
 * route from the number of goals left. The dirty flags are read and written only under
 * synchronized(this), and executeBindings clears them before it binds.
 */
package com.torremex.module.plan.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import bindings.BindingClickListener
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.entity.nurse.NurseGoalsEntity
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.norbetro.noopsychebrush.R as ResourceR
import com.torremex.library.widget.round.RoundButton
import com.norbetro.noopsychebrush.R as PlanR
import com.torremex.module.plan.page.recommend.ToRecommendModel
import com.torremex.module.plan.page.recommend.ToRecommendViewModel
import app.json.GsonProvider
import app.json.NurseGoalsListTypeToken
import db.scheme.StringSplitter
import com.alibaba.android.arouter.launcher.ARouter
import collection.ListUtil
import java.util.ArrayList

/**
 * The 20-slot bindings array from mapBindings gives every view: the slots passed to the superclass
 * here (9 to 11 and 13 to 19) belong to it, and the rest are held in this class's mboundView
 * fields. The 12 passed on is the number of local observable ids (0 to 11), which matches the
 * branches of onFieldChange.
 */
class PlanActivityToRecommendBindingImpl private constructor(
  component: DataBindingComponent?,
  root: View,
  `bindings`: Array<Any?>
) : PlanActivityToRecommendBinding(component, root, 12,
    `bindings`[19] as RoundButton?, `bindings`[9] as RoundButton?,
    `bindings`[14] as BaseLayoutStatusTitleBinding?, `bindings`[13] as TextView?,
    `bindings`[11] as TextView?, `bindings`[18] as TextView?, `bindings`[16] as TextView?,
    `bindings`[15] as TextView?, `bindings`[17] as View?), BindingClickListener.BindingClickCallback {
  /**
   * Bit layout: 0x1 is the toolbar, 0x2 to 0x800 are local ids 1 to 11 (bit = 1 shl id), 0x1000
   * means the view model was replaced and 0x2000 means invalidateAll. The starting -1 (all bits)
   * is replaced by 0x2000 at the end of init.
   */
  private var mDirtyFlags: Long = -1

  /**
   * Root LinearLayout at slot 0; sIncludes attaches the toolbar layout to this view.
   */
  private val mboundView0: LinearLayout

  /**
   * Shown only while hasPelsaNia is true; a false or null value hides it with GONE.
   */
  private val mboundView1: LinearLayout

  /**
   * Visible only while isLoading is true.
   */
  private val mboundView10: LinearLayout

  /**
   * Shows planForUsers.
   */
  private val mboundView12: TextView

  private val mboundView2: TextView

  private val mboundView3: TextView

  private val mboundView4: TextView

  private val mboundView5: TextView

  private val mboundView6: TextView

  /**
   * Hidden together with mboundView8 whenever pointCount is zero or null.
   */
  private val mboundView7: ImageView

  /**
   * Shows pointCount formatted through the device_editInfo_plan_point string resource.
   */
  private val mboundView8: TextView

  /**
   * Sends clicks to _internalCallbackOnClick with source id 1; it is attached to layoutUsed during
   * a full rebind.
   */
  private val mCallback1: View.OnClickListener

  public constructor(component: DataBindingComponent?, root: View) :
      this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes,
      sViewsWithIds))

  init  {
    // Clearing the tags that mapBindings used to find each view frees them again, so they no
    // longer carry binding markers.
    this.layoutUsed.setTag(null)
    this.mboundView0 = `bindings`[0] as LinearLayout
    this.mboundView0.setTag(null)
    this.mboundView1 = `bindings`[1] as LinearLayout
    this.mboundView1.setTag(null)
    this.mboundView10 = `bindings`[10] as LinearLayout
    this.mboundView10.setTag(null)
    this.mboundView12 = `bindings`[12] as TextView
    this.mboundView12.setTag(null)
    this.mboundView2 = `bindings`[2] as TextView
    this.mboundView2.setTag(null)
    this.mboundView3 = `bindings`[3] as TextView
    this.mboundView3.setTag(null)
    this.mboundView4 = `bindings`[4] as TextView
    this.mboundView4.setTag(null)
    this.mboundView5 = `bindings`[5] as TextView
    this.mboundView5.setTag(null)
    this.mboundView6 = `bindings`[6] as TextView
    this.mboundView6.setTag(null)
    this.mboundView7 = `bindings`[7] as ImageView
    this.mboundView7.setTag(null)
    this.mboundView8 = `bindings`[8] as TextView
    this.mboundView8.setTag(null)
    // Registers the included toolbar binding as a child, so its changes and rebinds go through
    // this binding.
    setContainedBinding(this.toolbar)
    this.tvCommonTimelong.setTag(null)
    this.tvCommonTitle.setTag(null)
    setRootTag(root)
    // listeners
    mCallback1 = BindingClickListener(this, 1)
    // Setting the 0x2000 bit makes every masked block in executeBindings run, so the first pass
    // fills every view.
    invalidateAll()
  }

  /**
   * Replaces all flags with 0x2000 only; every test in executeBindings includes that bit, so every
   * field is reread. The included toolbar is invalidated as well.
   */
  public override fun invalidateAll(): Unit {
    synchronized(this) {
        mDirtyFlags = 0x2000
    }
    toolbar.invalidateAll()
    requestRebind()
  }

  /**
   * Also reports pending work from the included toolbar, even when this binding's own flags are
   * clear.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true
    }
    return false
  }

  /**
   * Only variable id 48 is accepted, and it is treated as the view model; any other id returns
   * false, which tells the caller that the variable was not handled.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet: Boolean = true
    when(variableId) {
      48 -> {
        setViewModel(variable as ToRecommendViewModel?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  /**
   * ORs in 0x1000 rather than replacing the flags, so pending field changes stay set. Since every
   * field mask includes 0x1000, a new view model causes every field to be read again.
   */
  public override fun setViewModel(ViewModel: ToRecommendViewModel?) {
    this.mViewModel = ViewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1000
    }
    notifyPropertyChanged(48)
    super.requestRebind()
  }

  /**
   * Called when an observable registered under localFieldId changes. Each branch sets that field's
   * dirty bit. A true return means a rebind is needed, and unknown ids return false.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    when (localFieldId) {
      0 -> {
        return onChangeToolbar(`object` as BaseLayoutStatusTitleBinding?, fieldId)
      }
      1 -> {
        return onChangeViewModelPlanTitle(`object` as ObservableField<String>?, fieldId)
      }
      2 -> {
        return onChangeViewModelPlanContent(`object` as ObservableField<String>?, fieldId)
      }
      3 -> {
        return onChangeViewModelNursePlanTitle(`object` as ObservableField<String>?, fieldId)
      }
      4 -> {
        return onChangeViewModelPlanTimeLong(`object` as ObservableField<String>?, fieldId)
      }
      5 -> {
        return onChangeViewModelNursePoint(`object` as ObservableField<Int>?, fieldId)
      }
      6 -> {
        return onChangeViewModelNurseMedal(`object` as ObservableField<String>?, fieldId)
      }
      7 -> {
        return onChangeViewModelNursePlanTimeLong(`object` as ObservableField<String>?, fieldId)
      }
      8 -> {
        return onChangeViewModelNursePlanContent(`object` as ObservableField<String>?, fieldId)
      }
      9 -> {
        return onChangeViewModelCycleNum(`object` as ObservableField<String>?, fieldId)
      }
      10 -> {
        return onChangeViewModelPlanVisible(`object` as ObservableField<Boolean>?, fieldId)
      }
      11 -> {
        return onChangeViewModelNursePlanVisible(`object` as ObservableField<Boolean>?, fieldId)
      }
    }
    return false
  }

  /**
   * Only fieldId 0, which is a change of the whole object, marks the toolbar dirty (0x1). Other
   * property ids are ignored and return false.
   */
  private fun onChangeToolbar(Toolbar: BaseLayoutStatusTitleBinding?, fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        return true
      }
    }
    return false
  }

  /**
   * Example: planTitle.set("x") arrives here with fieldId 0 and sets 0x2. The next executeBindings
   * matches 0x3002, rereads planTitle and writes it to tvCommonTitle.
   */
  private fun onChangeViewModelPlanTitle(ViewModelPlanTitle: ObservableField<String>?, fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x4. The matching block reads planForUsers, so this local id belongs to that field and
   * not to any planContent.
   */
  private fun onChangeViewModelPlanContent(ViewModelPlanContent: ObservableField<String>?, fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x8, which drives the nurseTitle read and the text of mboundView2.
   */
  private fun onChangeViewModelNursePlanTitle(ViewModelNursePlanTitle: ObservableField<String>?, fieldId: Int):
      Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x10, which drives the timesText read and the text of tvCommonTimelong.
   */
  private fun onChangeViewModelPlanTimeLong(ViewModelPlanTimeLong: ObservableField<String>?, fieldId: Int):
      Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x20, which recomputes the point text and the visibility of both mboundView7 and
   * mboundView8.
   */
  private fun onChangeViewModelNursePoint(ViewModelNursePoint: ObservableField<Int>?, fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x40 for medalText, which is shown in mboundView6.
   */
  private fun onChangeViewModelNurseMedal(ViewModelNurseMedal: ObservableField<String>?, fieldId: Int): Boolean
      {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x80 for nurseTime, which is shown in mboundView4.
   */
  private fun onChangeViewModelNursePlanTimeLong(ViewModelNursePlanTimeLong: ObservableField<String>?,
      fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x100 for nurseDetails, which is shown in mboundView3.
   */
  private fun onChangeViewModelNursePlanContent(ViewModelNursePlanContent: ObservableField<String>?,
      fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x200 for cycleText, which is shown in mboundView5.
   */
  private fun onChangeViewModelCycleNum(ViewModelCycleNum: ObservableField<String>?, fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200
        }
        return true
      }
    }
    return false
  }

  /**
   * Despite its name, this id (10) is registered on isLoading and sets 0x400, which controls the
   * visibility of mboundView10.
   */
  private fun onChangeViewModelPlanVisible(ViewModelPlanVisible: ObservableField<Boolean>?, fieldId: Int):
      Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400
        }
        return true
      }
    }
    return false
  }

  /**
   * Id 11 is registered on hasPelsaNia and sets 0x800, which controls the visibility of
   * mboundView1.
   */
  private fun onChangeViewModelNursePlanVisible(ViewModelNursePlanVisible: ObservableField<Boolean>?,
      fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800
        }
        return true
      }
    }
    return false
  }

  /**
   * Works in two phases: it first reads the dirty values from the view model, then writes them to
   * views under the same masks. Locals keep their defaults (null, 0, false) when the view model is
   * null.
   */
  public override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0L
    var ViewModelPlanTitle: String? = null
    var ViewModelPlanForUsers: String? = null
    var ViewModelNursePlanTitle: String? = null
    var viewModelTimesText: String? = null
    var viewModelPointCountInt: Int? = null
    var ViewModelNurseMedal: String? = null
    var ToolbarViewModelSelfRef: ActionViewModel<*>? = null
    var ViewModelNursePlanTimeLong: String? = null
    var ViewModelNursePlanContent: String? = null
    var ViewModelCycleNum: String? = null
    var viewModelIsLoadingValue: Boolean = false
    var viewModelIsLoadingVisibility: Int = 0
    var viewModelHasPelsaNiaValue: Boolean = false
    var viewModelHasPelsaNiaVisibility: Int = 0
    var viewModelPointCountVisibility: Int = 0
    var viewModelPointCountText: String? = null
    var viewModelPointCountIsZero: Boolean = false
    // Copying and clearing the flags under the lock means that a change arriving during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    val viewModel = mViewModel
    // 0x3ffe covers every field bit plus the view-model and invalidate bits, but leaves out the
    // toolbar bit 0x1.
    if ((dirtyFlags and 0x3ffeL) != 0L) {
        if ((dirtyFlags and 0x3002L) != 0L) {
                val viewModelPlanTitleField = viewModel?.planTitle
                // Moves the id-1 listener to the current planTitle field, so a new view model's
                // field is observed from now on.
                updateRegistration(1, viewModelPlanTitleField)
                if(viewModelPlanTitleField != null) {
                    ViewModelPlanTitle = viewModelPlanTitleField.get()
                }
        }
        if ((dirtyFlags and 0x3004L) != 0L) {
                val viewModelPlanForUsersField = viewModel?.planForUsers
                updateRegistration(2, viewModelPlanForUsersField)
                if(viewModelPlanForUsersField != null) {
                    ViewModelPlanForUsers = viewModelPlanForUsersField.get()
                }
        }
        if ((dirtyFlags and 0x3008L) != 0L) {
                val viewModelNurseTitleField = viewModel?.nurseTitle
                updateRegistration(3, viewModelNurseTitleField)
                if(viewModelNurseTitleField != null) {
                    ViewModelNursePlanTitle = viewModelNurseTitleField.get()
                }
        }
        if ((dirtyFlags and 0x3010L) != 0L) {
                val viewModelTimesTextField = viewModel?.timesText
                updateRegistration(4, viewModelTimesTextField)
                if(viewModelTimesTextField != null) {
                    viewModelTimesText = viewModelTimesTextField.get()
                }
        }
        if ((dirtyFlags and 0x3020L) != 0L) {
                val viewModelPointCountField = viewModel?.pointCount
                updateRegistration(5, viewModelPointCountField)
                if(viewModelPointCountField != null) {
                    viewModelPointCountInt = viewModelPointCountField.get()
                }


                // The format argument may be null when pointCount or the view model is null.
                viewModelPointCountText = mboundView8.getResources().getString(ResourceR.string.device_editInfo_plan_point, viewModelPointCountInt)

                // safeUnbox turns a null Int into 0, so a missing count is treated like zero.
                // Example: pointCount 0 or null gives GONE for mboundView7 and mboundView8, while
                // 5 gives VISIBLE.
                viewModelPointCountIsZero = ViewDataBinding.safeUnbox(viewModelPointCountInt) == 0
            if((dirtyFlags and 0x3020L) != 0L) {
                if(viewModelPointCountIsZero) {
                        dirtyFlags = dirtyFlags or 0x20000L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x10000L
                }
            }


                viewModelPointCountVisibility = if(viewModelPointCountIsZero) View.GONE else View.VISIBLE
        }
        if ((dirtyFlags and 0x3040L) != 0L) {
                val viewModelMedalTextField = viewModel?.medalText
                updateRegistration(6, viewModelMedalTextField)
                if(viewModelMedalTextField != null) {
                    ViewModelNurseMedal = viewModelMedalTextField.get()
                }
        }
        // selfRef is not observed, so it is read again only when the view model changes or
        // everything is invalidated.
        if ((dirtyFlags and 0x3000L) != 0L) {
                if(viewModel != null) {
                    ToolbarViewModelSelfRef = viewModel.selfRef
                }
        }
        if ((dirtyFlags and 0x3080L) != 0L) {
                val viewModelNurseTimeField = viewModel?.nurseTime
                updateRegistration(7, viewModelNurseTimeField)
                if(viewModelNurseTimeField != null) {
                    ViewModelNursePlanTimeLong = viewModelNurseTimeField.get()
                }
        }
        if ((dirtyFlags and 0x3100L) != 0L) {
                val viewModelNurseDetailsField = viewModel?.nurseDetails
                updateRegistration(8,
                        viewModelNurseDetailsField)
                if(viewModelNurseDetailsField
                        != null) {
                    ViewModelNursePlanContent = viewModelNurseDetailsField.get()
                }
        }
        if ((dirtyFlags and 0x3200L) != 0L) {
                val viewModelCycleTextField = viewModel?.cycleText
                updateRegistration(9, viewModelCycleTextField)
                if(viewModelCycleTextField != null) {
                    ViewModelCycleNum = viewModelCycleTextField.get()
                }
        }
        if ((dirtyFlags and 0x3400L) != 0L) {
                val viewModelIsLoadingField = viewModel?.isLoading
                updateRegistration(10, viewModelIsLoadingField)

                // A null isLoading unboxes to false, so the loading view is GONE.
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoadingField?.get())
            if((dirtyFlags and 0x3400L) != 0L) {
                if(viewModelIsLoadingValue) {
                        dirtyFlags = dirtyFlags or 0x8000L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x4000L
                }
            }


                viewModelIsLoadingVisibility = if(viewModelIsLoadingValue) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x3400L) != 0L) {
                this.mboundView10.setVisibility(viewModelIsLoadingVisibility)
        }
        if ((dirtyFlags and 0x3800L) != 0L) {
                val viewModelHasPelsaNiaField = viewModel?.hasPelsaNia
                updateRegistration(11, viewModelHasPelsaNiaField)

                // A null hasPelsaNia unboxes to false, which hides mboundView1.
                viewModelHasPelsaNiaValue = ViewDataBinding.safeUnbox(viewModelHasPelsaNiaField?.get())

            if((dirtyFlags and 0x3800L) != 0L) {
                if(viewModelHasPelsaNiaValue) {
                        dirtyFlags = dirtyFlags or 0x80000L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x40000L
                }
            }


                viewModelHasPelsaNiaVisibility = if(viewModelHasPelsaNiaValue) View.VISIBLE else View.GONE
        }
    }
    // Kept outside the outer block, but with the same mask, so it runs only when hasPelsaNia was
    // read in this pass.
    if ((dirtyFlags and 0x3800L) != 0L) {
        this.mboundView1.setVisibility(viewModelHasPelsaNiaVisibility)
    }
    // The click listener is attached only on a full invalidate, not on each field change.
    if ((dirtyFlags and 0x2000L) != 0L) {
        this.layoutUsed.setOnClickListener(mCallback1)
    }
    if ((dirtyFlags and 0x3004L) != 0L) {
        TextViewBindingAdapter.setText(this.mboundView12, ViewModelPlanForUsers)
    }
    if ((dirtyFlags and 0x3008L) != 0L) {
        TextViewBindingAdapter.setText(this.mboundView2, ViewModelNursePlanTitle)
    }
    if ((dirtyFlags and 0x3100L) != 0L) {
        TextViewBindingAdapter.setText(this.mboundView3, ViewModelNursePlanContent)
    }
    if ((dirtyFlags and 0x3080L) != 0L) {
        TextViewBindingAdapter.setText(this.mboundView4, ViewModelNursePlanTimeLong)
    }
    if ((dirtyFlags and 0x3200L) != 0L) {
        TextViewBindingAdapter.setText(this.mboundView5, ViewModelCycleNum)
    }
    if ((dirtyFlags and 0x3040L) != 0L) {
        TextViewBindingAdapter.setText(this.mboundView6, ViewModelNurseMedal)
    }
    if ((dirtyFlags and 0x3020L) != 0L) {
        this.mboundView7.setVisibility(viewModelPointCountVisibility)
        TextViewBindingAdapter.setText(this.mboundView8, viewModelPointCountText)
        this.mboundView8.setVisibility(viewModelPointCountVisibility)
    }
    if ((dirtyFlags and 0x3000L) != 0L) {
        // Hands the view model's selfRef to the included toolbar binding. This happens before
        // executeBindingsOn, so the toolbar binds with the new value in this same pass.
        this.toolbar.setViewModel(ToolbarViewModelSelfRef)
    }
    if ((dirtyFlags and 0x3010L) != 0L) {
        TextViewBindingAdapter.setText(this.tvCommonTimelong, viewModelTimesText)
    }
    if ((dirtyFlags and 0x3002L) != 0L) {
        TextViewBindingAdapter.setText(this.tvCommonTitle, ViewModelPlanTitle)
    }
    // Runs any pending bindings of the included toolbar after this binding's own views are
    // updated.
    executeBindingsOn(toolbar)
  }

  /**
   * Passes the same lifecycle owner to the included toolbar binding so that both follow one
   * lifecycle.
   */
  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): Unit {
    super.setLifecycleOwner(lifecycleOwner)
    this.toolbar.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * sourceId is not checked, because mCallback1 is the only callback. Nothing happens when there
   * is no view model.
   */
  public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?): Unit {
    val viewModel = mViewModel
    if(viewModel != null) {
        val pelsaNia: PelsaNiaEntity? = viewModel.pelsaNia
        // Stays empty when pelsaNia is null, which leads to no navigation and no event.
        val goalsList = ArrayList<NurseGoalsEntity>()
        if (pelsaNia != null) {
            val pelsaNiaGoalsJson = pelsaNia.nursingGoalsListJson
            val typeToken = NurseGoalsListTypeToken()
            // A JSON that parses to null is treated as an empty list.
            val parsedGoals = GsonProvider.gson.fromJson<List<NurseGoalsEntity>>(pelsaNiaGoalsJson, typeToken.type)
            // goals with soft-delete state 2 are left out
            for (nurseGoalsEntity in parsedGoals.orEmpty()) {
                // Example: parsed goals with isSoftDelete 0, 2 and 1 keep two entries, so the
                // multi-goal route is used.
                if (nurseGoalsEntity.isSoftDelete != 2) {
                    goalsList.add(nurseGoalsEntity)
                }
            }
            // The list is reordered by ListUtil.reorder before the goal count decides the route.
            // As a result, which goal is first can depend on that call.
            ListUtil.reorder(goalsList)
        }
        if (goalsList.isNotEmpty()) {
            // With exactly one goal, the route also carries that goal's goalsCall; with two or
            // more, only schemeId is passed.
            if (goalsList.size == 1) {
                // goalsList can only be non-empty if pelsaNia was non-null above, so this read
                // expects it to still be set.
                val schemeId = viewModel.pelsaNia!!.id
                // goalsList[0] is the first goal after the reorder call.
                val goalsCall = goalsList[0].goalsCall
                val activity = viewModel.activity
                // Both branches navigate from the view model's activity with the same request
                // code, 1111.
                StringSplitter.buildWithStrings("/module_nurse/SchemeDetail", "schemeId", schemeId,
                        "goalsCall", goalsCall).navigation(activity, 1111)
            } else {
                val schemeId = viewModel.pelsaNia!!.id
                val activity = viewModel.activity
                ARouter.getInstance()
                    .build("/module_nurse/SchemeGoalSelectDetail").withString("schemeId",
                        schemeId).navigation(activity, 1111)
            }
            viewModel.actionModel as ToRecommendModel
            // Posted after the navigation has started, and only when at least one goal remained.
            UserSession.postEvent("", "submitUsedPlan")
        }
    }

  }

  public companion object {
    /**
     * One include slot set is created for each of the 20 binding slots.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(20)

    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
        // The root view (slot 0) includes base_layout_status_title, which mapBindings places in
        // slot 14, and that slot becomes toolbar.
        sIncludes.setIncludes(0,
                arrayOf("base_layout_status_title"), intArrayOf(14),
                intArrayOf(R.layout.base_layout_status_title))
       // Views that have ids but no bound expressions are mapped to slots 15 to 19. Those slots
       // are passed directly to the superclass constructor.
       sViewsWithIds.put(PlanR.id.tv_tips, 15)
       sViewsWithIds.put(PlanR.id.tv_time_tip, 16)
       sViewsWithIds.put(PlanR.id.v_line1, 17)
       sViewsWithIds.put(PlanR.id.tv_long_tip, 18)
       sViewsWithIds.put(PlanR.id.layout_common_used, 19)
    }
  }
}
