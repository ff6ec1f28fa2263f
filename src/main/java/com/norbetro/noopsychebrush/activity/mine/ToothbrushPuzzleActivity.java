/*
 * Shows how many puzzle pieces the user holds for one award, identified by shopId, and lets the
 * user exchange them once enough are held. onCreate reads the award from the local user database
 * into the presenter's hasCount and needCount. Those counts set the button's enabled state, the
 * circular progress and the needed-count text. If the award is not found, a one-button tip dialog
 * is shown instead. onCompoundDevice posts the exchange request, and shopId survives recreation
 * through the saved state.
 */
package com.norbetro.noopsychebrush.activity.mine;

import common.CompoundDeviceCallback;
import common.ToothbrushPuzzlePresenter;
import util.ViewFinder;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.dialog.OneButtonTipDialog;
import com.cyrivo.baselibrary.widget.CircleProgressView;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.torremex.lib.okhttp.RetrofitManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.db.entity.user.UserAwardEntity;
import com.norbetro.noopsychebrush.model.ToothbrushPuzzleModel;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import java.util.HashMap;

import views.ToothbrushPuzzleView;

import mall.ExchangeRecordCallback;

import listeners.PuzzleBackListener;
import listeners.PuzzleTipDialogListener;

import databinding.HtmlActivityBinding;

import requests.RequestTag;

public class ToothbrushPuzzleActivity extends BaseActivity implements ToothbrushPuzzleView {

    public HtmlActivityBinding binding;
    public ToothbrushPuzzlePresenter presenter;
    public OneButtonTipDialog tipDialog;
    /**
     * Award id as a string; it is kept in the saved state and sent as GiftId in the exchange
     * request.
     */
    public String shopId;

    @Override
    public loading.BasePresenter createLoadingDialogHelper() {
        return new loading.BasePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(2131492955, null, false);
        // Each required view is looked up in turn; the id of a missing one is reported below
        int id = 2131296431;
        Button button = (Button) ViewFinder.findChildViewById(view, 2131296431);
        if (button != null) {
            id = 2131296742;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131296742);
            if (imageView != null) {
                id = 2131297322;
                CircleProgressView circleProgressView = (CircleProgressView) ViewFinder.findChildViewById(view, 2131297322);
                if (circleProgressView != null) {
                    id = 2131297572;
                    TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, 2131297572);
                    if (toolbar != null) {
                        id = 2131297659;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131297659);
                        if (textView != null) {
                            RelativeLayout rootLayout = (RelativeLayout) view;
                            binding = new HtmlActivityBinding(rootLayout, button, imageView, circleProgressView, toolbar, textView, 1);
                            setContentView(rootLayout);

                            // After recreation the saved value wins over the launching intent, so
                            // the same award stays on screen.
                            if (savedInstanceState != null) {
                                shopId = savedInstanceState.getString("ShopId");
                            } else {
                                shopId  = getIntent().getStringExtra("ShopId");
                            }
                            presenter = new ToothbrushPuzzlePresenter(this, this);
                            ((TorremexToolbar) binding.toolbar).setMainTitle(getString(R.string.toothbrush_puzzle_notes));
                            ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
                            ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new PuzzleBackListener(this));

                            // The views are reached through the presenter's view, which is this
                            // activity.
                            HtmlActivityBinding viewBinding = ((ToothbrushPuzzleActivity) presenter.view).binding;
                            CircleProgressView progressView = (CircleProgressView) viewBinding.progressView;
                            TextView needCountText = (TextView) viewBinding.textView;
                            ToothbrushPuzzleModel model = presenter.model;
                            // shopId must hold a decimal integer; Integer.valueOf throws on null
                            // or on any other text.
                            int awardId = Integer.valueOf(shopId);
                            UserAwardEntity entity = model.userDatabase.userAwardDao().findById(awardId);
                            if (entity != null) {
                                presenter.hasCount = entity.getHasCount();
                                presenter.needCount = entity.getSPNeedCount();
                            } else {
                                // The award is unknown locally: show a tip instead
                                ToothbrushPuzzleActivity activity = (ToothbrushPuzzleActivity) presenter.view;
                                // Any tip already showing is dismissed before the field is
                                // replaced, so no earlier dialog is left open.
                                Dialog shownDialog = activity.tipDialog;
                                if (shownDialog != null && shownDialog.isShowing()) {
                                    activity.tipDialog.dismiss();
                                }
                                activity.tipDialog = new OneButtonTipDialog(activity);
                                activity.tipDialog.setCanceledOnTouchOutside(false);
                                activity.tipDialog.title = activity.getString(2131887168);
                                activity.tipDialog.content = activity.getString(2131887172);
                                activity.tipDialog.oneButtonClickListener = new PuzzleTipDialogListener(activity);
                                activity.tipDialog.show();
                            }
                            // If the award was not found, the counts keep whatever the presenter
                            // already held. For example, hasCount 3 and needCount 5 disable the
                            // button and show progress 3 of 5 with the text 3.
                            boolean enough = presenter.hasCount >= presenter.needCount;
                            ((Button) ((ToothbrushPuzzleActivity) presenter.view).binding.button).setEnabled(enough);
                            // The maximum is set before the progress so that the progress is
                            // measured against the award's needed count.
                            progressView.maxProgress = presenter.needCount;
                            progressView.setProgress(presenter.hasCount);
                            progressView.setShowText(String.valueOf(presenter.hasCount));
                            // The needed count fills the placeholder in the string resource.
                            needCountText.setText(String.format(presenter.context.getString(2131887171), Integer.valueOf(presenter.needCount)));
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public void onCompoundDevice(View view) {
        ToothbrushPuzzleModel model = presenter.model;
        // The counts are captured at click time and passed to ExchangeRecordCallback along with
        // shopId and a CompoundDeviceCallback that holds the presenter.
        int needCount = presenter.needCount;
        int hasCount = presenter.hasCount;
        CompoundDeviceCallback callback = new CompoundDeviceCallback(presenter);
        HashMap map = android.support.v4.media.a_2.g("action", "SpExchangeRecord", "clientType", "3");
        map.put("GiftId", shopId);
        RetrofitManager retrofitManager = model.retrofitManager;
        RequestTag requestTag = new RequestTag();
        String desUserInfo = LoginInfoConfig.getInstance().getDesUserInfo();
        // An empty user-info string is reported to the crash reporter with a scene tag, but the
        // request is still posted with that empty value.
        if (TextUtils.isEmpty(desUserInfo)) {
            CrashReport.setUserSceneTag(model.context, 192989);
            CrashReport.postCatchedException(new Throwable(model.tag));
        }
        retrofitManager.postMallServiceApi(requestTag, desUserInfo, map,
                new ExchangeRecordCallback(model, model.context, needCount, hasCount, shopId, callback));
    }

    @Override
    public void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onDestroy() {
        // A tip dialog still on screen is dismissed before the activity is torn down.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same "ShopId" key that onCreate reads back.
        outState.putString("ShopId", shopId);
    }
}
