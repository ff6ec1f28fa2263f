/*
 * Fills one list row per call. caseIndex chooses the item class read from adapter at position p2,
 * the binding class that p1 holds and the class that owner is cast to. Each branch copies item
 * fields into the row's views and picks an icon or a visibility from the item's state. It then
 * attaches click listeners that pass the item and owner on. Any mismatch between caseIndex, the
 * adapter's items, the row layout and the owner throws ClassCastException during bind. caseIndex
 * values outside 0 to 4 bind K3 medal rows.
 */
package app.medal

import android.text.TextUtils
import android.view.View
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.medal.K3MedalEntity
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.entrys.mine.MedalItem
import com.torremex.library.resource.R
import com.torremex.module.chat.databinding.ChatReportItemBinding
import com.torremex.module.chat.databinding.ChatRobotGptItemQuestion
import com.torremex.module.chat.entity.DiagnoseEntity
import com.torremex.module.chat.ui.AiReportActivity
import com.norbetro.noopsychebrush.R as AppR
import com.norbetro.noopsychebrush.databinding.ContentMedalItem
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalItemBinding
import com.norbetro.noopsychebrush.databinding.MineEditBindRoleItemBinding
import com.norbetro.noopsychebrush.databinding.MineMedalItemBinding
import com.norbetro.noopsychebrush.page.device.adapter.K3MedalsAdapter
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.MedalClickListener
import com.norbetro.noopsychebrush.page.family.EditRoleActivity
import com.norbetro.noopsychebrush.page.medal.MyMedalModel
import com.norbetro.noopsychebrush.page.mine.MineFragment
import com.norbetro.noopsychebrush.page.mine.MineModel
import com.norbetro.noopsychebrush.page.mine.MineViewModel
import chat.robot.ChatRobotAdapter
import ui.binding.AdapterBuilder
import ui.binding.MutableBindingHolder

/**
 * caseIndex is fixed per instance, so each binder serves a single row type of one list.
 */
