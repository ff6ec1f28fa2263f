/*
 * Sets up binding adapters and handles text and row callbacks for several screens, with kind
 * choosing the job and how p0 and p1 are cast. Setup kinds 0, 1, 2, 4 and 5 take an AdapterBuilder
 * and its RecyclerView. They register a layout function for one or two entity classes, then assign
 * a viewTypeBinder built around the host screen. Kinds 3, 6 and 7 take a position and a String,
 * and the remaining kinds bind a WoneRecordEntity row into a holder. Every branch returns Unit,
 * and a host of the wrong type for its kind throws ClassCastException.
 */
package com.torremex.star

import androidx.recyclerview.widget.RecyclerView
import ui.binding.AdapterBuilder
import ui.binding.MutableBindingHolder
import com.torremex.library.base.mvvm.LayoutTypeFunction
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.entity.medal.K3MedalEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.db.entity.user.WoneRecordEntity
import com.torremex.module.chat.ui.AdapterHolderLambda
import com.torremex.module.chat.ui.ChatItemBinder
import com.torremex.star.entity.PelnoVelEggRecordItem
import com.torremex.star.entity.PelnoVelPowerRecordItem
import com.torremex.star.entity.PelnoVelRecordItem
import com.torremex.star.entity.RewardClassifyItem
import com.norbetro.noopsychebrush.databinding.DataItemDayW1BrushBinding
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.K3MedalActivity
import com.norbetro.noopsychebrush.page.family.EditRoleActivity
import com.norbetro.noopsychebrush.page.family.EditRoleViewModel
import com.norbetro.noopsychebrush.page.family.FamilySpaceViewModel
import com.norbetro.noopsychebrush.page.report.wash.DataWashActivity
import kotlin.jvm.internal.Reflection
import app.medal.MedalBinder
import record.ItemBindFunction
import java.lang.reflect.Modifier

class AdapterSetupFunction : Function2<Any?, Any?, Any?> {

    val kind: Int
    val host: Any?

