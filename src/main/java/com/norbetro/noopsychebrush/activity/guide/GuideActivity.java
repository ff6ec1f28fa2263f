/*
 * Runs a three-page onboarding pager with a dot indicator and shows the submit button only on the
 * last page. On first launch it also asks about push notifications with a two-button dialog.
 * Tapping the button shows a loading state and requests the public configuration through
 * GuideModel; GuideResponseCallback passes the response to GuideResultHandler. initView registers
 * the page callback and the indicator, and onDestroy unregisters both and dismisses the dialog if
 * it is still showing.
 */
package com.norbetro.noopsychebrush.activity.guide;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.dialog.TwoButtonTipDialog;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.widget.indicator.IndicatorView;
import com.norbetro.noopsychebrush.databinding.GuidePage;

import java.util.ArrayList;
import java.util.HashMap;

import ld.GuidePageFactory;
import ld.GuideResponseCallback;
import ld.GuideResultHandler;
import ld.GuideViewModel;
import ld.PushDialogListener;

import me.ApiCall;

import p5.GuidePagerAdapter;

import k6.AppPrefs;

import a0.Analytics;

import x5.OnViewClickListener;

public class GuideActivity extends BaseMvvmAc<GuidePage, GuideViewModel> {

    public static final int START_PAGE = 0;

    /**
     * Kept as a field so onDestroy can unregister the same instance that initView registered.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Holds the three pages from GuidePageFactory, indices 0 to 2, in display order, and is handed
     * to the adapter as-is.
     */
    public ArrayList pages = new ArrayList<>();

    /**
     * Stays null unless the push-status preference had no value when initView ran, which is why
     * onDestroy checks for null before dismissing.
     */
    public TwoButtonTipDialog tipDialog;

    @Override
    public final int getLayoutId() {
        return 2131492897;
    }

    @Override
    public final int getThemeFlags() {
        return 0;
    }

    @Override
    public final void initView() {
        // Position 2 is the last of the three pages added below, so only that page shows the
        // button. Swiping back to 0 or 1 sets it to GONE, so it also gives up its layout space.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                /* 最后一页才显示按钮 */
                binding.layoutButtonTheme.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            }
        };
        pages.add(GuidePageFactory.createPage(0));
        pages.add(GuidePageFactory.createPage(1));
        pages.add(GuidePageFactory.createPage(2));
        binding.vpGuide.setAdapter(new GuidePagerAdapter(this,pages));
        binding.vpGuide.registerOnPageChangeCallback(pageChangeCallback);
        binding.layoutPoints.setViewPager(binding.vpGuide);
        binding.layoutButtonTheme.setOnClickListener(new OnViewClickListener() {
            @Override
            public void doClick(View v) {
                btnSubmit(v);
            }
        });
        // -1 is only the read default, so the dialog appears only while nothing is stored under
        // "app_u_push_status".
        if (AppPrefs.getInstance().store.getInt("app_u_push_status", -1) == -1) {
            tipDialog = new TwoButtonTipDialog(this);
            tipDialog.setContent(getString(2131886579), getString(2131886580), getString(2131886581));
            tipDialog.onButtonClickListener = new PushDialogListener(this);
            tipDialog.show();
        }
    }

    /**
     * Builds the same signed parameter set as MainActivity's config request, except that version
     * is a fixed string of eight zero fields rather than the locally stored config versions. The
     * signed map goes to getPublicConfig, and the call runs through the shared client.
     */
    public void btnSubmit(View view) {
        GuideViewModel viewModel = mViewModel;
        viewModel.showLoading("");
        // The cast assumes the view model's model is a GuideModel.
        GuideModel model = (GuideModel) viewModel.model;
        GuideResultHandler handler = new GuideResultHandler(viewModel);
        String currentAppVer = BaseApplication.getInstance().getVersionName();
        HashMap params = new HashMap<>();
        params.put("clientId", 3);
        params.put("version", "0|0|0|0|0|0|0|0|");
        params.put("currentAppVer", currentAppVer);
        params.put("platform", "android");
        params.put("brushSchemeAgent", "torremex");
        ApiCall call = model.api.getPublicConfig(Analytics.signParams(params));
        model.client.execute(call, new GuideResponseCallback(model, handler));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding.vpGuide.unregisterOnPageChangeCallback(pageChangeCallback);
        IndicatorView layoutPoints = binding.layoutPoints;
        layoutPoints.viewPager.unregisterOnPageChangeCallback(layoutPoints.pageChangeCallback);
        if (tipDialog!=null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
