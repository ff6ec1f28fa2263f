/*
 * Shows the user's point total and a three-column grid of medals. onCreate binds six required
 * views, creates a MedalPresenter with this activity as context and view, and sets the point text
 * from the model's user info. It then wires the presenter's adapter to the presenter's medal list
 * with the presenter as item listener. Two independent loads follow: a request with Action
 * "getusermedals" whose response is parsed as HasMedalInfo and passed to UserMedalsCallback, and a
 * thread running LoadMedalsTask that reports through MedalListCallback; nothing here orders their
 * completion. onDestroy closes the loading dialog if shown and passes the model's request tag to
 * s.E.
 */
package com.norbetro.noopsychebrush.activity.main;

import a.z.s;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.base.core.dialog.LoadingDialog;
import common.brush.app.adapter.MedalAdapter;
import common.brush.app.contract.main.MedalView;
import common.brush.app.databinding.MedalBinding;
import common.brush.app.model.main.LoadMedalsTask;
import common.brush.app.model.main.MedalJsonCallback;
import common.brush.app.model.main.MedalModel;
import common.brush.app.net.RequestOptions;
import common.brush.app.presenter.main.MedalListCallback;
import common.brush.app.presenter.main.MedalPresenter;
import common.brush.app.presenter.main.UserMedalsCallback;
import common.brush.app.ui.main.MedalBackListener;
import common.brush.app.ui.main.MedalButtonListener;
import common.brush.app.widget.decoration.GridSpacingDecoration;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.luck.picture.lib.R;
import com.norbetro.noopsychebrush.entity.HasMedalInfo;

import java.util.HashMap;

public class W1ModalActivity extends BaseActivity implements MedalView {
    public MedalBinding binding;
    public MedalPresenter presenter;
    public LoadingDialog dialog;

    @Override
    public void showToast(String str) {
        // Short toast so presenter messages do not linger.
        toast(str,Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading(String tip) {
        showProgress(tip);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = LayoutInflater.from(this).inflate(2131492925, null, false);
        // Holds the id of the next view looked up, so a failed lookup is reported by name below.
        int missingId = 2131296412;
        Button actionButton = (Button) view.findViewById(2131296412);
        if (actionButton != null) {
            missingId = 2131296737;
            ImageView image = (ImageView) view.findViewById(2131296737);
            if (image != null) {
                missingId = 2131296849;
                RelativeLayout layout = (RelativeLayout) view.findViewById(2131296849);
                if (layout != null) {
                    missingId = 2131296940;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(2131296940);
                    if (recyclerView != null) {
                        missingId = R.id.toolbar;
                        TorremexToolbar toolbar = (TorremexToolbar) view.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            missingId = 2131297550;
                            TextView pointText = (TextView) view.findViewById(2131297550);
                            if (pointText != null) {
                                // The layout's root must be a LinearLayout for this cast.
                                LinearLayout root = (LinearLayout) view;
                                this.binding = new MedalBinding(root, actionButton, image, layout, recyclerView, toolbar, pointText);
                                setContentView(root);
                                // The setup below reads the presenter's view back as
                                // W1ModalActivity, so the presenter must be built with this
                                // activity as its view.
                                MedalPresenter medalPresenter = new MedalPresenter(this, this);
                                this.presenter = medalPresenter;
                                // Show the user's points and set up the medal grid
                                int userPoint = medalPresenter.model.userInfo.getUserPoint();
                                // Integer.valueOf boxes the int for String.format's argument list;
                                // with 120 points the formatted string's placeholder is filled
                                // with 120.
                                String points = String.format(medalPresenter.context.getString(2131886599), Integer.valueOf(userPoint));
                                ((W1ModalActivity) medalPresenter.view).binding.pointText.setText(points);
                                RecyclerView medalList = ((W1ModalActivity) medalPresenter.view).binding.medalList;
                                // The adapter is given the presenter's medals list, so the loads
                                // must fill that same list for items to show.
                                medalPresenter.adapter = new MedalAdapter(medalPresenter.context, medalPresenter.medals);
                                // Three columns per row.
                                medalList.setLayoutManager(new GridLayoutManager(medalPresenter.context, 3));
                                int horizontalSpacing = s.M(medalPresenter.context, 8.0F);
                                int verticalSpacing = s.M(medalPresenter.context, 19.0F);
                                medalList.addItemDecoration(new GridSpacingDecoration(horizontalSpacing, verticalSpacing));
                                medalList.setItemAnimator(new DefaultItemAnimator());
                                medalList.setAdapter(medalPresenter.adapter);
                                // The presenter, not this activity, receives the adapter's item
                                // events.
                                medalPresenter.adapter.setListener(medalPresenter);
                                // Request the medals the user already owns
                                MedalModel model = medalPresenter.model;
                                UserMedalsCallback userMedalsCallback = new UserMedalsCallback(medalPresenter);
                                // Request parameters: "Action" selects the user-medals call and
                                // "UserId" comes from the model.
                                HashMap params = new HashMap();
                                params.put("Action", "getusermedals");
                                params.put("UserId", model.userId);
                                RequestOptions options = new RequestOptions(true);
                                // Uses model.requestTag, the same tag onDestroy passes to s.E.
                                s.A0(options, model.requestTag, params, model.userId,
                                        new MedalJsonCallback(model, model.context, HasMedalInfo.class, userMedalsCallback));
                                // Load the medal list in the background
                                MedalModel listModel = medalPresenter.model;
                                MedalListCallback listCallback = new MedalListCallback(medalPresenter);
                                // Runs alongside the request above; either may finish first.
                                new Thread(new LoadMedalsTask(listModel, listCallback)).start();
                                this.binding.toolbar.setMainTitle(getString(2131886600));
                                this.binding.toolbar.setLeftButtonDrawable(2131624006);
                                // Back and action buttons get listeners that hold this activity.
                                this.binding.toolbar.setLeftButtonClickListener(new MedalBackListener(this));
                                this.binding.actionButton.setOnClickListener(new MedalButtonListener(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six required views is absent from the layout.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingDialog loadingDialog = this.dialog;
        // The dialog field may be unassigned, so it is null-checked and dismissed only while
        // showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            this.dialog.dismiss();
        }
        s.E(this.presenter.model.requestTag);
    }

}
