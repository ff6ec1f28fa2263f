/*
 * Builds a questionnaire for the user's tag info. Each CollectInfoData item picks one of five
 * question layouts through its viewType, and the answers are kept in a map keyed by adapter
 * position. On bind, each row restores its saved answer and writes changes back through a setter
 * or callback object tied to that position. Only itemCount question rows are shown, followed by
 * one bottom row. With mode 0 this starts at one row and can be changed through visibleCount; any
 * other mode shows every item.
 */
package app.plan.adapter

import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import collect.CollectInfoData
import com.torremex.library.db.entity.user.UserTagInfoEntity
import com.torremex.module.chat.ui.ResultConsumerLambda
import com.torremex.module.mall.page.point.TaskCompleteCallback
import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.databinding.CollectBirthLayout
import com.torremex.module.plan.databinding.CollectBottomLayout
import com.torremex.module.plan.databinding.CollectClearLayout
import com.torremex.module.plan.databinding.CollectEditLayout
import com.torremex.module.plan.databinding.CollectMoreLayout
import com.torremex.module.plan.databinding.CollectRadioLayout
import com.norbetro.noopsychebrush.page.theme.ResultCallback
import db.scheme.StringSplitter
import plan.collect.BirthPickerClickListener
import plan.collect.BirthPickerFormClickListener
import plan.collect.BirthPickerViewClickListener
import plan.collect.BirthViewHolder
import plan.collect.ClearCheckListener
import plan.collect.ClearViewHolder
import plan.collect.EditViewHolder
import plan.collect.EmptyViewHolder
import plan.collect.MoreViewHolder
import plan.collect.RadioCheckListener
import plan.collect.RadioViewHolder
import plan.collect.TextChangeWatcher