class MedalBinder(
    val adapter: AdapterBuilder,
    val owner: Any,
    val caseIndex: Int,
) : Function2<MutableBindingHolder, Int, Unit> {
    override fun invoke(p1: MutableBindingHolder, p2: Int) {
        when (caseIndex) {
            0 -> {
                val brushMedal = adapter.getItem(p2) as BrushMedalEntity
                val itemBinding = p1.binding as ContentMedalItem
                val fragment = owner as SystemMedalFragment
                itemBinding.tvMedalTitle.text = brushMedal.title
                val viewModel = fragment.viewModel
                val medalId = brushMedal.medalId
                // A null medalData or item list leaves medal null, so the row shows the not-won
                // icon.
                val medalData = (viewModel.model as MyMedalModel).medalData
                // The medal counts as won when the user's medal list contains its id
                val medal = medalData?.item?.firstOrNull { TextUtils.equals(it.medalId, medalId) }
                ImageLoader.loadImage(
                    itemBinding.imageMedal,
                    if (medal != null) brushMedal.medalIconYes else brushMedal.medalIconNot,
                    com.torremex.library.resource.R.mipmap.mine_medal_def
                )
                // The listener gets the matched entry (possibly null) and the medal entity, and
                // decides between won and not won from them when tapped.
                itemBinding.imageMedal.setOnClickListener(
                    MedalItemClickListener(
                        medal,
                        fragment,
                        brushMedal
                    )
                )
            }

            1 -> {
                val item = adapter.getItem(p2) as DiagnoseEntity
                val itemBinding = p1.binding as ChatReportItemBinding
                with(itemBinding) {
                    val activity = owner as AiReportActivity
                    // Status 1 marks a completed diagnosis; the same test picks the completed or
                    // uncompleted state text below.
                    if (item.status == 1) {
                        tvReportDate.visibility = View.VISIBLE
                    } else {
                        tvReportDate.visibility = View.GONE
                    }
                    // These checks run after the status check and set the final visibility: the
                    // date shows only for a non-null, non-empty inspection_time.
                    if (item.inspection_time != null) {
                        if (item.inspection_time!!.isEmpty()) {
                            tvReportDate.visibility = View.GONE
                        } else {
                            tvReportDate.visibility = View.VISIBLE
                        }
                    } else {
                        tvReportDate.visibility = View.GONE
                    }
                    // When inspection_time is null, the template writes the text null after the
                    // label, though the view is then hidden.
                    tvReportDate.text = "${activity.getString(R.string.diagnostic_detection_time_text)}${item.inspection_time}"
                    tvState.text = activity.getString(if (item.status == 1) R.string.diagnostic_detection_completed_text else R.string.diagnostic_detection_uncompleted_text)
                    // Tapping the row hands this entity and the activity to the report click
                    // listener.
                    root.setOnClickListener(AiReportActivity.DiagnoseClickListener(item, activity))
                }
            }

            2 -> {
                val itemBinding = p1.binding as MineEditBindRoleItemBinding
                val labelEntity = adapter.getItem(p2) as BindLabelEntity
                val fragment = owner as EditRoleActivity
                with(itemBinding) {
                    tvDeviceName.text = labelEntity.groupName
                    // Checkboxes show only in merge mode, and the name view is enabled only in
                    // that mode too.
                    if (fragment.isMergeMode) {
                        cbCheck.visibility = View.VISIBLE
                    } else {
                        cbCheck.visibility = View.GONE
                    }
                    // selectedBoundIndexes holds adapter positions, so a row is checked when its
                    // own position is in the list; for example, with [2] only the third row is
                    // checked.
                    cbCheck.isChecked = fragment.selectedBoundIndexes.indexOf(p2) > -1
                    tvDeviceName.isEnabled = fragment.isMergeMode
                    cbCheck.setButtonDrawable(AppR.drawable.role_bind_merge_selector)
                    ivEdit.setOnClickListener { fragment.showEditRoleDialog(labelEntity) }
                    // A tap toggles this row's selection; a second bound row can't be picked.
                    tvDeviceName.setOnClickListener {
                        val selected = fragment.selectedBoundIndexes
                        if (selected.indexOf(p2) > -1) {
                            selected.remove(p2)
                        } else if (selected.isNotEmpty()) {
                            fragment.showTipDialog(fragment.getString(R.string.role_merge_unbind))
                        } else {
                            selected.add(p2)
                        }
                        // Every row is rebound so that each checkbox matches the updated
                        // selection.
                        adapter.notifyDataSetChanged()
                    }
                    // Bound roles are unbound first, so delete only shows that tip.
                    ivDelete.setOnClickListener {
                        fragment.showTipDialog(fragment.getString(R.string.role_merge_first_unbind))
                    }
                }
            }

            3 -> {
                val medalItem = adapter.getItem(p2) as MedalItem
                val itemBinding = p1.binding as MineMedalItemBinding
                with(itemBinding) {
                    root.isClickable = false
                    val fragment = owner as MineFragment
                    // Every tap on a medal row goes to the fragment's single medal listener; the
                    // row's item is not passed to it.
                    root.setOnClickListener(MineFragment.MedalSingleClickListener(fragment))
                    val mineModel: MineModel = (fragment.viewModel as MineViewModel).model
                    // The icon comes from the local medal table; when no stored medal matches, the
                    // icon view shows the default image.
                    val medal = mineModel.database.medalDao().findByMedalId(medalItem.medalId)
                    if (medal != null) {
                        ImageLoader.loadImage(
                            ivIcon,
                            medal.medalIconYes,
                            com.torremex.library.resource.R.mipmap.mine_medal_def
                        )
                    } else {
                        ivIcon.setImageResource(com.torremex.library.resource.R.mipmap.mine_medal_def)
                    }
                }
            }

            4 -> {
                // Items in this list are plain question strings.
                val question = adapter.getItem(p2) as String
                val questionBinding = p1.binding as ChatRobotGptItemQuestion
                with(questionBinding) {
                    tvQuestion.text = question
                    // The listener gets the owning adapter, the code 1 and the question text.
                    root.setOnClickListener(
                        MedalClickListener(owner as ChatRobotAdapter, 1, question)
                    )
                }
            }

            else -> {
                // Every caseIndex not handled above binds a K3 medal row.
                val k3MedalEntity = adapter.getItem(p2) as K3MedalEntity
                val itemBinding = p1.binding as DeviceK3MedalItemBinding
                with(itemBinding) {
                    tvMedalName.text = k3MedalEntity.medalName
                    // tvUsed shows for state 2 or higher; states 0 and 1 hide it.
                    if (k3MedalEntity.state > 1) {
                        tvUsed.visibility = View.VISIBLE
                    } else {
                        tvUsed.visibility = View.GONE
                    }
                    // Only isHave == 1 loads medalUrl; any other value shows the default medal
                    // image without a load.
                    if (k3MedalEntity.isHave == 1) {
                        ImageLoader.loadImage(
                            ivMedal, k3MedalEntity.medalUrl, com.torremex.library.resource.R.mipmap
                                .device_ic_medal_def
                        )
                    } else {
                        ivMedal.setImageResource(com.torremex.library.resource.R.mipmap.device_ic_medal_def)
                    }
                    // The listener gets the owning K3MedalsAdapter and this entity.
                    root.setOnClickListener(
                        K3MedalsAdapter.MedalClickListener(
                            owner as K3MedalsAdapter,
                            k3MedalEntity
                        )
                    )
                }
            }
        }
    }
}
