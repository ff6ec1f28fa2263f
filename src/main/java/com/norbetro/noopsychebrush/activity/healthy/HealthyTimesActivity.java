/*
 * Builds the brushing-count screen. It checks and binds three required views, then sets up a
 * vertical list of brush records with a spacing decoration. Still inside onCreate, it queries the
 * user database for this device's records over the last thirty days. A non-empty result replaces
 * the adapter's records and refreshes the list; a null or empty result leaves the adapter as it
 * was built.
 */
package com.norbetro.noopsychebrush.activity.healthy;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BrushRecordAdapter;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.user.BrushRecordEntity;
import com.norbetro.noopsychebrush.model.healthy.HealthyTimesModel;

import dao.BrushRecordDao;

import presenters.HealthyTimesPresenter;

import java.util.List;

import listener.BackClickListener3;

import loading.MyLoadingDialogPresenter;

import contract.HealthyTimesView;

import databinding.ActivityHealthyTimesBinding;

import decoration.SpacingItemDecoration;

/**
 * 刷牙次数
 */

public class HealthyTimesActivity extends BaseActivity implements HealthyTimesView {

    /**
     * Assigned only when the top layout, record list and toolbar are all found.
     */
    public ActivityHealthyTimesBinding binding;
    public HealthyTimesPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = LayoutInflater.from(this).inflate(2131492930, null, false);
        // Updated before each lookup so the exception at the end names the view that was missing.
        int missingId = 2131296905;
        RelativeLayout topLayout = (RelativeLayout) ViewFinder.findChildViewById(root, 2131296905);
        if (topLayout != null) {
            missingId = 2131297102;
            RecyclerView recordList = (RecyclerView) ViewFinder.findChildViewById(root, 2131297102);
            if (recordList != null) {
                missingId = 2131297572;
                TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, 2131297572);
                if (toolbar != null) {
                    LinearLayout rootLayout;
                    // The root is cast to LinearLayout, so the layout's top element must be one.
                    binding = new ActivityHealthyTimesBinding(rootLayout = (LinearLayout) root, topLayout, recordList, toolbar);
                    setContentView(rootLayout);
                    // The activity is passed as both arguments to the presenter.
                    HealthyTimesPresenter timesPresenter = new HealthyTimesPresenter(this, this);
                    this.presenter = timesPresenter;

                    RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    // The spacings are 12 dp, 5 dp and 30 dp, converted to pixels for the current
                    // density, plus a final argument of 1.
                    recyclerView.addItemDecoration(new SpacingItemDecoration(ViewFinder.dpToPx(timesPresenter.context, 12.0f), ViewFinder.dpToPx(timesPresenter.context, 5.0f), ViewFinder.dpToPx(timesPresenter.context, 30.0f), 1));
                    recyclerView.setLayoutManager(manager);
                    // The adapter is created with the model's device type and stored on the
                    // presenter so the query result below can be placed into it.
                    recyclerView.setAdapter(timesPresenter.adapter = new BrushRecordAdapter(timesPresenter.context, timesPresenter.model.deviceType));

                    // records of the last 30 days
                    HealthyTimesModel model = presenter.model;
                    // The database instance is obtained for the model's context and user ID, and
                    // its DAO is used directly here.
                    BrushRecordDao recordDao = UserDatabase.getInstance(model.context, model.userId).brushRecordDao();
                    // days[0] and days[29] become the range endpoints, so the returned array must
                    // hold at least 30 entries.
                    String[] days = ViewFinder.getLastThirtyDays();
                    List<BrushRecordEntity> records = recordDao.queryRecords(days[0], days[29], model.deviceId);
                    // A null or empty result skips the update, so the adapter keeps whatever
                    // records it was built with.
                    if (records != null && records.size() != 0) {
                        BrushRecordAdapter adapter = presenter.adapter;
                        adapter.records = records;
                        // notifyDataSetChanged makes the list rebind every row after the record
                        // list is replaced.
                        adapter.notifyDataSetChanged();
                    }

                    ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
                    ((TorremexToolbar) binding.toolbar).setMainTitle(getString(2131886510));
                    ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new BackClickListener3(HealthyTimesActivity.this));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null. The resource name identifies
        // which one.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The inherited stay time and class name are recorded through the presenter's statistics
        // object on pause.
        presenter.statistics.record(stayTime, className);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the superclass state is saved. The records are queried again from the database on
        // recreation.
        super.onSaveInstanceState(outState);

    }

    @Override
    public final MyLoadingDialogPresenter createLoadingDialogHelper() {
        // Each call returns a new helper instance.
        return new MyLoadingDialogPresenter();
    }

}
