/*
 * Shows a medal share card (medal title, icon, date earned, user nickname and avatar) and lets the
 * user send a snapshot of it to one of several targets. The medal and date arrive as intent extras
 * and are written back in onSaveInstanceState, so a recreated activity restores them from the
 * bundle instead. Each button maps to a type code passed to welnoVan, which first renders
 * layoutShare into a JPEG file and then picks the share route. Every button except save also
 * reports the share through ShareModel.
 */
package com.torremex.module.mine.activity.medal.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.db.entity.publicc.resource.BrushMedalEntity;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.MedalSharePage;
import com.torremex.module.share.dialog.ShareModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

import sharetype.ShareConstants;
import utils.ImageLoader;
import utils.ImageSaver;
import share.ShareEntity;
import share.ShareHelper;
import share.ShareListener;
import listener.ClickListener;
import medalvm.MedalShareViewModel;

import java.io.File;

@Route(path = "/module_mine/Share_Medal")
public class WelnoVanActivity extends BaseMvvmAc<MedalSharePage, MedalShareViewModel> implements View.OnClickListener {
    /**
     * Null when the systemMedal extra is missing; initViews then leaves the title and icon as the
     * layout defines them.
     */
    public BrushMedalEntity medal;
    public String medalDate;

    public ShareModel shareModel;

    @Override
    public final int getLayoutId() {
        return R.layout.mine_medal_share_activity;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            medal = (BrushMedalEntity) getIntent().getSerializableExtra("systemMedal");
            medalDate = getIntent().getStringExtra("createDate");
        } else {
            medal = (BrushMedalEntity) savedInstanceState.get("systemMedal");
            medalDate = savedInstanceState.getString("createDate", "");
        }
        shareModel=new ShareModel(getApplication());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("systemMedal", medal);
        outState.putString("createDate", medalDate);
    }

    @Override
    public final void initViews() {
        binding.layoutWx.setOnClickListener(this);
        binding.layoutWb.setOnClickListener(this);
        binding.layoutFriend.setOnClickListener(this);
        binding.layoutSave.setOnClickListener(this);
        binding.layoutMore.setOnClickListener(this);
        binding.ivBack.setOnClickListener(new ClickListener() {
            @Override
            public final void onRepeatClick(View v) {
                finish();
            }
        });

        if (null != medal) {
            binding.tvMedalTitle.setText(medal.Title);
            // The icon URL is the model's image base URL with MedalIconYes appended, and the
            // mipmap is passed as the placeholder; the cast assumes the view model's model is a
            // WelnoVanModel.
            ImageLoader.loadWithPlaceholder(binding.ivMedal, ((WelnoVanModel) (viewModel.model)).getImageBaseUrl() + medal.MedalIconYes, R.mipmap.mine_medal_def);
        }
        // Runs even without a medal, so the date line is always set from medalDate followed by a
        // fixed suffix.
        binding.tvMedalDate.setText(medalDate + "获得此勋章");
        viewModel.nickName.set(((WelnoVanModel) (viewModel.model)).userConfig.getNickName());
        viewModel.avatar.set(((WelnoVanModel) (viewModel.model)).userConfig.getAvatar());
    }

    @Override
    public void onClick(View v) {
        // The ids are tested independently and a view matches at most one branch; save (type 3) is
        // the only action not reported to ShareModel.
        if (v.getId() == R.id.layout_wx) {
            this.welnoVan(0);
            this.shareModel.reportShare(ShareConstants.medal.Type);
        }

        if (v.getId() == R.id.layout_wb) {
            this.welnoVan(1);
            this.shareModel.reportShare(ShareConstants.medal.Type);
        }

        if (v.getId() == R.id.layout_friend) {
            this.welnoVan(2);
            this.shareModel.reportShare(ShareConstants.medal.Type);
        }

        if (v.getId() == R.id.layout_save) {
            this.welnoVan(3);
        }

        if (v.getId() == R.id.layout_more) {
            this.welnoVan(4);
            this.shareModel.reportShare(ShareConstants.medal.Type);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void welnoVan(int type) {

        // A millisecond timestamp in the name gives calls made at different moments different
        // files, in the form medal_<millis>.jpg.
        String path = "medal_" + System.currentTimeMillis() + ".jpg";

        // The drawing cache must be enabled and built before getDrawingCache returns a bitmap of
        // the share card as it is currently rendered.
        binding.layoutShare.setDrawingCacheEnabled(true);
        binding.layoutShare.buildDrawingCache();
        String filePath = ImageSaver.saveBitmap(this,
                binding.layoutShare.getDrawingCache(), path);

        File shareFile = new File(filePath);

        // An empty or null path from ImageSaver means the save failed; the toast is shown and no
        // share is attempted.
        if (TextUtils.isEmpty(filePath)) {
            this.showToast("文件异常");
            return;
        }

        switch (type) {
            case 0:
                ShareHelper.shareImage(this, SHARE_MEDIA.WEIXIN, shareFile, new ShareListener());
                break;
            case 1:
                ShareHelper.shareImage(this, SHARE_MEDIA.SINA, shareFile, new ShareListener());
                break;
            case 2:
                ShareHelper.shareImage(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareFile, new ShareListener());
                break;
            // Saving needs nothing more, because the file was already written before the switch.
            case 3:
                break;
            case 4:
                // The system share route takes the saved file path rather than the File object.
                ShareEntity shareEntity = new ShareEntity();
                shareEntity.imagePath=filePath;
                shareEntity.shareType=2;
                ShareHelper.systemShare(this, shareEntity);
                break;
        }
    }
}