class CollectInfoAdapter(
    private val items: ArrayList<CollectInfoData>,
    userInfo: UserTagInfoEntity?,
    private val mode: kotlin.Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Answers are keyed by position, not by item id, so the order of items must match the fixed
     * keys 0 to 8 that bindUserInfo uses.
     */
    val answers = HashMap<kotlin.Int, kotlin.String?>()
    private var itemCount: kotlin.Int = 1

    /**
     * The rows shown so far (the bottom row aside), the items and the answers, under the names the
     * tag page reads.
     */
    var visibleCount: kotlin.Int
        get() = itemCount
        set(value) { itemCount = value }
    val dataList get() = items
    val itemData get() = answers

    init {
        // Example: with nine items, mode 0 gives two rows (the first question and the bottom row),
        // while mode 1 gives ten.
        itemCount = if (mode != 0) items.size else 1
        userInfo?.let { bindUserInfo(it, false) }
    }

    /**
     * Copies stored user info into answer slots 0 to 8. Null text fields become empty strings, the
     * operation flag becomes "1" or "0", and numeric fields go through toString. With changeData
     * true, every shown row and the bottom row are rebound.
     */
    fun bindUserInfo(info: UserTagInfoEntity, changeData: kotlin.Boolean) {
        answers[0] = info.tagName ?: ""
        answers[1] = info.sex.toString()
        answers[2] = info.birthDay ?: ""
        answers[3] = info.mouthType ?: ""
        answers[4] = info.toothType ?: ""
        answers[5] = info.useEBrush.toString()
        answers[6] = info.useTools ?: ""
        answers[7] = if (info.isUseOperation) "1" else "0"
        answers[8] = info.toothColor.toString()
        if (changeData) notifyItemRangeChanged(0, itemCount + 1)
    }

    // One extra item for the bottom view
    override fun getItemCount(): kotlin.Int = itemCount + 1

    /**
     * Positions at or past itemCount get type 6, the bottom row; with itemCount 3 that is position
     * 3. Every other position uses its item's viewType.
     */
    override fun getItemViewType(position: kotlin.Int): kotlin.Int {
        if (position >= itemCount) return 6
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: kotlin.Int) {
        when (holder) {
            is EditViewHolder -> {
                val item = items[position]
                val answer = answers[position]
                val callback = ResultConsumerLambda(position, 1, this)
                val b = holder.binding
                // The watcher left in the tag by the previous bind is removed before the text
                // changes. Otherwise, restoring this row's text would write into the answer of the
                // position the recycled view showed before.
                b.tvTitle.text = item.title
                (b.edContent.tag as? TextWatcher)?.let { b.edContent.removeTextChangedListener(it) }
                if (answer.isNullOrEmpty()) {
                    b.edContent.setText("")
                    // With no answer, the field is emptied and the first option's name, if there
                    // is one, becomes the hint.
                    b.edContent.hint = item.array.firstOrNull()?.name ?: ""
                } else {
                    val editable = b.edContent.text
                    editable.clear()
                    editable.append(answer)
                    b.edContent.setText(editable)
                }
                // The new watcher is added only after the text is set, and it is kept in the tag
                // so the next bind can remove it.
                val watcher = TextChangeWatcher(callback)
                b.edContent.addTextChangedListener(watcher)
                b.edContent.tag = watcher
            }
            is BirthViewHolder -> {
                val item = items[position]
                val answer = answers[position]
                val setter = EditAnswerSetter(this, position)
                val b = holder.binding
                b.tvTitle.text = item.title
                val list = ArrayList(item.array.map { it.name })
                // The answer is split on dashes and trailing empty parts are dropped; a null
                // answer gives null parts. The holder and all three pickers get the same parts,
                // option names and setter.
                val birthInfo = answer?.let { StringSplitter.split(0, "-", answer).dropLastWhile { it.isEmpty() }.toTypedArray() }
                holder.setDateTexts(list, birthInfo)
                b.btnYear.setOnClickListener(BirthPickerClickListener(b.btnYear, holder, birthInfo, setter, list))
                b.btnMonth.setOnClickListener(BirthPickerViewClickListener(b.btnMonth, holder, birthInfo, setter, list))
                b.btnDay.setOnClickListener(BirthPickerFormClickListener(b.btnDay, holder, birthInfo, setter, list))
            }
            is RadioViewHolder -> {
                val item = items[position]
                val answer = answers[position]
                val setter = RadioAnswerSetter(this, position)
                val b = holder.binding
                b.tvTitle.text = item.title
                // The listener is detached before the check is cleared and restored, so restoring
                // a saved answer does not reach the setter. It is attached again at the end.
                b.rbGroup.setOnCheckedChangeListener(null)
                b.rbGroup.clearCheck()
                val options = item.array
                answer?.let {
                    val answerStr = it
                    // The answer must equal the id of the first or second option to check a
                    // button; any other value leaves both unchecked. Only the first two options
                    // are read.
                    if (TextUtils.equals(answerStr, options[0].id)) {
                        b.rbOne.isChecked = true
                    } else if (TextUtils.equals(answerStr, options[1].id)) {
                        b.rbTwo.isChecked = true
                    }
                }
                b.rbOne.text = options[0].name
                b.rbTwo.text = options[1].name
                b.rbGroup.setOnCheckedChangeListener(RadioCheckListener(setter, item))
            }
            is MoreViewHolder -> {
                val item = items[position]
                val answer = answers[position]
                val callback = ResultCallback(position, 1, this)
                val b = holder.binding
                b.tvTitle.text = item.title
                // A new child adapter is created on every bind, holding the options, the saved
                // answer and this position's callback.
                b.moreGroup.adapter = CollectChildAdapter(item.array, answer, callback)
            }
            is ClearViewHolder -> {
                val item = items[position]
                val answer = answers[position]
                val callback = TaskCompleteCallback(position, 1, this)
                val b = holder.binding
                b.tvTitle.text = item.title
                b.rgToothClear.clearCheck()
                // A value from 1 to 6 sets the picture level and checks the matching button; for
                // example, "4" checks rb_clear_4. Other numbers leave the group cleared.
                if (!answer.isNullOrEmpty()) {
                    val level = answer.toInt()
                    if (level in 1..6) {
                        b.ivToothClear.setImageLevel(level)
                    }
                    when (level) {
                        1 -> b.rgToothClear.check(R.id.rb_clear_1)
                        2 -> b.rgToothClear.check(R.id.rb_clear_2)
                        3 -> b.rgToothClear.check(R.id.rb_clear_3)
                        4 -> b.rgToothClear.check(R.id.rb_clear_4)
                        5 -> b.rgToothClear.check(R.id.rb_clear_5)
                        6 -> b.rgToothClear.check(R.id.rb_clear_6)
                    }
                }
                // The picture is hidden when the holder reports enabled, and shown otherwise.
                if (holder.enabled) {
                    b.ivToothClear.visibility = View.GONE
                } else {
                    b.ivToothClear.visibility = View.VISIBLE
                }
                b.rgToothClear.setOnCheckedChangeListener(ClearCheckListener(holder, callback))
            }
        }
    }

    /**
     * Types 1 to 5 map to edit, radio, birth, multi-choice and clear rows. Any other type,
     * including 6, gets the bottom layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<CollectEditLayout>(inflater, R.layout.item_collect_info_edit, parent, false, null)!!
                EditViewHolder(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<CollectRadioLayout>(inflater, R.layout.item_collect_info_radio, parent, false, null)!!
                RadioViewHolder(binding)
            }
            3 -> {
                val binding = DataBindingUtil.inflate<CollectBirthLayout>(inflater, R.layout.item_collect_info_birth, parent, false, null)!!
                BirthViewHolder(binding)
            }
            4 -> {
                val binding = DataBindingUtil.inflate<CollectMoreLayout>(inflater, R.layout.item_collect_info_more, parent, false, null)!!
                MoreViewHolder(binding)
            }
            5 -> {
                val binding = DataBindingUtil.inflate<CollectClearLayout>(inflater, R.layout.item_collect_info_clear, parent, false, null)!!
                // Only the clear row takes a flag, which is true for any non-zero mode.
                ClearViewHolder(binding, mode != 0)
            }
            else -> {
                val binding = DataBindingUtil.inflate<CollectBottomLayout>(inflater, R.layout.item_collect_info_bottom, parent, false, null)!!
                EmptyViewHolder(binding.root)
            }
        }
    }
}
