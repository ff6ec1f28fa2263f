/*
 * Payment screen for an equipment replacement: it restores the ReplaceEquipmentBean from saved
 * state or the intent, creates the PayPresenter and a WeChat IWXAPI, and puts the logged-in user
 * id on the presenter's model. It registers with EventBus and closes itself when a PayFinishEvent
 * arrives. The toolbar back button and the pay button get their listeners in onCreate. onDestroy
 * unregisters and dismisses any open dialog and the loading dialog.
 */
package com.norbetro.noopsychebrush.activity.aftesale;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import presenter.PayPresenter;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.dialog.TwoButtonTipDialog;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norbetro.noopsychebrush.entity.aftersale.ReplaceEquipmentBean;
import com.norbetro.noopsychebrush.model.aftersale.PayModel;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import event.BaseEvent;
import event.PayFinishEvent;

import sharedbinding.AutoMatchBinding;

import loading.LoadingDialogHelper;

import listener.PayBackListener;
import listener.PaySubmitListener;

import aftersaleview.PayView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付
 */
@SuppressWarnings("all")
public class PayActivity extends BaseActivity implements PayView {

    /**
     * Shared binding class whose fields are loosely typed, so onCreate casts each one to its
     * widget type.
     */
    public AutoMatchBinding viewBinding;

    public PayPresenter presenter;//支付业务类

    public IWXAPI api;//微信支付api

    /**
     * Serializable, so it is saved and restored under "replaceEquipment", the same key the intent
     * uses.
     */
    public ReplaceEquipmentBean replaceEquipmentBean;//换机设备bean

    /**
     * Not assigned in this class; onDestroy dismisses it only when it exists and is showing.
     */
    public TwoButtonTipDialog dialog;//弹框

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView();

        if (savedInstanceState != null) {
            replaceEquipmentBean = (ReplaceEquipmentBean) savedInstanceState.getSerializable("replaceEquipment");
        } else {
            replaceEquipmentBean = (ReplaceEquipmentBean) getIntent().getSerializableExtra("replaceEquipment");
        }

        // The presenter must exist before the next lines, because the model whose user id is set
        // belongs to it.
        presenter = new PayPresenter(this, this);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        PayModel model = presenter.model;
        model.userId = LoginInfoConfig.getInstance().getLoginUserId();

        // The guard avoids registering twice; EventBus throws when an already registered
        // subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ((TorremexToolbar) viewBinding.toolbarView).setMainTitle(getString(2131887062));
        ((TorremexToolbar) viewBinding.toolbarView).setLeftButtonDrawable(2131624060);
        ((TorremexToolbar) viewBinding.toolbarView).setLeftButtonClickListener(new PayBackListener(this));

        ((Button) viewBinding.btnPay).setOnClickListener(new PaySubmitListener(this));
    }

    //查找布局中的控件并设置为页面内容，缺少控件时抛出异常
    private void bindContentView() {
        View rootView = LayoutInflater.from(this).inflate(2131492940, null, false);
        int id = 2131296444;
        missing:
        {
            // Each found view goes into the binding in the order the constructor takes them.
            Button button = (Button) ViewFinder.findChildViewById(rootView, id);
            if (button == null) {
                break missing;
            }
            id = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = 2131297799;
            TextView textView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textView == null) {
                break missing;
            }
            //3为本布局在共用绑定类中的类型
            viewBinding = new AutoMatchBinding((RelativeLayout) rootView, button, toolbar, textView, 3);
            setContentView(viewBinding.getRoot());
            return;
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final LoadingDialogHelper createLoadingDialogHelper() {
        return new LoadingDialogHelper();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("replaceEquipment", replaceEquipmentBean);
    }

    @Override
    public final void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public final void showToast(String info) {
        showToast(info, Toast.LENGTH_SHORT);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so a destroyed activity receives no more events.
        EventBus.getDefault().unregister(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dismissLoadingDialog();
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread; every BaseEvent arrives here
     * but only PayFinishEvent acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof PayFinishEvent) {
            finish();
        }
    }
}