    constructor(kind: Int, host: Any?) {
        this.kind = kind
        this.host = host
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        var target: Any? = this.host
        return when (kind) {
            0 -> {
                run {
                    var adapter: AdapterBuilder = p0 as AdapterBuilder
                    var view: RecyclerView = p1 as RecyclerView
                    var layoutType: LayoutTypeFunction = LayoutTypeFunction(2)
                    // An entity is filed under interface types when its Java class is an
                    // interface, and under class types otherwise. The adapter then finds the
                    // layout function through whichever lookup fits that class. The same check
                    // repeats for each type registered below.
                    if (Modifier.isInterface(PelnoVelEggRecordItem::class.java.getModifiers())) {
                        adapter.getInterfaceTypes()
                            .put(Reflection.getOrCreateKotlinClass(PelnoVelEggRecordItem::class.java), layoutType)
                    } else {
                        adapter.getClassTypes().put(Reflection.getOrCreateKotlinClass(PelnoVelEggRecordItem::class.java), layoutType)
                    }
                    // PelnoVelRecordItem gets a second entry in the same adapter, so this list can
                    // hold two item classes, each with its own function.
                    var itemType = ItemBindFunction(1)
                    if (Modifier.isInterface(PelnoVelRecordItem::class.java.getModifiers())) {
                        adapter.getInterfaceTypes()
                            .put(Reflection.getOrCreateKotlinClass(PelnoVelRecordItem::class.java), itemType)
                    } else {
                        adapter.getClassTypes().put(Reflection.getOrCreateKotlinClass(PelnoVelRecordItem::class.java), itemType)
                    }
                    // The binder is assigned after both types are registered and pairs the adapter
                    // with the owning RewardFragment1. A host of another type throws here, after
                    // the maps are already filled.
                    adapter.viewTypeBinder = ChatItemBinder(adapter, target as RewardFragment1, 2)
                    Unit
                }
            }
            1 -> {
                run {
                    var adapter: AdapterBuilder = p0 as AdapterBuilder
                    var view: RecyclerView = p1 as RecyclerView
                    // Only RewardClassifyItem is registered for this RewardFragment2 list, and
                    // ViewTypeFunction(0) answers its layout.
                    var viewType: ViewTypeFunction = ViewTypeFunction(0)
                    if (Modifier.isInterface(RewardClassifyItem::class.java.getModifiers())) {
                        adapter.getInterfaceTypes()
                            .put(Reflection.getOrCreateKotlinClass(RewardClassifyItem::class.java), viewType)
                    } else {
                        adapter.getClassTypes()
                            .put(Reflection.getOrCreateKotlinClass(RewardClassifyItem::class.java), viewType)
                    }
                    adapter.viewTypeBinder = AdapterHolderLambda(target as RewardFragment2, 5, adapter)
                    Unit
                }
            }
            2 -> {
                run {
                    var adapter: AdapterBuilder = p0 as AdapterBuilder
                    var view: RecyclerView = p1 as RecyclerView
                    var recordStart: Int = StarEnergyRecordActivity.RECORD_START
                    var itemType = ItemBindFunction(3)
                    if (Modifier.isInterface(PelnoVelPowerRecordItem::class.java.getModifiers())) {
                        adapter.getInterfaceTypes()
                            .put(Reflection.getOrCreateKotlinClass(PelnoVelPowerRecordItem::class.java), itemType)
                    } else {
                        adapter.getClassTypes()
                            .put(Reflection.getOrCreateKotlinClass(PelnoVelPowerRecordItem::class.java), itemType)
                    }
                    // Unlike kinds 0 and 4, this ChatItemBinder constructor takes the activity
                    // first and the adapter second.
                    adapter.viewTypeBinder = ChatItemBinder(target as StarEnergyRecordActivity, adapter)
                    Unit
                }
            }
            3 -> {
                run {
                    var position: Int = p0 as Int
                    var text: String = p1 as String
                    (target as StarViewModel).actionModel as RewardActivityModel
                    UserSession.postEvent(
                        null,
                        "star_lottery_medal_result_event"
                    )
                    Unit
                }
            }
            4 -> {
                run {
                    var adapter: AdapterBuilder = p0 as AdapterBuilder
                    var view: RecyclerView = p1 as RecyclerView
                    var initialId: Int = K3MedalActivity.INITIAL_ID
                    var device_k3_medal_type_item: Int =
                        com.norbetro.noopsychebrush.R.layout.device_k3_medal_type_item
                    // The interface and class registrations use two different constant-layout
                    // functions. Both are given the same device_k3_medal_type_item layout id.
                    if (Modifier.isInterface(K3MedalEntity::class.java.getModifiers())) {
                        adapter.getInterfaceTypes().put(
                            Reflection.getOrCreateKotlinClass(
                                K3MedalEntity::class.java
                            ), K3MedalActivity.ConstantIntFunction(
                                device_k3_medal_type_item
                            )
                        )
                    } else {
                        adapter.getClassTypes().put(
                            Reflection.getOrCreateKotlinClass(
                                K3MedalEntity::class.java
                            ), K3MedalActivity.ConstantIntFunctionAlt(
                                device_k3_medal_type_item
                            )
                        )
                    }
                    adapter.viewTypeBinder = ChatItemBinder(adapter, target as K3MedalActivity, 5)
                    Unit
                }
            }
            5 -> {
                run {
                    var adapter: AdapterBuilder = p0 as AdapterBuilder
                    var view: RecyclerView = p1 as RecyclerView
                    var tagIndex = EditRoleActivity.DEFAULT_TAG_INDEX
                    var mine_edit_bind_role_item =
                        com.norbetro.noopsychebrush.R.layout.mine_edit_bind_role_item
                    // As in kind 4, the branch changes only which map and which of two
                    // constant-layout functions is used. The layout id is mine_edit_bind_role_item
                    // either way.
                    if (Modifier.isInterface(BindLabelEntity::class.java.getModifiers())) {
                        adapter.getInterfaceTypes().put(
                            Reflection.getOrCreateKotlinClass(
                                BindLabelEntity::class.java
                            ), EditRoleActivity.ConstIntLambda5(mine_edit_bind_role_item)
                        )
                    } else {
                        adapter.getClassTypes().put(
                            Reflection.getOrCreateKotlinClass(
                                BindLabelEntity::class.java
                            ), EditRoleActivity.ConstIntLambda6(mine_edit_bind_role_item)
                        )
                    }
                    // Role rows are bound by MedalBinder rather than ChatItemBinder.
                    adapter.viewTypeBinder = MedalBinder(adapter, target as EditRoleActivity, 2)
                    Unit
                }
            }
            6 -> {
                run {
                    // Only the new text reaches the view model. The position is read only for its
                    // cast, which throws if p0 is not an Int.
                    var position: Int = p0 as Int
                    var text: String = p1 as String
                    (target as EditRoleViewModel).onNameChanged(text)
                    Unit
                }
            }
            7 -> {
                run {
                    // Works the same as kind 6 but for FamilySpaceViewModel.
                    var position: Int = p0 as Int
                    var text: String = p1 as String
                    (target as FamilySpaceViewModel).onNameChanged(text)
                    Unit
                }
            }
            else -> {
                run {
                    var holder: MutableBindingHolder = p0 as MutableBindingHolder
                    var position: Int = p1 as Int
                    var defaultValue: Int = DataWashActivity.DEFAULT_VALUE6
                    // The row entity is fetched from the host adapter by position, so host must be
                    // the AdapterBuilder that owns this holder. Any other item type at that
                    // position throws ClassCastException.
                    var entity: WoneRecordEntity =
                        (target as AdapterBuilder).getItem(position) as WoneRecordEntity
                    var binding: DataItemDayW1BrushBinding =
                        holder.getBinding() as DataItemDayW1BrushBinding
                    // Date, plan title, times and water progress are copied into the row's four
                    // views on every bind. This overwrites any values left from a recycled row.
                    binding.tvBrushDate.setText(entity.getTimer())
                    binding.tvPlanTitle.setText(entity.getSchemeTitle())
                    binding.progressTimes.setTimesProgress(entity.getNumber())
                    binding.progressWater.setWaterProgress(entity.getWater())
                    Unit
                }
            }
        }
    }
}
