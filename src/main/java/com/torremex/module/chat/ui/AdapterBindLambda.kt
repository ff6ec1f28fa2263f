/*
 * Binds rows for many list adapters: an AdapterBuilder calls invoke with a MutableBindingHolder
 * and a position, and the kind fixed at construction picks which item type, binding class and host
 * the call casts to. Each branch reads its item with source.getItem(position), fills the row's
 * views, and attaches click listeners that carry the host, the item and sometimes the index or
 * source back to the host. Hosts are held as Any and cast inside each branch, so pairing a kind
 * with the wrong host, binding or item type throws ClassCastException when a row is bound. Kinds 1
 * and 2 go to private helpers, the other listed kinds bind inline, and any unlisted kind falls
 * through to the device-list branch.
 */
package com.torremex.module.chat.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import common.AppContext
import dorberen.ChooseWifiClickListener
import theme.ColorHelper
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.medal.K3MedalEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.module.chat.databinding.ChatRobotItemQuestion
import com.torremex.module.custom.AddCustomStep2Activity
import com.torremex.module.custom.databinding.AddStepDurationItemBinding
import com.torremex.star.R
import com.torremex.star.ActionClickListener as RewardActionClickListener
import com.torremex.star.RewardClickListener
import com.torremex.star.RewardFragment1
import com.torremex.star.RewardFragment2
import com.torremex.star.RewardItemClickListener
import com.torremex.star.StarEnergyRecordActivity
import com.torremex.star.databinding.ItemEnergyBinding
import com.torremex.star.databinding.ItemLogisticsBinding
import com.torremex.star.databinding.ItemRewardMedalBinding
import com.torremex.star.databinding.ItemTypeDetailBinding
import com.torremex.star.entity.PelnoVelEggRecordItem
import com.torremex.star.entity.PelnoVelPowerRecordItem
import com.torremex.star.entity.PelnoVelRecordItem
import com.torremex.star.entity.RewardContentItem
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalTypeItemBinding
import com.norbetro.noopsychebrush.databinding.DeviceWifiItem
import com.norbetro.noopsychebrush.databinding.HealthDeviceItemBinding
import com.norbetro.noopsychebrush.databinding.MineEditUnboundRoleItemBinding
import com.norbetro.noopsychebrush.databinding.MineHistoryRoleItemBinding
import com.norbetro.noopsychebrush.databinding.MineTabItem
import com.norbetro.noopsychebrush.page.device.dialog.ChooseWifiDialog
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.K3MedalActivity
import com.norbetro.noopsychebrush.page.family.EditRoleActivity
import com.norbetro.noopsychebrush.page.home.GroupSelectCallback
import com.norbetro.noopsychebrush.page.mine.MineFragment
import com.norbetro.noopsychebrush.page.mine.MineViewModel
import device.DeviceClickListener
import ui.binding.AdapterBuilder
import ui.binding.MutableBindingHolder
import ui.dialog.BindingDialog

/**
 * Implements a two-argument function so an instance can be handed straight to the adapter as its
 * bind callback; the value each branch returns carries no row data.
 */
