/*
 * Shows a questionnaire about the user's teeth and habits as a vertical list and submits the
 * answers in one of three modes chosen by tagType. onAfterCreate restores tagId, tagType and
 * isNew. initListeners builds the question list from string resources and the public habit tables
 * and hands it to CollectInfoAdapter. submit, called from outside, checks the adapter's answers
 * and sends them through the view model. Mode 1 edits one saved tag and loads its stored record
 * first, mode 0 reveals questions one at a time, and mode 2 leaves out the name question and
 * requests a recommended plan; initListeners must run before submit, since submit reads the
 * lateinit adapter.
 */
package com.torremex.module.plan.page.tag

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.plan.adapter.CollectInfoAdapter
import collect.CollectChildBean
import collect.CollectInfoData
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.UserTagInfoEntity
import com.norbetro.noopsychebrush.R as ResourceR
import com.torremex.module.chat.ui.DispatchObserver
import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.databinding.UserTagInfoPage

@Route(path = "/module_plan/user_tag")
class UserTagFragment : BaseMvvmFragment<UserTagInfoPage, UserTagInfoViewModel>() {

    /**
     * Holds the question list and the answers; submit reads itemData, visibleCount and dataList
     * from it, and it only exists after initListeners has run.
     */
    lateinit var adapter: CollectInfoAdapter
    lateinit var tagId: String
    /**
     * 0 reveals questions step by step, 1 edits the tag named by tagId, 2 collects data for a
     * recommended plan; any other value builds mode 0's list, but submit then does nothing and
     * returns null.
     */
    var tagType = 0
    /**
     * Passed unchanged to submitPersonalTags in modes 0 and 1.
     */
    var isNew = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_tag
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // A fresh fragment reads its arguments; a recreated one reads the same three keys back
        // from onSaveInstanceState's bundle instead. Missing values fall back to an empty id, mode
        // 0 and false.
        if (savedInstanceState == null) {
            tagId = arguments?.getString("TagId") ?: ""
            tagType = arguments?.getInt("TagType") ?: 0
            isNew = arguments?.getBoolean("isNew") ?: false
        } else {
            tagId = savedInstanceState.getString("TagId", "")
            tagType = savedInstanceState.getInt("TagType", 0)
            isNew = savedInstanceState.getBoolean("isNew", false)
        }

