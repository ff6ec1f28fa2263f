/*
 * Shows a treasure list for one level with a level badge and a "LV" label, keeping that level
 * across recreation. onCreate binds six required views, resolves the level from saved state or the
 * launching intent, creates a TreasureBoxPresenter with this activity as context and view, and
 * calls loadTreasures(2, level). As a TreasureBoxView it hands out its title and list views and
 * receives level, toast and exit-dialog callbacks. onDestroy closes any open exit dialog and
 * cancels the model's pending OkGo requests by their tag before the base teardown.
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
import common.brush.app.databinding.TreasureBoxChildBinding;
import common.brush.app.model.main.TreasureBoxModel;
import common.brush.app.presenter.main.TreasureBoxPresenter;
import common.brush.app.ui.main.TreasureBoxChildBackListener;
import common.util.helper.AppUtils;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.luck.picture.lib.R;
import com.lzy.okgo.OkGo;

public class TreasureBoxChildActivity extends BaseActivity implements TreasureBoxView {
    public TreasureBoxChildBinding binding;
    public TreasureBoxPresenter presenter;
    public int level;
    public ConfirmDialog dialog;


    @Override
    public void showExitDialog() {
        // A new dialog is created on each call and replaces the field, so onDestroy only sees the
        // most recent one.
        this.dialog = new ConfirmDialog(this);
        String string = getString(2131887082);
        String confirmText = getString(2131886962);
        this.dialog.content = string;
        this.dialog.confirmText = confirmText;
        // Confirming closes the whole screen, not just the dialog.
        this.dialog.onConfirmListener = new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                TreasureBoxChildActivity.this.finish();
            }
        };
        // Touching outside does not dismiss it, so the user has to act on the dialog itself.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.show();
    }

    @Override
    public void updateLevel(int i) {
        AppUtils.showChildLevelImage(this.binding.levelImage, i);
        // Example: level 3 shows "LV：3"; the colon is the full-width character as written.
        this.binding.levelText.setText(String.format("LV：%d", i));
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
        View view = LayoutInflater.from(this).inflate(2131492943, null, false);
        // Holds the id of the view about to be looked up, so the exception below names the first
        // one that is missing.
        int missingId = 2131296661;
        ImageView levelImage = (ImageView) view.findViewById(2131296661);
        if (levelImage != null) {
            missingId = 2131296946;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(2131296946);
            if (recyclerView != null) {
                missingId = R.id.toolbar;
                TorremexToolbar toolbar = (TorremexToolbar) view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    missingId = 2131297344;
                    TextView levelText = (TextView) view.findViewById(2131297344);
                    if (levelText != null) {
                        missingId = 2131297345;
                        TextView titleText = (TextView) view.findViewById(2131297345);
                        if (titleText != null) {
                            missingId = 2131297421;
                            TextView thirdText = (TextView) view.findViewById(2131297421);
                            if (thirdText != null) {
                                // The root must be a LinearLayout for this cast to succeed.
                                LinearLayout root = (LinearLayout) view;
                                this.binding = new TreasureBoxChildBinding(root, levelImage, recyclerView, toolbar, levelText, titleText, thirdText);
                                setContentView(root);
                                // Saved state wins over the intent, so a recreated screen keeps
                                // the level it was showing; with neither source, the level is 1.
                                if (bundle != null) {
                                    this.level = bundle.getInt("Level", 1);
                                } else {
                                    this.level = getIntent().getIntExtra("Level", 1);
                                }
                                this.presenter = new TreasureBoxPresenter(this, this);
                                // Depends on the level resolved just above, so it has to come
                                // after that step.
                                this.presenter.loadTreasures(2, this.level);
                                this.binding.toolbar.setMainTitle(getString(2131887083));
                                this.binding.toolbar.setLeftButtonDrawable(2131624006);
                                this.binding.toolbar.setLeftButtonClickListener(new TreasureBoxChildBackListener(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only if any of the six required views is absent from the layout.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stored under the same "Level" key that onCreate reads back.
        bundle.putInt("Level", this.level);
    }

    @Override
    public void onDestroy() {
        ConfirmDialog confirmDialog = this.dialog;
        if (confirmDialog != null && confirmDialog.isShowing()) {
            // Dismissing before teardown keeps the dialog's window from outliving the activity.
            this.dialog.dismiss();
        }
        TreasureBoxModel model = this.presenter.model;
        // Cancelling by tag stops pending requests from calling back into the destroyed screen;
        // the presenter is set in onCreate and is used here without a null check.
        OkGo.getInstance().cancelTag(model.requestTag);
        super.onDestroy();
    }
}
