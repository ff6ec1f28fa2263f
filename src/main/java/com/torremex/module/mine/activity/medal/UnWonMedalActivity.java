/*
 * Shows a medal the user has not earned yet: its title, remark and not-earned icon loaded from the
 * resource base URL, with a back button that closes the screen. The medal comes from the launch
 * intent, or from saved state after recreation, under the systemMedal key.
 */
package com.torremex.module.mine.activity.medal;

import android.os.Bundle;
import android.view.View;

import com.torremex.library.base.mvvm.BaseAc;
import com.torremex.library.base.mvvm.UrlProvider;
import com.torremex.library.db.entity.publicc.resource.BrushMedalEntity;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.MedalUnWonPage;

import utils.ImageLoader;

import click.OnSingleClickListener;

/**
 * @description 未获得勋章详情
 */
public class UnWonMedalActivity extends BaseAc<MedalUnWonPage> {
    public BrushMedalEntity medal;
    public UrlProvider urlProvider;

    @Override
    public int getLayoutId() {
        return R.layout.mine_medal_unwon_info;
    }

    @Override
    public void initViews() {
        binding.ivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UnWonMedalActivity.this.finish();
            }
        });

        // With no medal the views keep their layout defaults; the icon URL uses the urlProvider
        // created in onInit.
        if (medal != null) {
            binding.tvMedalTitle.setText(medal.Title);
            binding.tvMedalTips.setText(medal.Remark);
            ImageLoader.load(binding.imageMedal, urlProvider.getResourceUrl() + medal.MedalIconNot, R.mipmap.mine_medal_def);
        }
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        urlProvider = new UrlProvider(getApplication());
        if (savedInstanceState == null)
            medal = (BrushMedalEntity) getIntent().getSerializableExtra("systemMedal");
        else medal = (BrushMedalEntity) savedInstanceState.get("systemMedal");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving under the same key lets onInit restore the medal without reading the intent.
        outState.putSerializable("systemMedal", medal);
    }
}
