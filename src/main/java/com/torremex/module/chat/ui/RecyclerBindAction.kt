/*
 * Binds RecyclerView rows for several screens through one function object: each instance holds an
 * adapter value, a kind number and a target, and invoke picks the binding code by kind. For kind
 * 0, invoke sets up an AdapterBuilder passed in p1. For every other kind, p1 is a
 * MutableBindingHolder and p2 the adapter position, and the row's item is read from whichever of
 * adapter or target is the AdapterBuilder. Rows read selection state such as a selected index or
 * used id from the screen object and attach click listeners that receive that screen and the item.
 * All casts are unchecked, so a kind paired with the wrong objects throws ClassCastException.
 */
package com.torremex.module.chat.ui

import android.graphics.Typeface
import android.view.View

import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.medal.MedalClassResult
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.torremex.library.entrys.device.theme.CustomC2ThemeEntity
import com.torremex.library.entrys.family.FamilyScanInviteResult
import com.torremex.library.entrys.user.BrushRecordResult
import com.torremex.library.resource.R
import com.torremex.module.chat.R as ChatR
import com.torremex.module.chat.databinding.ChatReportImageItemBinding
import com.torremex.module.chat.databinding.ChatRobotGptItemQuestion
import com.torremex.module.custom.AddCustomStep2Activity
import com.torremex.module.custom.AddCustomStep3Activity
import com.torremex.module.custom.AddCustomStepActivity
import com.torremex.module.custom.databinding.AddStepDurationItemBinding
import com.torremex.module.custom.databinding.AddStepModeItemBinding
import com.torremex.star.R as StarR
import com.torremex.star.RewardClickListener
import com.torremex.star.RewardFragment2
import com.torremex.star.RewardMedalFragment
import com.torremex.star.SchemeOrTabClickListener
import com.torremex.star.databinding.ItemTypeBinding
import com.torremex.star.databinding.StarMedalTypeItemBinding
import com.torremex.star.entity.RewardClassifyItem
import com.norbetro.noopsychebrush.R as AppR
import com.norbetro.noopsychebrush.databinding.DataItemBrushDataBinding
import com.norbetro.noopsychebrush.databinding.DeviceNewThemeAddItemBinding
import com.norbetro.noopsychebrush.databinding.DeviceNewThemeItemBinding
import com.norbetro.noopsychebrush.databinding.DeviceRoleItemBinding
import com.norbetro.noopsychebrush.databinding.MineFamilyInviteItemBinding
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceBindFinishFragment
import com.norbetro.noopsychebrush.page.family.FamilySpaceActivity
import com.norbetro.noopsychebrush.page.family.InviteJoinConfirmClickListener
import com.norbetro.noopsychebrush.page.family.ScanInviteJoinClickListener
import com.norbetro.noopsychebrush.page.report.mine.MineReportActivity
import com.norbetro.noopsychebrush.page.report.mine.ReportItemClickListener
import com.norbetro.noopsychebrush.page.report.other.ReportDayFragment
import com.norbetro.noopsychebrush.page.report.other.ReportTabClickListener
import com.norbetro.noopsychebrush.page.theme.ApplyCustomThemeClickListener
import com.norbetro.noopsychebrush.page.theme.BrainPowerSelectListener
import com.norbetro.noopsychebrush.page.theme.CustomThemeLongClickListener
import com.norbetro.noopsychebrush.page.theme.SelectCustomThemeClickListener
import com.norbetro.noopsychebrush.page.theme.ShowPhotoDialogClickListener
import com.norbetro.noopsychebrush.page.theme.DeviceC2ThemeActivity
import com.norbetro.noopsychebrush.page.theme.DeviceThemeActivity
import chat.robot.RobotChatAdapter
import theme.ColorHelper
import ui.binding.AdapterBuilder
import ui.binding.MutableBindingHolder

import java.lang.reflect.Modifier
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * The three constructor values are fixed for the life of the instance, and their real types depend
 * on kind. Usually adapter is the AdapterBuilder that supplies items and target is the screen that
 * holds selection state. Kind 0 instead casts adapter to ChatRobotActivity and target to a string
 * list. Kind 5 swaps the roles and reads items from target.
 */
