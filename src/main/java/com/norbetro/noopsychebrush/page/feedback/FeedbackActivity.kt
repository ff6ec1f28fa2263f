/*
 * Runs the feedback form. On start it sets up the text fields, builds the type-list adapter and
 * asks FeedbackViewModel for the feedback types. The types arrive as the "feedback_types" event,
 * which refills typeList and rebuilds the adapter. Tapping an item stores its id in
 * selectedTypeId. toSubmit checks that a type and some content exist before calling addFeedback,
 * and the "@onSuccessAddFeedback" event closes the page.
 */
package com.norbetro.noopsychebrush.page.feedback

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.utils.EditTextUtils
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.entrys.mine.feedback.FeedBackType
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.R as AppR
import com.norbetro.noopsychebrush.databinding.FeedbackPage

@Route(path = "/module_our/feed_back")
class FeedbackActivity : BaseMvvmAc<FeedbackPage, FeedbackViewModel>() {

    /**
     * The adapter is built from this list and the click handler reads typeList[position], so
     * positions in both must line up.
     */
    val typeList = ArrayList<FeedBackType>()

    lateinit var adapter: FeedbackTypeAdapter

    /**
     * Null until an item is tapped; toSubmit refuses to send while it is null or empty.
     */
    var selectedTypeId: String? = null
    override fun getLayoutId(): Int {
        return AppR.layout.mine_feedback_activity
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun initView() {
        viewModel.title.set(getString(R.string.mine_feedback_text_title))
        // Shows a toast naming the 1000-character limit whenever the watcher reports it exceeded.
        binding.etOpinionsConetnt.addTextChangedListener(object : LengthLimitTextWatcher(binding.etOpinionsConetnt, 1000) {
            override fun onLengthExceeded(maxLength: Int) {
                showToast(String.format(getString(R.string.base_word_limit_hint), maxLength))
            }

            override fun onLimitedTextChanged(value: String) {
            }
        })
        EditTextUtils.focusAndShow(binding.etOpinionsNumber)
        EditTextUtils.focusAndShow(binding.etOpinionsConetnt)
        // The adapter is attached before the request, so the list view has one even before any
        // types arrive.
        initAdapter()
        viewModel.getFeedback()
    }

    fun initAdapter() {
        adapter = FeedbackTypeAdapter(this, typeList)
        binding.rvOpinionsTypes.setOnItemClickListener { position ->
            selectedTypeId = typeList[position].id
        }
        binding.rvOpinionsTypes.adapter = adapter
    }

    override fun observeToast() {
        super.observeToast()
        getEvent("feedback_types",MutableList::class.java).observe(this, Observer { list ->
            typeList.clear()
            // The event is typed as a raw MutableList, so any element that is not a FeedBackType
            // is dropped here.
            typeList.addAll(list.filterIsInstance<FeedBackType>())
            initAdapter()
        })
        // The view model sends this once the feedback is posted: the page closes.
        getEvent("@onSuccessAddFeedback", Any::class.java).observe(this) { finish() }
    }

    fun toSubmit(view: View) {
        val content = binding.etOpinionsConetnt.text.toString()
        val contact = binding.etOpinionsNumber.text.toString()
        // The type is checked before the content, so with no type and empty content only the type
        // toast shows; contact may be left empty.
        if (TextUtils.isEmpty(selectedTypeId)) {
            showToast(getString(R.string.mine_feedback_Toast_typeNull))
            return
        }
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.mine_feedback_Toast_infoNull))
            return
        }
        viewModel.addFeedback(selectedTypeId!!, contact, content)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
