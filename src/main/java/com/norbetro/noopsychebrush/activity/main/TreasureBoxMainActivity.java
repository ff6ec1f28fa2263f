/*
 * Shows the main treasure list for a level with a level image and a level title, keeping that
 * level across recreation. onCreate binds five required views, resolves the level from saved state
 * or the launching intent, creates a TreasureBoxPresenter with this activity as context and view,
 * and calls loadTreasures(1, level). As a TreasureBoxView it hands out its title and list views
 * and receives level, toast and exit-dialog callbacks. onDestroy dismisses any open exit dialog
 * and cancels the model's OkGo requests by tag before the base teardown.
 */
package com.norbetro.noopsychebrush.activity.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import common.base.core.dialog.ConfirmDialog;
import common.brush.app.contract.main.TreasureBoxView;
import common.brush.app.databinding.TreasureBoxMainBinding;
import common.brush.app.model.main.TreasureBoxModel;
import common.brush.app.presenter.main.TreasureBoxPresenter;
import common.brush.app.ui.main.TreasureBoxMainBackListener;
import common.util.helper.AppUtils;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.luck.picture.lib.R;
import com.lzy.okgo.OkGo;

public class TreasureBoxMainActivity extends BaseActivity implements TreasureBoxView {
    public TreasureBoxMainBinding binding;
    public TreasureBoxPresenter presenter;
    public int level;
    public ConfirmDialog dialog;


    @Override
    public void showExitDialog() {
        // Each call builds a fresh dialog and overwrites the field; onDestroy only checks the
        // latest.
        this.dialog = new ConfirmDialog(this);
        String string = getString(2131887082);
        String confirmText = getString(2131886962);
        this.dialog.content = string;
        this.dialog.confirmText = confirmText;
        this.dialog.onConfirmListener = new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // Confirming ends the activity rather than only closing the dialog.
                TreasureBoxMainActivity.this.finish();
            }
        };
        // Outside touches are ignored, so the dialog stays until the user acts on it.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.show();
    }

    @Override
    public void updateLevel(int i) {
        // Chooses one of four strings by threshold: 4 and above share the top text, then 3, then
        // 2, and anything lower, including 0 or negative values, gets the last. Example: 5 shows
        // the same text as 4; 1 shows the lowest.
        String string = i >= 4 ? getString(2131887078) : i >= 3 ? getString(2131887077) : i >= 2 ? getString(2131887076) : getString(2131887075);
        // The image is chosen by AppUtils from the raw level, independent of the text thresholds
        // above.
        AppUtils.showMainLevelImage(this.binding.levelImage, i);
        this.binding.levelText.setText(string);
    }

    @Override
    public void showToast(String str) {
        toast(str,Toast.LENGTH_SHORT);
    }

    @Override
    public TextView getTitleView() {
        return this.binding.titleText;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.binding.recyclerView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = LayoutInflater.from(this).inflate(2131492944, null, false);
        // Tracks the view being looked up so the exception below can name the first one missing.
        int missingId = 2131296659;
        ImageView levelImage = (ImageView) view.findViewById(2131296659);
        if (levelImage != null) {
            missingId = 2131296946;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(2131296946);
            if (recyclerView != null) {
                missingId = R.id.toolbar;
                TorremexToolbar toolbar = (TorremexToolbar) view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    missingId = 2131297336;
                    TextView levelText = (TextView) view.findViewById(2131297336);
                    if (levelText != null) {
                        missingId = 2131297422;
                        TextView titleText = (TextView) view.findViewById(2131297422);
                        if (titleText != null) {
                            // The layout's root must be a LinearLayout for this cast.
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new TreasureBoxMainBinding(root, levelImage, recyclerView, toolbar, levelText, titleText);
                            setContentView(root);
                            // A saved level takes priority over the intent extra; if neither is
                            // present the level is 1.
                            if (bundle != null) {
                                this.level = bundle.getInt("Level", 1);
                            } else {
                                this.level = getIntent().getIntExtra("Level", 1);
                            }
                            this.presenter = new TreasureBoxPresenter(this, this);
                            // Passes 1 as the first argument, where the child screen passes 2; the
                            // level must already be resolved.
                            this.presenter.loadTreasures(1, this.level);
                            this.binding.toolbar.setMainTitle(getString(2131887083));
                            this.binding.toolbar.setLeftButtonDrawable(2131624006);
                            this.binding.toolbar.setLeftButtonClickListener(new TreasureBoxMainBackListener(this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required views is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Same "Level" key as onCreate reads, so the level survives recreation.
        bundle.putInt("Level", this.level);
    }

    @Override
    public void onDestroy() {
        ConfirmDialog confirmDialog = this.dialog;
        if (confirmDialog != null && confirmDialog.isShowing()) {
            // Closed before teardown so the dialog window does not outlive the activity.
            this.dialog.dismiss();
        }
        TreasureBoxModel model = this.presenter.model;
        // Pending requests with this tag are cancelled so their callbacks do not reach a destroyed
        // screen.
        OkGo.getInstance().cancelTag(model.requestTag);
        super.onDestroy();
    }
}
