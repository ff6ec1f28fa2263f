/*
 * Collects a feedback type, a free-text message and an optional contact value, and posts them to
 * the server through the model's API client. On start it limits the message field, builds an empty
 * type chip list and requests the types. Types arriving as a list on the feedback_types event
 * channel are appended and the chips rebuilt. Tapping a chip stores its id in selectedTypeId,
 * which toSubmit requires before sending.
 */
package com.torremex.module.mine.activity.feedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.widget.autoflow.AutoFlowLayout;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.FeedbackPage;
import com.torremex.module.mine.entity.feedback.FeedBackType;

import utils.EditTextUtils;
import utils.LengthLimitTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.ApiCall;

import feedback.FeedbackViewModel;
import feedback.SubmitCallback;
import feedback.SubmitResponseHandler;
import feedback.TypesCallback;
import feedback.TypesResponseHandler;

import params.ParamsMapUtil;
import params.RequestBodyUtil;

import adapter.FeedbackTypeAdapter;

@Route(path = "/module_mine/feed_back")
public class FeedbackActivity extends BaseMvvmAc<FeedbackPage, FeedbackViewModel> {

    /**
     * Raw list of FeedBackType items shared by the chip adapter and the click listener; positions
     * reported by the flow layout index straight into it.
     */
    public ArrayList typeList = new ArrayList<>();
    public FeedbackTypeAdapter typeAdapter;
    /**
     * Id of the last tapped type; it stays null until a chip is tapped, and until then submission
     * is refused.
     */
    public String selectedTypeId;

    @Override
    public int getLayoutId() {
        return R.layout.mine_feedback_activity;
    }

    @Override
    public void initViews() {
        viewModel.setTitle(R.string.mine_feedback_text_title);

        EditText etOpinionsConetnt = binding.etOpinionsConetnt;
        // Caps the message at 1000 characters; the watcher reports a count through onCountChanged,
        // which shows it in a formatted toast.
        LengthLimitTextWatcher limitTextWatcher = new LengthLimitTextWatcher(etOpinionsConetnt, 1000) {

            @Override
            public void onCountChanged(int count) {
                showToast(String.format(getString(com.torremex.library.base.R.string.base_word_limit_hint), count));
            }

            @Override
            public void onTextChanged(String content) {

            }
        };
        etOpinionsConetnt.addTextChangedListener(limitTextWatcher);
        EditTextUtils.setup(binding.etOpinionsNumber);
        EditTextUtils.setup(binding.etOpinionsConetnt);
        // Runs before any types arrive, so the flow layout starts with an adapter over the still
        // empty list.
        initTypeList();

        // request the feedback types
        FeedbackViewModel feedbackViewModel = viewModel;
        FeedbackModel model = (FeedbackModel) feedbackViewModel.model;
        TypesCallback callback = new TypesCallback(feedbackViewModel);
        // The types request body carries only a fixed version of "0"; the reply goes to
        // TypesResponseHandler, wrapping a callback bound to this view model.
        HashMap map = ParamsMapUtil.create("version", "0");
        ApiCall call = model.api.getFeedbackTypes(RequestBodyUtil.toRequestBody(map));
        model.retrofitClient.subscribe(call, new TypesResponseHandler(callback));
    }

    @Override
    public void observeToast() {
        super.observeToast();
        LiveEventBus.get("feedback_types", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // A null or empty list leaves the current chips as they are; otherwise the types
                // are appended and the adapter rebuilt so the layout shows them.
                if (list == null || list.size() == 0) return;
                typeList.addAll(list);
                initTypeList();
            }
        });
    }

    /**
     * Checks the type first and then the message, showing one toast and returning at the first
     * failure; the contact field may be empty and is sent as typed.
     */
    public void toSubmit(View view) {
        String content = binding.etOpinionsConetnt.getText().toString();
        String number = binding.etOpinionsNumber.getText().toString();

        if (TextUtils.isEmpty(selectedTypeId)) {
            showToast(getString(R.string.mine_feedback_Toast_typeNull));
            return;
        }

        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.mine_feedback_Toast_infoNull));
            return;
        }

        FeedbackViewModel feedbackViewModel = viewModel;
        String typeId = selectedTypeId;
        // The loading indicator is shown before the request is sent; the user id is taken from the
        // model's account manager, not from the form.
        feedbackViewModel.showLoading("");
        FeedbackModel model = (FeedbackModel) feedbackViewModel.model;
        SubmitCallback callback = new SubmitCallback(feedbackViewModel);
        HashMap map = ParamsMapUtil.create("typeId", typeId);
        map.put("userId", model.userInfo.getUserId());
        map.put("contact", number);
        map.put("info", content);
        ApiCall call = model.api.submitFeedback(RequestBodyUtil.toRequestBody(map));
        model.retrofitClient.subscribe(call, new SubmitResponseHandler(callback));
    }

    /**
     * Builds a fresh adapter over typeList on each call and re-registers the click listener, so
     * calling it again after the list grows refreshes the chips. Example: with three types loaded,
     * tapping position 1 sets selectedTypeId to the second type's id.
     */
    public void initTypeList() {
        typeAdapter = new FeedbackTypeAdapter(this, typeList);
        binding.rvOpinionsTypes.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                FeedBackType feedBackType = (FeedBackType) typeList.get(position);
                selectedTypeId = feedBackType.getId();
            }
        });
        binding.rvOpinionsTypes.setAdapter(typeAdapter);
    }

    @Override
    public int getWindowMode() {
        return 32;
    }

}