class AdapterBindLambda(
    /** 列表适配器 **/
    val source: ui.binding.AdapterBuilder,
    /** 捕获宿主，如 MineFragment **/
    val host: Any,
    val kind: Int // 区分绑定的列表类型
) : (Any?, Any?) -> Any? {

    /**
     * Fixes kind to 4, so the host given here is exactly the type the energy-record branch casts
     * to.
     */
    constructor(host: StarEnergyRecordActivity, source: AdapterBuilder) : this(source, host, 4)

    /**
     * p1 must be the MutableBindingHolder and p2 the Int position; both are cast unchecked, so
     * null or other types throw instead of being skipped.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Question rows: the listener receives the ChatK3Fragment host, the code 0 and the
        // question string itself, so a tap knows which text was chosen.
        0 -> {
            val h = p1 as MutableBindingHolder
            val pos = p2 as Int
            val item = source.getItem(pos) as String
            val binding = h.binding as ChatRobotItemQuestion
            binding.tvQuestion.text = item
            binding.tvQuestion.setOnClickListener(ActionClickListener(host as ChatK3Fragment, 0, item))
        }

        // Kind 1 binds duration strings for AddCustomStep2Activity; kind 2 binds reward and medal
        // records for RewardFragment1.
        1 -> bindDuration(p1, p2);
        2 -> bindRewardItem(p1, p2)

        // Fills only ItemTypeDetailBinding rows; rows of any other binding class in the same list
        // are left as they are, and the branch yields Unit explicitly because the if has no else.
        3 -> {
            val h = p1 as MutableBindingHolder
            val pos = p2 as Int

            val binding = h.binding
            if (binding is ItemTypeDetailBinding) {
                val d = source.getItem(pos) as RewardContentItem
                binding.tvTitle.text = d.name
                ImageLoader.load(binding.iv, d.img)
                // Passes 1 with a RewardFragment2 host, whereas bindRewardItem passes 0 with a
                // RewardFragment1 host for its logistics rows.
                binding.iv.setOnClickListener(RewardClickListener(d, 1, host as RewardFragment2))
            }
            Unit
        }

        4 -> {
            val h = p1 as MutableBindingHolder
            val pos = p2 as Int
            val binding = h.binding
            // The background is chosen from the host view model's isMaleUser before any item data
            // is read.
            if (binding is ItemEnergyBinding) { // 修改背景
                if ((host as StarEnergyRecordActivity).viewModel.isMaleUser()) {
                    binding.rlItem.setBackgroundResource(R.drawable.star_shape_border_15133c)
                } else {
                    binding.rlItem.setBackgroundResource(R.drawable.star_shape_border_301d32)
                }
                val d = source.getItem(pos) as PelnoVelPowerRecordItem
                binding.tvTitle.text = d.source
                binding.tvSubTitle.text = d.addTime
                // Builds the amount label by concatenation, so a count of 5 shows as "+5g".
                binding.tvAction.text = "+" + d.count + "g"
            }
            Unit
        }

        // The row whose index equals host.selectedTypeIndex is marked checked and drawn bold;
        // every other row is unchecked and normal. With selectedTypeIndex 2, row 2 is bold and
        // rows 0 and 1 are plain.
        5 -> {
            val binding = (p1 as MutableBindingHolder).binding as DeviceK3MedalTypeItemBinding
            val index = p2 as Int
            val list = source.getItem(index) as K3MedalEntity
            binding.tvMedalName.text = list.levelName
            // This local host shadows the constructor property, so the rest of the branch uses the
            // cast K3MedalActivity.
            val host = host as K3MedalActivity
            binding.isChecked = index == host.selectedTypeIndex
            val style = if (index == host.selectedTypeIndex) Typeface.BOLD else Typeface.NORMAL
            binding.tvMedalName.setTypeface(null, style)
            // The listener gets the index, the entity and the source, so it has what it needs to
            // change the selection and reach the list.
            binding.root.setOnClickListener(K3MedalActivity.MedalTypeClickListener(host, index, list, source))
        }

        // Unbound-role rows follow host.isMergeMode: the checkbox is visible and the name view
        // enabled only in merge mode.
        6 -> {
            val holder = p1 as MutableBindingHolder
            val p2: Int = p2 as Int
            val index = p2
            val bind = holder.binding as MineEditUnboundRoleItemBinding
            val entity = source.getItem(index) as BindLabelEntity
            bind.tvDeviceName.text = entity.groupName
            val host = host as EditRoleActivity
            if (host.isMergeMode) {
                bind.cbCheck.visibility = View.VISIBLE
            } else {
                bind.cbCheck.visibility = View.GONE
            }
            // Checked state is written on every bind, both true and false, so it always mirrors
            // whether this index is in host.selectedUnboundIndexes.
            bind.cbCheck.isChecked = host.selectedUnboundIndexes.indexOf(index) > -1 || false
            bind.tvDeviceName.setEnabled(host.isMergeMode)
            bind.cbCheck.setButtonDrawable(com.norbetro.noopsychebrush.R.drawable.role_unbound_merge_selector)
            bind.ivEdit.setOnClickListener(EditRoleActivity.OpenRoleDialogClickListener(bind.ivEdit, host, entity))
            bind.ivDelete.setOnClickListener(EditRoleActivity.DeleteRoleClickListener(bind.ivDelete, host, entity))
            // The selection listener is given the TextView, index, entity and source; the name
            // view it sits on is disabled outside merge mode.
            bind.tvDeviceName.setOnClickListener(
                EditRoleActivity.UnboundDeviceSelectListener(bind.tvDeviceName, host, index, entity, source)
            )
        }

        7 -> {
            val holder = p1 as MutableBindingHolder
            val p2: Int = p2 as Int
            val index = p2
            val info = source.getItem(index) as String
            val bind = holder.binding as MineHistoryRoleItemBinding
            bind.tvRoleName.text = info
            // Here the host is a BindingDialog, not an activity; the tapped history name is handed
            // with that dialog to FillNicknameClickListener.
            bind.tvRoleName.setOnClickListener(EditRoleActivity.FillNicknameClickListener(host as BindingDialog<*>, info))
        }

        8 -> {
            val holder = p1 as MutableBindingHolder
            val pos = p2 as Int
            val item = source.getItem(pos) as String
            val binding = holder.binding as MineTabItem
            // tvNum is reached through a safe call and hidden on every bind, so the count badge
            // never shows in this list.
            binding.tvNum?.visibility = View.GONE
            binding.tvTitle.text = item
            val host = host as MineFragment
            // Icons are indexed by position, so host.menuIcons needs at least as many entries as
            // the list or this throws.
            binding.ivIcon.setImageResource(host.menuIcons[pos])
            val vm = host.viewModel as MineViewModel
            val configBean = vm.mineTabCache
            // Only positions 0, 1, 2, 4 and 6 get an entity from mineTabCache; positions 3, 5 and
            // beyond 6 leave binding.entity as it was from any earlier bind.
            when (pos) {
                0 -> binding.entity = configBean.getShoppingCart()
                1 -> binding.entity = configBean.getOrder()
                2 -> binding.entity = configBean.getCoupon()
                4 -> binding.entity = configBean.getCollection()
                6 -> binding.entity = configBean.getGift()
            }
            binding.root.setOnClickListener(MineFragment.MenuItemClickListener(pos, host))
        }

        // Items are Pairs of a network name and a Boolean flag; the flag picks between the two
        // wifi icons.
        9 -> {
            val holder = p1 as MutableBindingHolder
            val pos = p2 as Int
            val data = source.getItem(pos) as Pair<*, *>
            val binding = holder.binding as DeviceWifiItem
            binding.wifiName = data.first as String
            val hasPassword = data.second as Boolean
            binding.ivWifiIcon.setImageResource(
                if (hasPassword) com.torremex.library.resource.R.mipmap.device_wifi_icon else com.torremex.library.resource.R.mipmap.device_wifi_no_password
            )
            // The listener gets a new app.base.Pair built from the same two values, not the Pair
            // read from the list.
            binding.root.setOnClickListener(ChooseWifiClickListener(host as ChooseWifiDialog, app.base.Pair(data.first as String, hasPassword)))
        }

        else -> {
            // Fallback for every unlisted kind: device rows whose host must implement
            // GroupSelectCallback.
            val h: ui.binding.AdapterBuilder = source
            val host = host as GroupSelectCallback
            val holder = p1 as MutableBindingHolder
            val pos = p2 as Int
            // The item is asserted non-null, so a null entry throws NullPointerException here.
            val data: Any = h.getItem(pos)!!
            val bind = holder.binding as HealthDeviceItemBinding
            // The click listener is attached before the type check, so every item gets it,
            // whatever its type.
            bind.root.setOnClickListener(DeviceClickListener(bind.root, host, data))

            // A BindLabelEntity shows its groupName in textColor_333333 and a String shows itself
            // in textColor_red; items of other types leave the text and colour from the previous
            // bind.
            if (data is BindLabelEntity) {
                // Creates the shared ColorHelper on first use, checking the field again inside the
                // class lock so a second caller does not replace an instance set meanwhile.
                if (ColorHelper.instance == null) {
                    synchronized(ColorHelper::class.java) {
                        if (ColorHelper.instance == null) {
                            ColorHelper.instance = ColorHelper()
                        }
                    }
                }
                bind.tvDevice.setTextColor(
                    ColorHelper.instance!!.getColor(com.torremex.library.resource.R.color.textColor_333333)
                )
                bind.tvDevice.text = data.groupName
            } else if (data is String) {
                bind.tvDevice.text = data
                bind.tvDevice.setTextColor(
                    ColorHelper.getInstance().getColor(com.torremex.library.resource.R.color.textColor_red)
                )
            }
            Unit
        }

    }

    /**
     * The host is cast to RewardFragment1 before the binding class is checked, so every kind 2 row
     * needs that host even when its binding matches neither case.
     */
    private fun bindRewardItem(p1: Any?, p2: Any?): Any {
        val h = p1 as MutableBindingHolder
        val pos = p2 as Int
        val host = host as RewardFragment1
        when (val binding = h.binding) {
            is ItemLogisticsBinding -> {
                val d = source.getItem(pos) as PelnoVelRecordItem
                binding.tvTitle.text = d.source
                // isMaleUser chooses both the action icon and the row background, which are set as
                // a pair.
                if (host.viewModel.isMaleUser()) {
                    //设置背景
                    binding.ivAction.setImageResource(R.mipmap.star_log_num_boy)
                    binding.rlItem.setBackgroundResource(R.drawable.star_shape_border_15133c)
                } else {
                    binding.rlItem.setBackgroundResource(R.drawable.star_shape_border_301d32)
                    binding.ivAction.setImageResource(R.mipmap.star_log_num_girl)
                }
                // Logistics rows pass 0 to RewardClickListener, unlike kind 3, which passes 1.
                binding.ivAction.setOnClickListener(RewardClickListener(d, 0, host))
            }

            is ItemRewardMedalBinding -> {
                //根据宝箱类型做显示控制
                val d = source.getItem(pos) as PelnoVelEggRecordItem
                // chapterSort 2 shows the medal panel and hides the reward panel; any other value
                // does the reverse.
                when (d.chapterSort) {
                    2 -> {
                        // Visibility is written only when it differs, so repeated binds of the
                        // same kind of row make no redundant changes.
                        if (binding.rlRewardItem.visibility != View.GONE) binding.rlRewardItem.visibility = View.GONE
                        if (binding.rlMedalItem.visibility != View.VISIBLE) binding.rlMedalItem.visibility = View.VISIBLE
                        val info = source.getItem(pos) as PelnoVelEggRecordItem
                        binding.tvMedalTitle.text = info.source
                        if (host.viewModel.isMaleUser()) {
                            // appState 1 selects the get-medal icon; any other state selects the
                            // finished icon.
                            if (info.appState == 1) {
                                binding.ivMedalAction.setImageResource(R.mipmap.star_get_medal_boy)
                            } else {
                                binding.ivMedalAction.setImageResource(R.mipmap.star_medal_finish_boy)
                            }
                            binding.rlMedalItem.setBackgroundResource(R.drawable.star_shape_border_15133c)
                        } else {
                            binding.rlMedalItem.setBackgroundResource(R.drawable.star_shape_border_301d32)
                            if (info.appState == 1) {
                                binding.ivMedalAction.setImageResource(R.mipmap.star_get_medal_girl)
                            } else {
                                binding.ivMedalAction.setImageResource(R.mipmap.star_medal_finish_girl)
                            }
                        }
                        // The action is enabled only when appState is 1, matching the icon chosen
                        // above, though its listener is attached in every case.
                        binding.ivMedalAction.setEnabled(info.appState == 1)
                        binding.ivMedalAction.setOnClickListener(RewardItemClickListener(host, 0, info))
                    }

                    else -> {
                        if (binding.rlRewardItem.visibility != View.VISIBLE) binding.rlRewardItem.visibility = View.VISIBLE
                        if (binding.rlMedalItem.visibility != View.GONE) binding.rlMedalItem.visibility = View.GONE
                        binding.tvRewardTitle.text = d.source
                        // The subtitle shows a fixed label followed by addTime and overTime joined
                        // by " - ".
                        binding.tvSubRewardTitle.text = "\u6709\u6548\u671f:" + d.addTime + " - " + d.overTime
                        if (host.viewModel.isMaleUser()) {
                            binding.rlRewardItem.setBackgroundResource(R.drawable.star_shape_border_15133c)
                        } else {
                            binding.rlRewardItem.setBackgroundResource(R.drawable.star_shape_border_301d32)
                        }
                        // Clears any listener from an earlier bind first; only type 1 sets a new
                        // one, so rows of other types cannot be tapped.
                        binding.ivRewardAction.setOnClickListener(null)
                        // Types 3, 1 and 2 each set a title colour and action icon; any other type
                        // value leaves both as they were from the last bind.
                        when (d.type) {
                            3 -> {
                                // Same lazy creation of the shared ColorHelper as in the device
                                // branch.
                                if (ColorHelper.instance == null) {
                                    synchronized(ColorHelper::class.java) {
                                        if (ColorHelper.instance == null) {
                                            ColorHelper.instance = ColorHelper()
                                        }
                                    }
                                }
                                binding.tvRewardTitle.setTextColor(
                                    ColorHelper.instance!!.getColor(com.torremex.library.resource.R.color.textColor_CCFFFFFF)
                                )
                                if (host.viewModel.isMaleUser()) {
                                    binding.ivRewardAction.setImageResource(R.mipmap.star_yiguoqi_boy)
                                } else {
                                    binding.ivRewardAction.setImageResource(R.mipmap.star_yiguoqi_girl)
                                }
                            }

                            1 -> {
                                binding.tvRewardTitle.setTextColor(AppContext.getInstance().resources.getColor(com.torremex.library.resource.R.color.textColor_white))
                                if (host.viewModel.isMaleUser()) {
                                    binding.ivRewardAction.setImageResource(R.mipmap.star_dailingqu_boy)
                                } else {
                                    binding.ivRewardAction.setImageResource(R.mipmap.star_dailingqu_girl)
                                }
                                // The bundle carries the record id under "eggId" and
                                // host.sortEntrance under "sortEntrance" for the star module's
                                // ActionClickListener, imported under an alias because kind 0 uses
                                // a different ActionClickListener.
                                val bundle = Bundle()
                                bundle.putString("eggId", d.id)
                                bundle.putSerializable("sortEntrance", host.sortEntrance)
                                binding.ivRewardAction.setOnClickListener(
                                    RewardActionClickListener(host, 0, bundle)
                                )
                            }

                            // Type 2 sets its icon but no listener, so the one cleared above stays
                            // cleared.
                            2 -> {
                                binding.tvRewardTitle.setTextColor(AppContext.getInstance().resources.getColor(com.torremex.library.resource.R.color.textColor_white))
                                //已领取
                                if (host.viewModel.isMaleUser()) {
                                    binding.ivRewardAction.setImageResource(R.mipmap.star_yilingqu_boy)
                                } else {
                                    binding.ivRewardAction.setImageResource(R.mipmap.star_yilingqu_girl)
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * An empty duration string hides the whole row with GONE, so "" takes no space while "30" is
     * shown; the row at host.durationIndex is bold in textColor_333333 and the others are normal
     * in textColor_999999.
     */
    private fun bindDuration(p1: Any?, p2: Any?): Any {
        val h = p1 as MutableBindingHolder
        val pos = p2 as Int
        val duration = source.getItem(pos) as String
        val host = host as AddCustomStep2Activity
        val binding: AddStepDurationItemBinding = h.binding as AddStepDurationItemBinding
        val root: View = binding.root
        if (duration.length > 0) {
            root.visibility = View.VISIBLE
        } else {
            root.visibility = View.GONE
        }
        binding.tvDuration.text = duration
        // With durationIndex 1, row 1 is bold and rows 0 and 2 are normal.
        binding.tvDuration.setTypeface(null, if (host.durationIndex == pos) Typeface.BOLD else Typeface.NORMAL)
        val color: Int = if (host.durationIndex == pos) {
            if (ColorHelper.instance == null) {
                synchronized(ColorHelper::class.java) {
                    if (ColorHelper.instance == null) {
                        ColorHelper.instance = ColorHelper()
                    }
                }
            }
            ColorHelper.instance!!.getColor(com.torremex.library.resource.R.color.textColor_333333)
        } else {
            ColorHelper.getInstance().getColor(com.torremex.library.resource.R.color.textColor_999999)
        }
        binding.tvDuration.setTextColor(color)
        return Unit
    }
}