        // Events posted under "user_tag_info" go to a DispatchObserver with code 5;
        // UserTagInfoModel.saveUserTagInfo posts such an event after storing a tag.
        observeEvent("user_tag_info", UserTagInfoEntity::class.java)
            .observe(this, DispatchObserver(5, this))
    }

    override fun initListeners() {
        /**读取本地保存的用户标签*/
        val record = if (tagType == 1) viewModel.actionModel.run {
            UserDatabase.getInstance(context, UserSession.getUserId()).userReportDao().getUserTagInfo(tagId)
        } else null
        /**组装收集页面所需数据*/
        val model = viewModel.actionModel
        val list = ArrayList<CollectInfoData>()
        val appContext = model.context
        // Mode 2 drops the name question, so its answers start at sex and the list has 8 questions
        // instead of 9; this is why submit's mode 2 checks keys 0 to 7.
        if (tagType != 2) {
            list.add(
                CollectInfoData(
                    1, appContext.getString(ResourceR.string.tooth_info_your_name),
                    arrayOf(CollectChildBean(appContext.getString(ResourceR.string.tooth_info_enter_your_name)))
                )
            )
        }
        // Sex is stored as "1" or "2"; mode 2 later converts it with toInt.
        list.add(
            CollectInfoData(
                2, appContext.getString(ResourceR.string.tooth_info_your_sex), arrayOf(
                    CollectChildBean(appContext.getString(ResourceR.string.mine_user_sex_man), "1"),
                    CollectChildBean(appContext.getString(ResourceR.string.mine_user_sex_woman), "2")
                )
            )
        )
        // Year, month and day are separate children with no value string.
        list.add(
            CollectInfoData(
                3, appContext.getString(ResourceR.string.tooth_info_your_birthday), arrayOf(
                    CollectChildBean(appContext.getString(ResourceR.string.data_year_text)),
                    CollectChildBean(appContext.getString(ResourceR.string.data_month_text)),
                    CollectChildBean(appContext.getString(ResourceR.string.data_day_text))
                )
            )
        )
        /**口腔习惯，末尾追加"以上都没有"*/
        val habitList = PublicDatabase.getInstance(appContext).toothHabitDao().getHabitsByType(1)
        val habitSize = habitList.size
        // One child per habit row, with the row's sId as its value and a null title shown as empty
        // text, then a final "none of the above" child with value "0" and the flag set to true.
        // With 3 rows the array has 4 entries: indices 0 to 2 come from the table and index 3 is
        // the extra choice. An empty table still yields that one choice.
        val habitChildren = Array(habitSize + 1) { index ->
            if (index < habitSize) {
                CollectChildBean(habitList[index].title ?: "", habitList[index].sId.toString())
            } else {
                CollectChildBean(appContext.getString(ResourceR.string.tooth_info_none_of_above), "0", true)
            }
        }
        list.add(CollectInfoData(4, appContext.getString(ResourceR.string.tooth_info_your_habit_used), habitChildren))
        /**牙齿情况，末尾追加"以上都没有"*/
        val toothList = PublicDatabase.getInstance(appContext).toothHabitDao().getHabitsByType(2)
        val toothSize = toothList.size
        // Built the same way as the habit children, from type 2 rows.
        val toothChildren = Array(toothSize + 1) { index ->
            if (index < toothSize) {
                CollectChildBean(toothList[index].title ?: "", toothList[index].sId.toString())
            } else {
                CollectChildBean(appContext.getString(ResourceR.string.tooth_info_none_of_above), "0", true)
            }
        }
        list.add(CollectInfoData(4, appContext.getString(ResourceR.string.tooth_info_your_tooth_info), toothChildren))
        // Electric brush usage uses the fixed values "0", "1" and "2", which mode 2 sends as a
        // number.
        list.add(
            CollectInfoData(
                4, appContext.getString(ResourceR.string.tooth_info_your_used_toothbrush), arrayOf(
                    CollectChildBean(appContext.getString(ResourceR.string.tooth_info_your_used_not_at_all), "0", true),
                    CollectChildBean(appContext.getString(ResourceR.string.tooth_info_your_used_now_and_then), "1", true),
                    CollectChildBean(appContext.getString(ResourceR.string.tooth_info_your_used_in_common_use), "2", true)
                )
            )
        )
        /**口腔护理工具，末尾追加"以上都没有"*/
        val toolList = PublicDatabase.getInstance(appContext).toothHabitDao().getHabitsByType(3)
        val toolSize = toolList.size
        // Same construction as the habit children, from type 3 rows.
        val toolChildren = Array(toolSize + 1) { index ->
            if (index < toolSize) {
                CollectChildBean(toolList[index].title ?: "", toolList[index].sId.toString())
            } else {
                CollectChildBean(appContext.getString(ResourceR.string.tooth_info_none_of_above), "0", true)
            }
        }
        list.add(CollectInfoData(4, appContext.getString(ResourceR.string.tooth_info_your_used_oral_care), toolChildren))
        // "1" means an operation was done and "0" means none; mode 2 turns this into a boolean.
        list.add(
            CollectInfoData(
                2, appContext.getString(ResourceR.string.tooth_info_your_had_a_dental_operation), arrayOf(
                    CollectChildBean(appContext.getString(ResourceR.string.tooth_info_your_none), "0", true),
                    CollectChildBean(appContext.getString(ResourceR.string.tooth_info_your_have), "1", true)
                )
            )
        )
        // The teeth colour question has no children, yet its answer must reach itemData as a
        // numeric string, since mode 2 calls toInt on it.
        list.add(
            CollectInfoData(
                5, appContext.getString(ResourceR.string.tooth_info_your_teeth_color), emptyArray<CollectChildBean>()
            )
        )
        adapter = CollectInfoAdapter(list, record, tagType)
        /**设置收集页面列表*/
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Only mode 0 lays the list out from the bottom, where each newly revealed question is
        // added.
        if (tagType == 0) {
            layoutManager.setStackFromEnd(true)
        }
        binding.listTagType.layoutManager = layoutManager
        binding.listTagType.adapter = adapter
        // Mode 1 also requests the tag's data from the server with groupId set to tagId;
        // TagSaveCallback with tagId and 0 handles the success.
        if (tagType == 1) {
            /**题目标签*/
            val map = hashMapOf<String, Any>("groupId" to tagId)
            viewModel.registerLogoutReceiver(
                { viewModel.requestUserTagInfo(map as Map<String, String>) },
                onSuccess = TagSaveCallback(viewModel, tagId, 0)
            )
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun sharesActivityScope(): Boolean {
        return false
    }

    /***
     * 立即保存
     * @return 类型0时返回是否已展示全部题目，其他情况返回 null
     */
    fun submit(): Boolean? {
        // Every branch that does not return early ends at the final return null, so only mode 0
        // can return true or false.
        when (tagType) {
            1 -> {
                /**提交计划*/
                viewModel.submitPersonalTags(tagId, adapter.itemData as HashMap<Int, String>, isNew)
            }
            0 -> {
                /**是否已展示全部item*/
                val hasAddChild = adapter.visibleCount >= adapter.dataList.size
                /**检查最后一个item是否填写完整*/
                val lastIndex = adapter.visibleCount - 1
                val lastValue = adapter.itemData[lastIndex]
                val lastItemCheck = Pair(lastValue.isNullOrEmpty(), lastIndex)
                if (lastItemCheck.first) {
                    viewModel.showCollectInfoPrompt(lastItemCheck.second)
                    return null
                }
                /**添加下一个item,跳到最后*/
                if (adapter.visibleCount < adapter.dataList.size) {
                    // The insertion is announced at position visibleCount, the index the new row
                    // takes, before the count grows by one.
                    adapter.notifyItemInserted(adapter.visibleCount)
                    adapter.visibleCount++
                }
                val lastItemPosition = Pair(adapter.visibleCount, adapter.visibleCount >= adapter.dataList.size)
                // The target is visibleCount, one past the last shown index.
                binding.listTagType.smoothScrollToPosition(lastItemPosition.first)
                /**全部item已展示时提交*/
                if (hasAddChild) {
                    viewModel.submitPersonalTags(tagId, adapter.itemData as HashMap<Int, String>, isNew)
                }
                // True once every question is visible, false while more remain.
                return lastItemPosition.second
            }
            2 -> {
                /**提交推荐计划所需数据*/
                val model = viewModel.actionModel
                // The device MAC comes from the current user's bind label; with no user id or no
                // label, an empty string is sent.
                val deviceMacAddress = if (!TextUtils.isEmpty(UserSession.getUserId())) UserDatabase.getInstance(
                    model.context, UserSession.getUserId()
                ).userHabitDao().getBindLabel(
                    UserSession.getUserId()
                ).run { this?.deviceMac ?: "" } else ""
                val recommendData = adapter.itemData
                // Answers are checked in list order and the first empty one is reported by its
                // 1-based number, so key 0 gives prompt 1 and key 7 gives prompt 8; each tap shows
                // at most one prompt.
                if (recommendData[0].isNullOrEmpty()) {
                    viewModel.showCollectInfoPrompt(1)
                    return null
                }
                if (recommendData[1].isNullOrEmpty()) {
                    viewModel.showCollectInfoPrompt(2)
                    return null
                }
                if (recommendData[2].isNullOrEmpty()) {
                    viewModel.showCollectInfoPrompt(3)
                    return null
                }
                if (recommendData[3].isNullOrEmpty()) {
                    viewModel.showCollectInfoPrompt(4)
                    return null
                }
                if (recommendData[4].isNullOrEmpty()) {
                    viewModel.showCollectInfoPrompt(5)
                    return null
                }
                if (recommendData[5].isNullOrEmpty()) {
                    viewModel.showCollectInfoPrompt(6)
                    return null
                }
                if (recommendData[6].isNullOrEmpty()) {
                    viewModel.showCollectInfoPrompt(7)
                    return null
                }
                if (recommendData[7].isNullOrEmpty()) {
                    viewModel.showCollectInfoPrompt(8)
                    return null
                }
                // The checks above ensure that none of these values is null.
                val sex = recommendData[0]!!
                val birthday = recommendData[1]!!
                val mouthState = recommendData[2]!!
                val toothState = recommendData[3]!!
                val useEBrush = recommendData[4]!!
                val userTools = recommendData[5]!!
                // Only "1" counts as having had an operation.
                val isUseOperation = recommendData[6] == "1"
                val toothColor = recommendData[7]!!
                // The request is wrapped in registerLogoutReceiver, and a successful response goes
                // to ResultHandler with code 10.
                viewModel.registerLogoutReceiver(
                    {
                        // sex, useEBrush and toothColor must be numeric strings because they are
                        // sent as Int; birthday and the id lists are sent exactly as the adapter
                        // stored them.
                        viewModel.requestRecommendationPlan(hashMapOf<String, Any>(
                            "mac" to deviceMacAddress, "sex" to sex.toInt(), "birthDay" to birthday,
                            "mouthIds" to mouthState, "toothIds" to toothState, "useEBrush" to useEBrush.toInt(),
                            "userToolsIds" to userTools, "isUseOperation" to isUseOperation,
                            "toothColor" to toothColor.toInt()
                        ))
                    },
                    onSuccess = ResultHandler(10, viewModel)
                )
            }
        }
        return null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the same keys that onAfterCreate reads on recreation.
        outState.putString("TagId", tagId)
        outState.putInt("TagType", tagType)
        outState.putBoolean("isNew", isNew)
    }

}
