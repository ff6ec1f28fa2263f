/*
 * Hosts the login flow as a container whose child destinations are swapped by a NavController
 * found in setupViews. A destination listener shows or hides the back button, the net-data text
 * and the agreement row according to the current destination label. The agreement text is split
 * into two clickable, colored ranges; each opens a page whose address is built from the model's
 * web host. observeEvents subscribes to the login_action bus channel. Through LoginCallback, other
 * code can ask whether the agreement box is checked.
 */
package com.torremex.module.login.activity;

import common.Destination;
import common.NavControllerUtil;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.ActionObserver;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.login.R;
import com.torremex.module.login.databinding.LoginMainPage;

import viewmodel.LoginViewModel;
import callback.LoginCallback;
import compat.ColorResolver;

@Route(path = "/module_login/Login")
public class LoginActivity extends BaseMvvmAc<LoginMainPage, LoginViewModel> implements LoginCallback {
    /**
     * Assigned in setupViews, and onButtonBack depends on it, so it stays null until the views are
     * set up.
     */
    public NavController navController;

    @Override //BaseAc
    public int getBindingVariableId() {
        return 32;
    }

    @Override //BaseAc
    public int getLayoutId() {
        return R.layout.login_main_page;
    }

    @Override //BaseAc
    public void setupViews() {
        navController = NavControllerUtil.findNavController(this, R.id.login_fragment);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void a(@NonNull Destination destination) {
                // Visibility follows the label. login_first is matched exactly, while any label
                // containing forget or relevancy hides the agreement row. For instance, a label
                // such as login_forget_pwd shows the back button, hides the net-data text and
                // hides the agreement row.
                String name = destination.label.toString();
                boolean isFirst = TextUtils.equals(name, "login_first");
                boolean isForgetPage = name.contains("forget");
                boolean isPhonePage = name.contains("relevancy");
                binding.btnBack.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
                binding.tvNetData.setVisibility(isFirst ? View.VISIBLE : View.INVISIBLE);
                //关联界面和忘记密码界面除外
                binding.layoutResisterAgreement.setVisibility((isForgetPage || isPhonePage) ? View.INVISIBLE : View.VISIBLE);
            }
        });

        binding.tvAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());//响应点击事件的
        // A transparent highlight keeps a tapped link range from being painted over when it is
        // clicked.
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);

        int loginAgreeColor = ColorResolver.getColor(this, R.color.login_register_agreement);
        ForegroundColorSpan colorYellow1 = new ForegroundColorSpan(loginAgreeColor);
        ForegroundColorSpan colorYellow2 = new ForegroundColorSpan(loginAgreeColor);
        // Spans are placed on a copy of the current text at fixed character offsets. The text must
        // be at least 24 characters long or setSpan throws, and a change to the agreement string
        // means moving these offsets.
        SpannableString ss = new SpannableString(binding.tvAgreement.getText());
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor (ds.linkColor);
                ds.setUnderlineText(true);
            }
            @Override
            public void onClick(View widget) {
                String title = getString(R.string.login_text_agreement);
                // The address is the model's web host with a fixed suffix. viewModel.model must be
                // a LoginModel or this cast throws.
                com.google.gson.internal.c_2.v(title, ((LoginModel) viewModel.model).getWebHost() + "ocxy_zcxy_cn");
            }
        },7,19, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor (ds.linkColor);
                ds.setUnderlineText(true);
            }
            @Override
            public void onClick(View widget) {
                com.google.gson.internal.c_2.v("隐私协议", com.google.gson.internal.c_2.n(((LoginModel) viewModel.model).getWebHost()));
            }
        },20,24, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Each color span covers the same range as one of the clickable spans, so both links use
        // the login_register_agreement color.
        ss.setSpan(colorYellow1, 7, 19, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(colorYellow2, 20, 24, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvAgreement.setText(ss);
    }

    @Override //BaseAc
    public void observeEvents() {
        super.observeEvents();
        // Integer events posted to login_action go to an ActionObserver bound to this activity's
        // lifecycle.
        LiveEventBus.get("login_action", Integer.class).observe(this, new ActionObserver(this, 11));
    }

    /** 该页面的返回键 */
    public void onButtonBack(View view) {
        // Moves up one level in the navigation hierarchy of the hosted fragments.
        navController.navigateUp();
    }

    @Override
    public boolean isAgreementChecked() {
        // Answers LoginCallback from the live state of the agreement checkbox.
        return binding.checkerAgreement.isChecked();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
