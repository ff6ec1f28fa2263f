/*
 * Shows and resets the days and use count of a brush head or wash head for one device. onCreate
 * binds the layout, creates a BrushHeaderPresenter and fills both counters from BrushHeaderConfig
 * for the device ID. It then refreshes them from one of three sources chosen by the device's
 * BrushFunction: a getwashhead request for type 7, a Bluetooth device-info read for devices with a
 * head, or a getbrushhead request otherwise. toChange asks for confirmation and then clears the
 * head over Bluetooth, opens ConnectDeviceActivity when the device is not connected, or posts
 * setbrushhead. The presenter's model holds the device ID, user ID and context, and the presenter
 * holds the MAC and Bluetooth manager shared by these paths.
 */
package com.norbetro.noopsychebrush.activity.main;

import util.ViewFinder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.UrlUtils;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.dialog.TwoButtonTipDialog;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.jalrito.lib.JalriToManager;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.entity.BrushHeadEntity;
import com.norbetro.noopsychebrush.model.main.BrushHeaderModel;
import com.norbetro.noopsychebrush.utils.cache.BrushHeaderConfig;

import headerpresenter.BrushHeaderPresenter;
import headerpresenter.ChangeBrushHeadCallback;
import headerpresenter.ClearHeadCallback;
import headerpresenter.BrushHeadInfoCallback;
import headerpresenter.DeviceInfoCallback;
import headerpresenter.HeadInfoCallback;

import api.ApiRequest;

import presenter.BasePresenter;

import function.BrushFunction;

import mainactions.ToolbarBackListener;
import mainactions.ToolbarRightListener;

import headerview.BrushHeaderView;

import brushhead.GetBrushHeadCallback;
import brushhead.SetBrushHeadCallback;
import brushhead.WashHeadCallback;

import java.util.HashMap;
import java.util.Objects;

import databinding.ActivityBrushHeaderBinding;

