/*
 * Shows an earned medal: title, remark, earned icon and the date it was obtained, with a back
 * button that closes the screen. The medal and its date arrive as intent extras, are saved and
 * restored under the same keys across recreation, and onWelnoVan forwards both unchanged to the
 * share screen.
 */
package com.torremex.module.mine.activity.medal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torremex.library.base.mvvm.BaseAc;
import com.torremex.library.base.mvvm.UrlProvider;
import com.torremex.library.db.entity.publicc.resource.BrushMedalEntity;
import com.torremex.module.mine.R;
import com.torremex.module.mine.activity.medal.share.WelnoVanActivity;
import com.torremex.module.mine.databinding.MedalWonPage;

import utils.ImageLoader;

import click.OnSingleClickListener;

/**
 * @description 已获得勋章详情
 */
public class WonMedalActivity extends BaseAc<MedalWonPage> {
    public BrushMedalEntity medal;
    public UrlProvider urlProvider;
    public String createDate;

    @Override
    public int getLayoutId() {
        return R.layout.mine_medal_won_info;
    }

    @Override
    public void initViews() {
        binding.ivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                WonMedalActivity.this.finish();
            }
        });

        if (medal != null) {
            binding.tvMedalTitle.setText(medal.Title);
            binding.tvMedalTips.setText(medal.Remark);
            // The icon uses MedalIconYes, unlike the not-earned screen, with a default image
            // passed to the loader.
            ImageLoader.load(binding.imageMedal, urlProvider.getResourceUrl() + medal.MedalIconYes, R.mipmap.mine_medal_def);
        }
        // The date line is set outside the null check, so it is filled even when no medal was
        // passed.
        binding.tvMedalDate.setText(createDate + "获得此勋章");
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        urlProvider = new UrlProvider(getApplication());
        if (savedInstanceState == null) {
            medal = (BrushMedalEntity) getIntent().getSerializableExtra("systemMedal");
            createDate = getIntent().getStringExtra("createDate");
        } else {
            medal = (BrushMedalEntity) savedInstanceState.get("systemMedal");
            // A date missing from the restored bundle falls back to an empty string, while the
            // intent path leaves it null when the extra is absent.
            createDate = savedInstanceState.getString("createDate", "");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("systemMedal", medal);
        outState.putString("createDate", createDate);
    }

    /**
     * Opens the share screen with the same systemMedal and createDate values this screen holds.
     */
    public void onWelnoVan(View view) {
        Intent intent = new Intent(this, WelnoVanActivity.class);
        intent.putExtra("systemMedal", medal);
        intent.putExtra("createDate", createDate);
        startActivity(intent);
    }


}