class RecyclerBindAction(private val adapter: Any, private val kind: Int, private val target: Any) :
    (Any?, Any?) -> Any? {
    /**
     * For kind 0 it is called with a builder and an ignored p2; otherwise with a holder and a
     * position. It always returns Unit so it fits the (Any?, Any?) -> Any? type. Any kind outside
     * 0 to 12, including negative values, falls through to the question-row branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 configures the robot chat list instead of binding a row.
                val builder = p1 as AdapterBuilder
                val layout = ChatR.layout.chat_item_robot
                // Interface item types are kept apart from concrete item types
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    builder.interfaceTypes[String::class] = IntConstantFunction(layout, 0)
                } else {
                    builder.types[String::class] = IntConstantFunction(layout, 0)
                }
                // The bind callback gets the builder, the chat activity, the string list and the
                // tag 0; what it does is defined by DualActionFunction.
                builder.onBind = DualActionFunction(builder, adapter as ChatRobotActivity, target as ArrayList<String>, 0)
            }
            1 -> {
                val holder = p1 as MutableBindingHolder
                val position = p2 as Int
                // Kind 1 treats the item as an image source string and passes it both to
                // ImageLoader and to the click listener, together with the binding and the details
                // activity.
                val date = (adapter as AdapterBuilder).getItem(position) as String
                val binding = holder.binding as ChatReportImageItemBinding
                ImageLoader.load(binding.ivReportImage, date)
                binding.root.setOnClickListener(
                    ReportDetailsActivity.ReportImageClickListener(binding, date, target as ReportDetailsActivity)
                )
            }
            2 -> {
                adapter as AdapterBuilder
                target as AddCustomStep2Activity
                val holder = p1 as MutableBindingHolder
                val position = p2 as Int
                // Kind 2 items are either String or CustomPlanModeEntity. Any other type leaves
                // the recycled row's visibility and text as they were, but it still receives the
                // bold and color styling below.
                val data = adapter.getItem(position)
                val binding = holder.binding as AddStepModeItemBinding
                if (data is String) {
                    // A String item makes the row invisible while keeping its space, and only its
                    // text is set. Visibility is written only when it differs from the current
                    // value.
                    if (binding.root?.visibility != View.INVISIBLE)
                        binding.root?.visibility = View.INVISIBLE
                    binding.tvModeName.text = data
                }
                if (data is CustomPlanModeEntity) {
                    if (binding.root?.visibility != View.VISIBLE)
                        binding.root?.visibility = View.VISIBLE
                    binding.tvModeName.text = data.title
                    ImageLoader.load(binding.ivMode, data.modelUrl)
                }
                // Only the row whose position equals target.modeIndex is bold with the darker
                // color. For example, modeIndex 1 makes position 1 bold in 333333 and every other
                // row normal in 999999.
                binding.tvModeName.setTypeface(null, if (target.modeIndex == position) Typeface.BOLD else Typeface.NORMAL)
                binding.tvModeName.setTextColor(
                    if (target.modeIndex == position)
                        ColorHelper.getInstance().getColor(R.color.textColor_333333)
                    else ColorHelper.getInstance().getColor(R.color.textColor_999999)
                )
            }
            // Kinds 3 and 4 bind the same duration row layout for two different screens. Kind 4
            // passes the raw values and casts them inside.
            3 -> bindStep3Duration(p1 as MutableBindingHolder, p2 as Int)
            4 -> bindStepDuration(p1, p2)
            5 -> {
                val holder = p1 as MutableBindingHolder
                val position = p2 as Int
                val binding = holder.binding
                // Kind 5 binds only ItemTypeBinding holders, and other binding types are left
                // untouched. Here adapter is the RewardFragment2 and target is the AdapterBuilder.
                if (binding is ItemTypeBinding) {
                    adapter as RewardFragment2
                    // The fragment's entrance index picks the one tab drawn with the highlighted
                    // background.
                    if (adapter.entrance == position) {
                        binding.tvTitle.setBackgroundResource(StarR.drawable.star_shape_half_ff6666)
                    } else {
                        binding.tvTitle.setBackgroundResource(StarR.drawable.star_shape_half_15133c)
                    }
                    target as AdapterBuilder
                    val item = target.getItem(position) as RewardClassifyItem
                    binding.tvTitle.text = item.name
                    // The listener gets the fragment, the position, the item, the builder and the
                    // tag 0.
                    binding.rlType.setOnClickListener(SchemeOrTabClickListener(adapter, position, item, target, 0))
                }
            }
            6 -> {
                adapter as AdapterBuilder
                target as RewardMedalFragment
                val holder = p1 as MutableBindingHolder
                val position = p2 as Int
                val item = adapter.getItem(position) as MedalClassResult
                val binding = holder.binding as StarMedalTypeItemBinding
                binding.tvMedalName.text = item.sortName
                // The same checked flag is written to the binding's isChecked variable and drives
                // the bold face, so the two always agree for a row.
                val checked = position == target.selectedIndex
                binding.isChecked = checked
                binding.tvMedalName.setTypeface(null, if (checked) Typeface.BOLD else Typeface.NORMAL)
                binding.root.setOnClickListener(RewardMedalFragment.MedalSelectClickListener(target, item, position, adapter))
            }
            7 -> {
                val holder = p1 as MutableBindingHolder
                val position = p2 as Int
                val binding = holder.binding
                target as DeviceBindFinishFragment
                // Role rows show the role text. Any other binding type is treated as the add-role
                // row, which only gets a click listener.
                if (binding is DeviceRoleItemBinding) {
                    adapter as AdapterBuilder
                    binding.tvTag.text = adapter.getItem(position) as String
                    // The selected role is drawn with a red background and white text; the others
                    // get a light grey background and dark text.
                    if (target.selectedRoleIndex == position) {
                        binding.tvTag.setBackgroundColor(
                            ColorHelper.getInstance().getColor(R.color.bgColor_red)
                        )
                        binding.tvTag.setTextColor(ColorHelper.getInstance().getColor(R.color.textColor_white))
                    } else {
                        binding.tvTag.setBackgroundColor(ColorHelper.getInstance().getColor(R.color.bgColor_EEEEEE))
                        binding.tvTag.setTextColor(ColorHelper.getInstance().getColor(R.color.textColor_333333))
                    }
                    binding.root.setOnClickListener(
                        DeviceBindFinishFragment.SelectRoleClickListener(binding.root, target, position, adapter)
                    )
                } else {
                    binding?.root?.setOnClickListener(DeviceBindFinishFragment.AddRoleWithBindInfoClickListener(target))
                }
            }
            8 -> {
                target as FamilySpaceActivity
                val holder = p1 as MutableBindingHolder
                val position = p2 as Int
                val item = (adapter as AdapterBuilder).getItem(position) as FamilyScanInviteResult
                val binding = holder.binding as MineFamilyInviteItemBinding
                // The title is the inviter's nickname followed directly by the localized invite
                // string, with no separator added here.
                binding.tvInviteTitle.text =
                    item.inviteNickName + target.getString(R.string.family_invite_to_join_space)
                // The turn-down and accept buttons each get their own listener, built from that
                // button, the activity and the same invite item.
                binding.tvTurnDown.setOnClickListener(
                    ScanInviteJoinClickListener(binding.tvTurnDown, target, item)
                )
                binding.tvAccept.setOnClickListener(
                    InviteJoinConfirmClickListener(binding.tvAccept, target, item)
                )
            }
            9 -> bindTimeRecord(p1 as MutableBindingHolder, p2 as Int)
            10 -> bindDateRecord(p1 as MutableBindingHolder, p2 as Int)
            11 -> {
                adapter as AdapterBuilder
                target as DeviceC2ThemeActivity
                val holder = p1 as MutableBindingHolder
                val position = p2 as Int
                val binding = holder.binding
                // Kind 11 pairs the item type with the binding type. An Int item in the add layout
                // opens the photo dialog, and a CustomC2ThemeEntity in the theme layout is a
                // custom theme tile. Any other pairing binds nothing.
                val themeId = adapter.getItem(position)
                if (themeId is Int && binding is DeviceNewThemeAddItemBinding) {
                    binding.root.setOnClickListener(ShowPhotoDialogClickListener(binding.root, target))
                }
                if (themeId is CustomC2ThemeEntity && binding is DeviceNewThemeItemBinding) {
                    if (themeId.customId == target.usedCustomId) {
                        binding.tvUsed?.let { it.visibility = View.VISIBLE }
                    } else {
                        binding.tvUsed?.let { it.visibility = View.INVISIBLE }
                    }
                    // The theme whose customId matches selectedCustomId gets a 2.5f stroke; all
                    // others get 0f.
                    if (themeId.customId == target.selectedCustomId) {
                        binding.ivTheme.setStrokeWidth(2.5f)
                    } else {
                        binding.ivTheme.setStrokeWidth(0f)
                    }
                    // The delete icon follows selectedPosition, which is matched by list position
                    // rather than by customId.
                    if (position == target.selectedPosition) {
                        binding.ivDelete?.let { it.visibility = View.VISIBLE }
                    } else {
                        binding.ivDelete?.let { it.visibility = View.GONE }
                    }
                    if (target.usedCustomId == themeId.customId) {
                        binding.tvUsed?.let { it.visibility = View.VISIBLE }
                    } else {
                        binding.tvUsed?.let { it.visibility = View.GONE }
                    }
                    ImageLoader.load(binding.ivTheme, themeId.coustomUrl)

                    // The long click, the tile click and the delete icon each get a listener that
                    // knows the activity and the theme. The long-click and delete listeners also
                    // receive the position.
                    binding.root.setOnLongClickListener(
                        CustomThemeLongClickListener(target, themeId, position, adapter)
                    )
                    binding.root.setOnClickListener(
                        SelectCustomThemeClickListener(binding.root, target, themeId, adapter)
                    )
                    binding.ivDelete.setOnClickListener(
                        ApplyCustomThemeClickListener(binding.ivDelete, target, themeId, position)
                    )
                }
            }
            12 -> {
                val holder = p1 as MutableBindingHolder
                val position = p2 as Int
                val binding = holder.binding as DeviceNewThemeItemBinding
                // Kind 12 items are image source strings, and the used tag is always hidden in
                // this list.
                val themeId = (adapter as AdapterBuilder).getItem(position) as String
                if (binding.tvUsed?.visibility != View.GONE) {
                    binding.tvUsed?.let { it.visibility = View.GONE }
                }
                ImageLoader.load(binding.ivTheme, themeId)
                // The listener is built only from the root view and the activity, without the
                // position or item.
                binding.root.setOnClickListener(
                    BrainPowerSelectListener(binding.root, target as DeviceThemeActivity)
                )
            }
            else -> {
                val holder = p1 as MutableBindingHolder
                val position = p2 as Int
                // The default branch shows a suggested question. A click passes the
                // RobotChatAdapter, the code 2 and the question text to RewardClickListener.
                val term = (adapter as AdapterBuilder).getItem(position) as String
                val binding = holder.binding as ChatRobotGptItemQuestion
                binding.tvQuestion.text = term
                binding.root.setOnClickListener(RewardClickListener(target as RobotChatAdapter, 2, term))
            }
        }
        return Unit
    }

    /**
     * An empty string hides the row with GONE, so it takes no space; a non-empty one shows it. The
     * row at target.defaultMode is the selected one.
     */
    private fun bindStep3Duration(holder: MutableBindingHolder, position: Int) {
        adapter as AdapterBuilder
        target as AddCustomStep3Activity
        val item = adapter.getItem(position) as String
        val binder = holder.binding as AddStepDurationItemBinding
        val onView = binder.root
        if (item.isNotEmpty()) {
            onView?.visibility = View.VISIBLE
        } else {
            onView?.visibility = View.GONE
        }
        binder.tvDuration.text = item
        binder.tvDuration.setTypeface(null, if (target.defaultMode == position) Typeface.BOLD else Typeface.NORMAL)
        // For example, with defaultMode 2, position 2 is bold in 333333 and every other position
        // is normal in 999999.
        var colorName = R.color.textColor_999999
        if (target.defaultMode == position) {
            colorName = R.color.textColor_333333
        }
        binder.tvDuration.setTextColor(ColorHelper.getInstance().getColor(colorName))
    }

    /**
     * Does the same as bindStep3Duration, except that the selection comes from timeIndex on
     * AddCustomStepActivity and the casts are done inside.
     */
    private fun bindStepDuration(p1: Any?, p2: Any?) {
        adapter as AdapterBuilder
        target as AddCustomStepActivity
        p1 as MutableBindingHolder
        p2 as Int
        val item = adapter.getItem(p2) as String
        val binder = p1.binding as AddStepDurationItemBinding
        val view = binder.root
        if (item.isNotEmpty()) {
            view?.visibility = View.VISIBLE
        } else {
            view?.visibility = View.GONE
        }
        binder.tvDuration.text = item
        binder.tvDuration.setTypeface(null, if (target.timeIndex == p2) Typeface.BOLD else Typeface.NORMAL)
        var colorRes = R.color.textColor_999999
        if (target.timeIndex == p2) {
            colorRes = R.color.textColor_333333
        }
        binder.tvDuration.setTextColor(ColorHelper.getInstance().getColor(colorRes))
    }

    /**
     * Shows a record's time of day in 12-hour form with an AM/PM label and a sun or moon icon. The
     * row at target.checkIndex is styled as selected.
     */
    private fun bindTimeRecord(holder: MutableBindingHolder, position: Int) {
        adapter as AdapterBuilder
        target as MineReportActivity
        val item = adapter.getItem(position) as BrushRecordEntity
        val binding = holder.binding as DataItemBrushDataBinding
        var hms = ""
        val timer = item.timer
        // Drops the seconds, so "14:30:05" becomes "14:30". A non-null timer must contain a colon;
        // otherwise substring gets an end of -1 and throws.
        if (timer != null) hms = timer.substring(0, timer.lastIndexOf(":"))

        // Re-parses the 24-hour text and formats it as 12-hour, so "14:30" becomes "2:30". On
        // ParseException the unformatted text is shown instead, which is "" when timer is null.
        // Both formats use the default locale.
        val sdf = SimpleDateFormat("HH:mm")
        val format = SimpleDateFormat("h:mm")
        val time = try {
            format.format(sdf.parse(hms))
        } catch (e: ParseException) {
            e.printStackTrace()
            hms
        }
        // The first two characters are read as the hour. For example, 14 gives PM with a moon
        // icon, and 9 gives AM with a sun icon. Non-digit characters throw NumberFormatException,
        // which is not caught. A null timer sets neither the labels nor the icon.
        val hout = item.timer?.substring(0, 2)?.toInt()
        if (hout != null) {
            if (hout < 12) {
                binding.tvTimeType.text = "AM"
                binding.tvTime.text = time.toString()
                // The checked row gets the red icon, while the others get the grey one resolved
                // through ColorHelper.
                if (target.checkIndex == position) binding.iv.setImageResource(AppR.drawable.ic_sun_red)
                else binding.iv.setImageResource(ColorHelper.getInstance().getDrawableId(R.mipmap.ic_sun_gray))
            } else {
                binding.tvTimeType.text = "PM"
                binding.tvTime.text = time.toString()
                if (target.checkIndex == position) binding.iv.setImageResource(AppR.drawable.ic_moon_red)
                else binding.iv.setImageResource(ColorHelper.getInstance().getDrawableId(R.mipmap.ic_moon_gray))
            }
        }
        // Binding the checked row stores its record on the activity and refreshes both health
        // views. This runs every time that row is bound, not only when it is clicked.
        if (target.checkIndex == position) {
            target.currentRecord = item
            target.refreshMouthHealth()
            target.refreshGumHealth()
            binding.rlItem.setBackgroundColor(ColorHelper.getInstance().getColor(R.color.bgColor_FFFFFF))
            binding.tvTime.setTextColor(ColorHelper.getInstance().getColor(R.color.textColor_333333))
            binding.tvTimeType.setTextColor(ColorHelper.getInstance().getColor(R.color.textColor_333333))
        } else {
            binding.tvTime.setTextColor(ColorHelper.getInstance().getColor(R.color.textColor_B2B2B2))
            binding.tvTimeType.setTextColor(ColorHelper.getInstance().getColor(R.color.textColor_B2B2B2))
            binding.rlItem.setBackgroundColor(ColorHelper.getInstance().getColor(R.color.bgColor_DDDDDD))
        }
        // The listener gets the activity, the position, the record and the builder.
        binding.rlItem.setOnClickListener(ReportItemClickListener(target, position, item, adapter))
    }

    /**
     * Works like bindTimeRecord, but reads the time from BrushRecordResult.date and takes the
     * selection from weekPosition on ReportDayFragment.
     */
    private fun bindDateRecord(holder: MutableBindingHolder, position: Int) {
        adapter as AdapterBuilder
        target as ReportDayFragment
        val item = adapter.getItem(position) as BrushRecordResult
        val currentBinding = holder.binding as DataItemBrushDataBinding
        val date = item.date
        // For a date in the form yyyy-MM-dd HH:mm:ss, substring(10) gives " 08:15:00", removing
        // spaces gives "08:15:00" and the cut gives "08:15". A null date yields "".
        val hours = date?.substring(10)?.replace(" ", "")
        val timer = hours?.substring(0, hours.lastIndexOf(":")) ?: ""
        val sdf = SimpleDateFormat("HH:mm")
        val format = SimpleDateFormat("h:mm")
        // "08:15" is formatted as "8:15". On ParseException the uncut timer text is shown instead.
        val time = try {
            format.format(sdf.parse(timer))
        } catch (e: ParseException) {
            e.printStackTrace()
            timer
        }
        // Reads the hour from characters 11 and 12, so "08" gives 8 and the AM label. A date
        // shorter than 13 characters throws.
        val hout = item.date?.substring(11, 13)?.toInt()
        if (hout != null) {
            if (hout < 12) {
                currentBinding.tvTimeType.text = "AM"
                currentBinding.tvTime.text = time
                if (target.weekPosition == position) currentBinding.iv.setImageResource(AppR.drawable.ic_sun_red)
                else currentBinding.iv.setImageResource(ColorHelper.getInstance().getDrawableId(R.mipmap.ic_sun_gray))
            } else {
                currentBinding.tvTimeType.text = "PM"
                currentBinding.tvTime.text = time
                if (target.weekPosition == position) currentBinding.iv.setImageResource(AppR.drawable.ic_moon_red)
                else currentBinding.iv.setImageResource(ColorHelper.getInstance().getDrawableId(R.mipmap.ic_moon_gray))
            }
        }
        // Binding the selected row writes brushRecord on the fragment and calls updateBrushRecord,
        // again on every bind of that row.
        if (target.weekPosition == position) {
            target.brushRecord = item
            target.updateBrushRecord()
            currentBinding.rlItem.setBackgroundColor(ColorHelper.getInstance().getColor(R.color.bgColor_FFFFFF))
            currentBinding.tvTime.setTextColor(ColorHelper.getInstance().getColor(R.color.textColor_333333))
            currentBinding.tvTimeType.setTextColor(ColorHelper.getInstance().getColor(R.color.textColor_333333))
        } else {
            currentBinding.tvTime.setTextColor(ColorHelper.getInstance().getColor(R.color.textColor_B2B2B2))
            currentBinding.tvTimeType.setTextColor(ColorHelper.getInstance().getColor(R.color.textColor_B2B2B2))
            currentBinding.rlItem.setBackgroundColor(ColorHelper.getInstance().getColor(R.color.bgColor_DDDDDD))
        }
        // Unlike the report activity's listener, this one is not given the record item.
        currentBinding.rlItem.setOnClickListener(ReportTabClickListener(target, position, adapter))
    }
}