public class BrushHeaderActivity extends BaseActivity implements
        BrushHeaderView {

    public ActivityBrushHeaderBinding binding;
    /**
     * This is created once the layout is bound; after that, device data is read through
     * presenter.model and Bluetooth through presenter.bleManager.
     */
    public BrushHeaderPresenter presenter;
    /**
     * The dialog is replaced with a new instance on every toChange call.
     */
    public TwoButtonTipDialog changeDialog;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(this).inflate(2131492925, null, false);
        // missingId holds the ID about to be looked up, so the exception after the chain names the
        // first view that was null; each lookup runs only if all earlier ones succeeded.
        int missingId = 2131296412;
        Button actionButton = (Button) ViewFinder.findChildViewById(view, 2131296412);
        if (actionButton != null) {
            missingId = 2131296734;
            ImageView headImage = (ImageView) ViewFinder.findChildViewById(view, 2131296734);
            if (headImage != null) {
                missingId = 2131297572;
                TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, 2131297572);
                if (toolbar != null) {
                    missingId = 2131297901;
                    TextView daysText = (TextView) ViewFinder.findChildViewById(view, 2131297901);
                    if (daysText != null) {
                        missingId = 2131297902;
                        TextView countText = (TextView) ViewFinder.findChildViewById(view, 2131297902);
                        if (countText != null) {
                            missingId = 2131298018;
                            TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131298018);
                            if (titleText != null) {
                                missingId = 2131298019;
                                TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, 2131298019);
                                if (subtitleText != null) {
                                    // The inflated root must be a RelativeLayout for this cast,
                                    // and it serves both as the binding root and as the content
                                    // view.
                                    RelativeLayout root = (RelativeLayout) view;
                                    binding = new ActivityBrushHeaderBinding(root, actionButton, headImage, toolbar,
                                            daysText, countText, titleText, subtitleText);
                                    setContentView(root);

                                    // The presenter is created after setContentView because the
                                    // lines below read presenter.model, presenter.view and
                                    // presenter.bleManager.
                                    presenter = new BrushHeaderPresenter(this, this);

                                    // Each counter is a string resource with one placeholder,
                                    // filled from the config for this device ID, so stored values
                                    // appear before any refresh returns.
                                    binding.daysText.setText(
                                            String.format(
                                                    getString(2131886176),
                                                    BrushHeaderConfig.getInstance(presenter.model.deviceId).getDays()));

                                    binding.countText.setText(
                                            String.format(
                                                    getString(2131886181),
                                                    BrushHeaderConfig.getInstance(presenter.model.deviceId).getCount()));

                                    // The MAC is copied onto the presenter here, before the
                                    // Bluetooth calls below or in toChange read presenter.mac.
                                    presenter.mac = presenter.model.getMac();
                                    BrushFunction function = presenter.model.getBrushFunction();
                                    // The image and texts are set through presenter.view cast back
                                    // to this activity type.
                                    BrushHeaderActivity activity = (BrushHeaderActivity) presenter.view;
                                    // type 7 is the wash device
                                    if (function.getType() == 7) {
                                        activity.binding.headImage.setImageResource(2131624298);
                                        activity.binding.subtitleText.setText(activity.getString(2131886189));
                                        activity.binding.titleText.setText(activity.getString(2131886188));
                                        activity.binding.actionButton.setText(activity.getString(2131886187));
                                    } else {
                                        // Every type other than 7 keeps the layout's default texts
                                        // and only changes the image.
                                        activity.binding.headImage.setImageResource(2131624297);
                                    }

                                    // The refresh source is checked in this order: type 7 first,
                                    // then isHasHead, then the server fallback. For example, a
                                    // type 7 device that also reports a head still goes to
                                    // getwashhead.
                                    if (function.getType() == 7) {
                                        BrushHeaderModel model = presenter.model;
                                        HeadInfoCallback callback = new HeadInfoCallback(presenter);
                                        HashMap map = UrlUtils.mapOf("Action", "getwashhead");
                                        map.put("CId", model.deviceId);
                                        map.put("UserId", model.userId);
                                        // WashHeadCallback gets the model, its context and the
                                        // HeadInfoCallback that handles the result.
                                        model.retrofitManager.postTorremexApi(new ApiRequest(), map,
                                                new WashHeadCallback(model, model.context, callback));
                                    } else if (function.isHasHead()) {
                                        JalriToManager bleManager = presenter.bleManager;
                                        // If the manager is null or the MAC is not connected,
                                        // nothing is requested and the config values stay on
                                        // screen.
                                        if (bleManager != null && bleManager.isConnected(presenter.mac)) {
                                            presenter.bleManager.readDeviceInfo(presenter.mac,
                                                    new DeviceInfoCallback(presenter));
                                        }
                                    } else {
                                        BrushHeaderModel model = presenter.model;
                                        BrushHeadInfoCallback callback = new BrushHeadInfoCallback(presenter);
                                        HashMap map = UrlUtils.mapOf("Action", "getbrushhead");
                                        map.put("CId", model.deviceId);
                                        map.put("UserId", model.userId);
                                        // GetBrushHeadCallback is built the same way as the wash
                                        // path, but with a BrushHeadInfoCallback.
                                        model.retrofitManager.postTorremexApi(new ApiRequest(), map,
                                                new GetBrushHeadCallback(model, model.context, callback));
                                    }


                                    binding.toolbar.setMainTitle(getString(2131886183));
                                    binding.toolbar.setRightTitleText(getString(2131886184));
                                    binding.toolbar.setLeftButtonDrawable(2131624060);

                                    // The back and right-title actions are separate listeners,
                                    // each given this activity.
                                    binding.toolbar.setLeftButtonClickListener(new ToolbarBackListener(this));
                                    binding.toolbar.setRightTitleClickListener(new ToolbarRightListener(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, so no presenter or toolbar has been
        // set up.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null entity shows 0 for both counters; otherwise entity.Days and entity.Count are
     * formatted as they are, for example Days 30 and Count 60 fill the two placeholders with 30
     * and 60.
     */
    public final void showHeadInfo(BrushHeadEntity entity) {
        binding.daysText.setText(
                String.format(
                        getString(2131886176),
                        entity == null ? 0 : entity.Days));

        binding.countText.setText(
                String.format(
                        getString(2131886181),
                        entity == null ? 0: entity.Count));
    }

    /**
     * Takes plain numbers, so a caller that already has days and count needs no entity, and they
     * use the same two format strings as showHeadInfo.
     */
    public final void showDaysAndCount(int days, int count) {
        binding.daysText.setText(
                String.format(
                        getString(2131886176),
                        days));

        binding.countText.setText(
                String.format(
                        getString(2131886181),
                        count));
    }

    /**
     * The dialog title depends on the type: any type other than 7 gets one text and type 7 the
     * other, while both button labels are fixed.
     */
    public void toChange(View v) {
        boolean brushFlag = presenter.model.getBrushFunction().getType() != 7;

        changeDialog = new TwoButtonTipDialog(this);
        changeDialog.setTexts(
                getString(brushFlag ? 2131886179 : 2131886180),
                getString(2131886177),
                getString(2131886178));
        changeDialog.onTwoButtonClickListener =
                new TwoButtonTipDialog.TwoButtonClickListener(){

                    // The left button has no action of its own.
                    @Override
                    public final void onLeftButtonClick(Dialog dialog) {

                    }

                    @Override
                    public final void onRightButtonClick(Dialog dialog) {
                        //更换牙刷头按钮点击
                        BrushHeaderPresenter presenter = BrushHeaderActivity.this.presenter;
                        BrushFunction function = presenter.model.getBrushFunction();
                        // Devices with a head are reset over Bluetooth only while connected;
                        // otherwise the user is sent to reconnect instead.
                        if (function.isHasHead()) {
                            if (presenter.bleManager != null && presenter.bleManager.isConnected(presenter.mac)) {
                                presenter.bleManager.clearHeadData(presenter.mac, new ClearHeadCallback(presenter));
                            } else {
                                String mac = presenter.mac;
                                BrushHeaderModel model = presenter.model;
                                // The device type comes from the user-scoped database by device ID
                                // and is passed on as the deviceType extra with the MAC.
                                String deviceType = UserDatabase.getInstance(model.context, model.userId)
                                        .deviceDao().getDeviceType(model.deviceId);
                                Context context = (BrushHeaderActivity) presenter.view;
                                Intent intent = new Intent(context, ConnectDeviceActivity.class);
                                intent.putExtra("mac", mac);
                                intent.putExtra("deviceType", deviceType);
                                context.startActivity(intent);
                            }
                        } else {
                            // Without a head, both brush and wash types reset through
                            // setbrushhead, and isWash tells ChangeBrushHeadCallback which kind
                            // was reset.
                            boolean isWash = function.getType() == 7;
                            ((BrushHeaderActivity) presenter.view).showLoadingDialog("");
                            BrushHeaderModel model = presenter.model;
                            ChangeBrushHeadCallback callback = new ChangeBrushHeadCallback(presenter, isWash);
                            HashMap map = UrlUtils.mapOf("Action", "setbrushhead");
                            map.put("CId", model.deviceId);
                            map.put("UserId", model.userId);
                            model.retrofitManager.postTorremexApi(new ApiRequest(), map,
                                    new SetBrushHeadCallback(model, model.context, callback));
                        }
                    }
                };

        changeDialog.show();
    }

    @Override
    public final void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public final void showToast(String msg) {
        // The toast is always the short length.
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public final void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // stayTime and className are inherited from BaseActivity, and a record is made on every
        // pause, so one visit can produce several.
        presenter.statHelper.recordStay(stayTime, className);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(presenter.model);
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }
}
