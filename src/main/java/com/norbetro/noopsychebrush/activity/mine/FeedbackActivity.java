/*
 * Collects user feedback. On creation it binds the layout and asks the server for the feedback
 * types. toSubmit later sends the chosen type id, the content and an optional contact. Both
 * requests go through the FeedbackPresenter's model and API service, and each response goes to a
 * handler wrapping a presenter-bound callback. selectedTypeId links the two steps: it starts
 * empty, and toSubmit refuses to send until it holds a value.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import api.ApiRequestConfig;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.google.android.material.datepicker.b_2;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.model.mine.FeedbackModel;
import com.norbetro.noopsychebrush.widget.autoflow.AutoFlowLayout;

import feedback.FeedbackPresenter;
import feedback.FeedbackSubmitCallback;
import feedback.FeedbackTypesCallback;

import feedbackresponse.FeedbackLoadCallback;
import feedbackresponse.FeedbackSubmitResponseCallback;

import feedbackview.ActivityView;

import input.EditTextUtils;

import java.util.HashMap;

import listener.FeedbackBackClickListener;
import listener.FeedbackTextWatcher;

import loading.LoadingDialogHelper;

public class FeedbackActivity extends BaseActivity implements ActivityView {
    public b_2 binding;
    public FeedbackPresenter presenter;
    /**
     * An empty string means no type has been chosen; toSubmit checks this before it checks the
     * content.
     */
    public String selectedTypeId = "";
    /**
     * Looks up each required child view in turn, with missingId holding the ID being checked, and
     * throws with the resource name of the first one missing. Once all are found, it sets the
     * content view, creates the presenter, posts getfeedbacktype with Version "0" and the model's
     * user id, and then sets up the toolbar and inputs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(2131492921, null, false);
        int missingId = 2131296640;
        EditText contactEdit = (EditText) ViewFinder.findChildViewById(view, 2131296640);
        if (contactEdit != null) {
            missingId = 2131296641;
            EditText feedbackEdit = (EditText) ViewFinder.findChildViewById(view, 2131296641);
            if (feedbackEdit != null) {
                missingId = 2131296926;
                CardView cardView = (CardView) ViewFinder.findChildViewById(view, 2131296926);
                if (cardView != null) {
                    missingId = 2131297405;
                    AutoFlowLayout typeFlowLayout = (AutoFlowLayout) ViewFinder.findChildViewById(view, 2131297405);
                    if (typeFlowLayout != null) {
                        missingId = 2131297572;
                        TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, 2131297572);
                        if (toolbar != null) {
                            missingId = 2131297793;
                            TextView contentCountText = (TextView) ViewFinder.findChildViewById(view, 2131297793);
                            if (contentCountText != null) {
                                missingId = 2131297936;
                                TextView typeTitleText = (TextView) ViewFinder.findChildViewById(view, 2131297936);
                                if (typeTitleText != null) {
                                    binding = new b_2((RelativeLayout) view, contactEdit, feedbackEdit, cardView,
                                            typeFlowLayout, toolbar, contentCountText, typeTitleText, 1);
                                    setContentView(binding.a());
                                    FeedbackPresenter feedbackPresenter = new FeedbackPresenter(this, this);
                                    presenter = feedbackPresenter;
                                    // Shown before the request is posted so it covers the wait for
                                    // the types.
                                    showLoadingDialog("");
                                    FeedbackModel model = feedbackPresenter.model;
                                    FeedbackTypesCallback callback = new FeedbackTypesCallback(feedbackPresenter);
                                    HashMap map = android.support.v4.media.a_2.g("Action", "getfeedbacktype", "Version",
                                            "0");
                                    map.put("UserId", model.userId);
                                    model.apiService.postTorremexApi(new ApiRequestConfig(), map,
                                            new FeedbackLoadCallback(model.context, callback));

                                    ((TorremexToolbar) binding.g).setMainTitle(getString(R.string.mine_option_tip));
                                    ((TorremexToolbar) binding.g).setLeftButtonDrawable(R.mipmap.nav_back);
                                    ((TorremexToolbar) binding.g).setLeftButtonClickListener(new FeedbackBackClickListener(this));

                                    // This input gets a text watcher with the activity, and both
                                    // input fields get the shared input filter.
                                    EditText feedbackInput = (EditText) binding.c;
                                    feedbackInput.addTextChangedListener(new FeedbackTextWatcher(this, feedbackInput));
                                    EditTextUtils.applyInputFilter((EditText) binding.d);
                                    EditTextUtils.applyInputFilter((EditText) binding.c);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads its state through presenter.view cast back to FeedbackActivity. The checks run in
     * order: a missing type shows one tip, and empty content shows another. Only then is the
     * loading dialog shown and addfeedback posted with TypeId, UserId, an empty UserName and Info.
     */
    public void toSubmit(View view) {
        FeedbackPresenter presenter = this.presenter;
        FeedbackActivity activity = (FeedbackActivity) presenter.view;
        String typeId = activity.selectedTypeId;
        String contact = ((EditText) activity.binding.d).getText().toString();
        String content = ((EditText) ((FeedbackActivity) presenter.view).binding.c).getText().toString();
        if (TextUtils.isEmpty(typeId)) {
            ActivityView feedbackView = presenter.view;
            String message = presenter.context.getString(2131886376);
            ((FeedbackActivity) feedbackView).showToast(message, Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(content)) {
            ActivityView feedbackView = presenter.view;
            String message = presenter.context.getString(2131886374);
            ((FeedbackActivity) feedbackView).showToast(message, Toast.LENGTH_SHORT);
        } else {
            ((FeedbackActivity) presenter.view).showLoadingDialog("");
            FeedbackModel model = presenter.model;
            FeedbackSubmitCallback callback = new FeedbackSubmitCallback(presenter);
            HashMap map = android.support.v4.media.a_2.g("Action", "addfeedback", "TypeId", typeId);
            map.put("UserId", model.userId);
            map.put("UserName", "");
            map.put("Info", content);
            // Contact is optional and is left out of the request when empty, not sent blank.
            if (!TextUtils.isEmpty(contact)) {
                map.put("Contact", contact);
            }
            model.apiService.postTorremexApi(new ApiRequestConfig(), map,
                    new FeedbackSubmitResponseCallback(model.context, callback));
        }
    }

    /**
     * Only closes the loading dialog; the types are not requested again.
     */
    @Override
    public final void retryLoad() {
        dismissLoadingDialog();
    }

    @Override
    public final void showError(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Passes msg through to the dialog, unlike the address screen, which shows fixed text.
     */
    @Override
    public final void showLoading(String msg) {
        showLoadingDialog(msg);
    }
    @Override
    public final LoadingDialogHelper createLoadingDialogHelper() {
        return new LoadingDialogHelper();
    }
}
