/*
 * Shows the user's medal categories as tabs and, above them, a swipeable carousel of earned
 * medals. The medal data arrives as a serializable extra or from saved state and is handed to the
 * model so the carousel adapter can read it; categories and medal titles come from the local
 * database. Each category becomes a MedalFragment tab keyed by its CategoryId, with a title strip
 * kept in step with the fragment pager, and the first medal's title and date are shown on entry.
 */
package com.torremex.module.mine.activity.medal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.db.entity.publicc.resource.BrushMedalEntity;
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles.ScalePagerTitleLayout;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.MyMedalPage;
import com.torremex.module.mine.entity.MineMedalData;

import indicator.MagicIndicatorHelper;

import utils.DensityUtils;

import navigator.NavigatorAdapter;
import navigator.PagerIndicator;
import indicator.PagerTitleView;

import transformer.MedalPageTransformer;

import fragment.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import medal.MedalFragment;
import medal.MedalItemClickListener;
import medal.MedalPageChangeListener;
import medal.MedalPageViewModel;

import adapter.MedalPagerAdapter;

/**
 * @description 我的勋章
 */
@Route(path = "/module_mine/my_medal")
public class MyMedalActivity extends BaseMvvmAc<MyMedalPage, MedalPageViewModel> {

    /**
     * 默认显示页
     */
    public final static int DEFAULT_PAGE = 0;
    /**
     * One TabInfo per database category, in DAO order; the title strip indexes the same medals
     * list, so positions match.
     */
    public ArrayList<TabPagerAdapter.TabInfo> fragmentItems = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;
    public MagicIndicatorHelper indicatorHelper;
    public MineMedalData medalData;

    @SuppressLint("ResourceAsColor")
    @Override
    public void onInit(Bundle savedInstanceState) {
        // Saved state is read first; the intent extra is used only when no saved copy is found,
        // and medalData may still end up null.
        if (savedInstanceState != null) {
            medalData = (MineMedalData) savedInstanceState.getSerializable("medals");
        }
        if (medalData == null) {
            medalData = (MineMedalData) getIntent().getSerializableExtra("medals");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_my_medal_activity;
    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    @Override
    public void initViews() {
        //获取tab数据[可能返回数据库中保存的数据]
        viewModel.setTitle(R.string.mine_my_medal);

        MyMedalModel myMedalModel = (MyMedalModel) viewModel.model;
        // Set on the model before the carousel adapter is built, since the adapter receives the
        // model rather than this activity.
        myMedalModel.medalData = medalData;

        final List<BrushMedalEntity> medals = myMedalModel.database.brushMedalDao().getAll();
        // With no categories the method stops here, so neither the tabs nor the medal carousel are
        // set up.
        if (medals.size() == 0) return;
        //装载Fragment数据
        for (int i = 0; i < medals.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", medals.get(i).CategoryId);
            fragmentItems.add(new TabPagerAdapter.TabInfo(medals.get(i).CategoryId, bundle, MedalFragment.class));
        }

        //设置标题
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // getCount and getTitleView read the same final medals list captured above, so tab index i
        // always names category i.
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                return medals == null ? 0 : medals.size();
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(context, com.torremex.library.base.R.color.base_text_read_color));
                indicator.setMode(2);
                indicator.setLineWidth(context.getResources().getDimension(R.dimen.mine_medal_indicator_width));
                indicator.setLineHeight(context.getResources().getDimension(R.dimen.mine_medal_indicator_height));
                indicator.setRoundRadius(context.getResources().getDimension(R.dimen.mine_medal_indicator_height));
                indicator.setYOffset(context.getResources().getDimension(R.dimen.mine_medal_indicator_space_y));
                return indicator;
            }

            @Override
            public PagerTitleView getTitleView(Context context, int index) {
                ScalePagerTitleLayout titleLayout = new ScalePagerTitleLayout(context, 8);
                titleLayout.setText(medals.get(index).CategoryTitle);
                titleLayout.getLineView().setVisibility(View.GONE);
                titleLayout.displayMode = 1;
                titleLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f);
                titleLayout.setSelectedColor(ContextCompat.getColor(MyMedalActivity.this, com.torremex.library.base.R.color.base_text_white_color));
                titleLayout.setNormalColor(ContextCompat.getColor(MyMedalActivity.this, com.torremex.library.base.R.color.base_text_4_color));
                // Each title gets its own listener carrying its index, which is how a tap maps
                // back to a tab.
                titleLayout.setOnClickListener(new MedalTitleClickListener(this, index));
                return titleLayout;
            }
        });
        binding.indicatorTitle.setNavigator(commonNavigator);
        indicatorHelper = new MagicIndicatorHelper(binding.indicatorTitle);

        //设置分页适配器
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), binding.layoutContent.getId(), fragmentItems);
        // Both the fragment pager and the title indicator are set to DEFAULT_PAGE so the shown
        // fragment and the highlighted title agree on launch.
        pagerAdapter.switchTo(DEFAULT_PAGE);
        indicatorHelper.selectTab(DEFAULT_PAGE);

        //设置勋章
        if (medalData == null || medalData.itemCount == 0) {
            binding.layoutModel.setVisibility(View.GONE);
        } else {
            binding.layoutModel.setVisibility(View.VISIBLE);
            showMedalInfo(medalData.item.get(0));
            binding.vpMedal.removeAllViewsInLayout();
            MedalPagerAdapter medalPagerAdapter = new MedalPagerAdapter((MyMedalModel) viewModel.model);
            medalPagerAdapter.items = medalData.item;
            binding.vpMedal.setAdapter(medalPagerAdapter);
            // A negative page margin makes neighbouring medals overlap the current one; with the
            // transformer and six pages kept alive on each side, the side medals stay rendered
            // while swiping.
            binding.vpMedal.setPageMargin(DensityUtils.dp2px(this, -95f));
            binding.vpMedal.setPageTransformer(true, new MedalPageTransformer());
            binding.vpMedal.setOffscreenPageLimit(6);
            binding.vpMedal.setCurrentItem(0);
            binding.vpMedal.addOnPageChangeListener(new MedalPageChangeListener(this));
            medalPagerAdapter.setOnItemClickListener(new MedalItemClickListener(this));
        }
    }


    /**
     * 显示勋章信息
     */
    public void showMedalInfo(MineMedalData.MedalItem item) {
        MyMedalModel myMedalModel = (MyMedalModel) viewModel.model;
        BrushMedalEntity m = myMedalModel.database.brushMedalDao().getByMedalId(item.medalId);
        if (m != null) {
            binding.tvMedalTitle.setText(m.Title);
            binding.tvMedalDate.setText(item.createTime + "获得此勋章");
        }
    }

    @Override
    public int getWindowMode() {
        return 32;
    }

}
