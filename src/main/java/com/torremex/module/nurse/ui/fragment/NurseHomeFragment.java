/*
 * Shows the nurse home screen, which holds either the progress card of the scheme a child is
 * running or a list of recommended schemes, never both. initData and most LiveEventBus events end
 * in refreshProgressView. That method reads the child id, the device and the DAOs from the
 * NurseHomeFragmentModel behind the view model, and picks its branch by whether a progress record
 * exists for that child. The fields currentProgress, currentScheme and doneCountByScheme are
 * rewritten on refreshes, and the adapter and click listeners receive the fragment itself.
 * openSchemeDetail turns a scheme into an activity launch, choosing the screen by how many goals
 * the scheme has.
 */
package com.torremex.module.nurse.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseVmFragment;
import com.torremex.library.db.PublicDatabase;
import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity;
import com.torremex.library.db.entity.nurse.NurseGoalsEntity;
import com.torremex.library.db.entity.nurse.NurseMedalEntity;
import com.torremex.library.db.entity.nurse.NurseProgressSchemeEntity;
import com.torremex.library.db.entity.nurse.PelsaNiaEntity;
import com.torremex.library.db.entity.publicc.resource.BrushMedalEntity;
import com.torremex.library.db.entity.record.SubmitBrushResult;
import com.torremex.module.nurse.R;
import com.torremex.module.nurse.databinding.NurseFragmentHomeBinding;
import com.torremex.module.nurse.model.NurseHomeFragmentModel;
import com.torremex.module.nurse.ui.activity.PelsaNiaDetailActivity;
import com.torremex.module.nurse.ui.activity.PelsaNiaGoalSelectDetailActivity;
import com.torremex.module.nurse.widget.CircleProgressBar;
import com.torremex.module.nurse.widget.HorizontalDaySeekBar2;
import com.jalrito.lib.device.DeviceType;

import helper.ParamsMapUtil;

import clicklistener.DetailButtonClickListener;
import clicklistener.ProgressMoreClickListener;
import clicklistener.RecommendMoreClickListener;

import common.FunctionType;
import common.LayoutManagerUtil;

import daymark.DayMark;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nursecache.NurseCache;

import nursehome.HomeEventObserver;
import nursehome.HomeSchemeObserver;
import nursehome.RecommendSchemeAdapter;

import nursetool.PelsaNiaUtil;

import nursevm.NurseHomeViewModel;

/**
 * 首页界面
 */
@Route(path = "/module_nurse/Home")
public class NurseHomeFragment extends BaseVmFragment<NurseFragmentHomeBinding, NurseHomeViewModel> {


    /** 获取布局 */
    @Override
    public final int getLayoutId() {
        return R.layout.nurse_fragment_home;
    }


    /**
     * Returned by initVariableId, so the binding is given variable id 0.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created on the first refresh that shows recommendations and reused after that; it stays null
     * while a scheme is in progress.
     */
    public RecommendSchemeAdapter schemeAdapter;
    public PelsaNiaEntity currentScheme;
    public NurseProgressSchemeEntity currentProgress;
    /**
     * Maps a scheme id to its completion count as text, with an empty string when the count is 0;
     * rebuilt on each refresh that shows recommendations.
     */
    public HashMap<String, String> doneCountByScheme;

    /* 初始化主界面 之间交互事件*/
    @Override
    public final void initView(Bundle savedInstanceState) {

        /* 切换用户后重新加载数据*/
        LiveEventBus.get("RefreshChildId", Boolean.class).observe(this, new Observer<Boolean>() {
            // Observers registered with this fragment as owner follow its lifecycle; after the
            // active child changes, the view model reloads and the screen is rebuilt for the new
            // child id.
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.loadData();
                refreshProgressView();
            }
        });
        /*完成方案*/
        LiveEventBus.get("finish_nurse_scheme", String.class).observe(this, new HomeSchemeObserver(this, 0));
        /* 刷新进度ui*/
        LiveEventBus.get("refresh_nurse_scheme_progress_ui", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String schemeId) {
                refreshProgressView();
            }
        });

        /* 刷新ui*/
        LiveEventBus.get("Refresh_Progress_Change", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refreshProgressView();
            }
        });
        /* 勋章弹窗*/
        LiveEventBus.get("NurseMedalDialog", SubmitBrushResult.class).observe(this, new HomeEventObserver(this, 1));
        /* 刷新ui 进度界面*/
        LiveEventBus.get("Refresh_Progress_Net_Data", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refreshProgressView();
            }
        });
        /* 关闭方案*/
        LiveEventBus.get("Close_Nurse_Scheme", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refreshProgressView();
            }
        });
        ((NurseFragmentHomeBinding) binding).layoutProgress.tvMore.setOnClickListener(new ProgressMoreClickListener(this, 3));
        ((NurseFragmentHomeBinding) binding).layoutRecommendScheme.tvMore.setOnClickListener(new RecommendMoreClickListener(this, 4));

        /* 进入部分方案详细情况*/
        LiveEventBus.get("DIALOG_GOTO_DETAIL", PelsaNiaEntity.class).observe(this, new Observer<PelsaNiaEntity>() {
            @Override
            public void onChanged(PelsaNiaEntity pelsaNiaEntity) {
                openSchemeDetail(pelsaNiaEntity);
            }
        });
    }

    @Override
    public final void initData() {
        viewModel.loadData();
        refreshProgressView();
    }


    public Integer selectedPosition = -1;

    /* 进入部分方案详细*/
    public final void openSchemeDetail(PelsaNiaEntity entity) {
        // A scheme without goals opens nothing. With exactly one goal, its goalsCall goes straight
        // to the detail screen; with several goals, only the scheme id is sent, so the goal can be
        // picked on the select screen.
        ArrayList<NurseGoalsEntity> goalsEntities = PelsaNiaUtil.getGoals(entity);
        if (goalsEntities.isEmpty()) {
            return;
        }
        if (goalsEntities.size() == 1) {
            Intent intent = new Intent(getActivity(), PelsaNiaDetailActivity.class);
            intent.putExtra("schemeId", entity.getId());
            intent.putExtra("goalsCall", goalsEntities.get(0).getGoalsCall());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), PelsaNiaGoalSelectDetailActivity.class);
            intent.putExtra("schemeId", entity.getId());
            startActivity(intent);
        }
    }

    @Override
    public final int initVariableId() {
        return DEFAULT_VALUE;
    }

    /* 当前界面刷新ui*/
    public final void refreshProgressView() {
        // The function type is found by a chain of lookups: the device model and series give the
        // device type, its protocol gives the FunctionType, and that type's code is compared
        // below.
        int clType = FunctionType.getFunction(DeviceType.getDeviceType(((NurseHomeFragmentModel) ((NurseHomeViewModel) this.viewModel).model).getDeviceModel(), ((NurseHomeFragmentModel) ((NurseHomeViewModel) this.viewModel).model).getDeviceSeries()).getProtocol()).getType();

        boolean usedProto = clType == FunctionType.A1F.getType();
        // A1F devices get neither section: both roots are hidden and nothing is read from the
        // database.
        if (usedProto) {
            ((NurseFragmentHomeBinding) binding).layoutProgress.llRoot.setVisibility(View.GONE);
            ((NurseFragmentHomeBinding) binding).layoutRecommendScheme.rlRoot.setVisibility(View.GONE);
            return;
        }
        /* 当前方案*/
        ((NurseFragmentHomeBinding) binding).layoutProgress.llRoot.setVisibility(View.GONE);

        /* 推荐方案*/
        ((NurseFragmentHomeBinding) binding).layoutRecommendScheme.rlRoot.setVisibility(View.GONE);


        /* 获取是否有在执行的方案 如果没有方案取出推荐方案*/
        this.currentProgress = ((NurseHomeFragmentModel) ((NurseHomeViewModel) this.viewModel).model).dbHelper.progressSchemeDao().getByChildId(((NurseHomeFragmentModel) ((NurseHomeViewModel) this.viewModel).model).getChildId());
        // No progress record for the child means no scheme is running, so the recommended list is
        // shown instead.
        if (this.currentProgress == null) {
            NurseHomeFragmentModel model = (NurseHomeFragmentModel) ((NurseHomeViewModel) this.viewModel).model;
            ArrayList<PelsaNiaEntity> entities;
            // Without a child id every scheme is listed; otherwise the schemes are filtered by the
            // device model.
            if (TextUtils.isEmpty(model.getChildId())) {
                entities = model.dbHelper.schemeDao().getAll();
            } else {
                entities = model.dbHelper.schemeDao().getByDevice(model.getDeviceModel());
            }
            HashMap<String, String> doneCountMap = new HashMap<>();
            List<NurseDoneSchemeEntity> doneSchemeEntities = model.dbHelper.doneSchemeDao().getByChildId(model.getChildId());
            for (NurseDoneSchemeEntity entity : doneSchemeEntities) {
                // A count of 0 shows as empty text, while 3 becomes "3"; if two rows share a
                // scheme id, the later row wins.
                doneCountMap.put(entity.getSchemeId(), entity.getComplateCount() == 0 ? "" : "" + entity.getComplateCount());
            }
            doneCountByScheme = doneCountMap;
            ((NurseFragmentHomeBinding) binding).layoutRecommendScheme.rlRoot.setVisibility(View.VISIBLE);
            // The adapter and layout manager are attached only once; later refreshes swap the item
            // list and redraw all rows.
            if (schemeAdapter == null) {
                schemeAdapter = new RecommendSchemeAdapter(NurseHomeFragment.this, R.layout.nurse_item_scheme, entities);
                LinearLayoutManager layoutManager = LayoutManagerUtil.newLinearLayoutManager();

                ((NurseFragmentHomeBinding) binding).layoutRecommendScheme.recyclerView.setLayoutManager(layoutManager);
                ((NurseFragmentHomeBinding) binding).layoutRecommendScheme.recyclerView.setAdapter(schemeAdapter);
            } else {
                schemeAdapter.items = entities;
                schemeAdapter.notifyDataSetChanged();
            }
            return;
        }

        // The progress record stores only the scheme id, so the scheme is looked up for its title,
        // addition and goals; in the subtitle each | of the addition is shown as +, so a|b becomes
        // a+b after the fixed prefix.
        this.currentScheme = ((NurseHomeFragmentModel) ((NurseHomeViewModel) this.viewModel).model).dbHelper.schemeDao().getById(this.currentProgress.getSchemeId());
        if (currentScheme == null) return;

        ((NurseFragmentHomeBinding) binding).layoutProgress.llRoot.setVisibility(View.VISIBLE);

        ((NurseFragmentHomeBinding) binding).layoutProgress.tvTitle.setText(this.currentScheme.getTitle());
        ((NurseFragmentHomeBinding) binding).layoutProgress.tvSubTitle.setText("建议搭配" + this.currentScheme.getAddition().replace("|", "+"));

        /* 显示 圆环页面*/
        CircleProgressBar circleProgress = ((NurseFragmentHomeBinding) binding).layoutProgress.cpr;
        // The color and stroke widths are written to the bar's fields and paint before
        // postInvalidate, so the next draw uses them; 3.6 dp and 5.6 dp are converted to pixels
        // and truncated to int.
        int progressColor = circleProgress.progressColor = getResources().getColor(com.torremex.library.base.R.color.base_text_read_color);
        circleProgress.paint.setColor(progressColor);
        int outRadius = circleProgress.outRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.6F, circleProgress.getResources().getDisplayMetrics());
        circleProgress.paint.setStrokeWidth(outRadius);
        circleProgress.progressWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.6F, circleProgress.getResources().getDisplayMetrics());
        /* 按已执行天数计算进度 限制在0到100之间*/
        NurseProgressSchemeEntity progressEntity = this.currentProgress;
        int nurseDays = progressEntity.getNurseDays();
        // Progress is days done over total days, with nurseDays counted in weeks: nurseDays 2 and
        // nowDays 7 give 7*100/14 = 50. If either value is 0 the result is 0, which also avoids
        // dividing by zero; integer division truncates.
        int percent = nurseDays != 0 && progressEntity.getNowDays() != 0 ? progressEntity.getNowDays() * 100 / (progressEntity.getNurseDays() * 7) : 0;
        // The percent is scaled to the bar's maxProgress, so 50 with a maxProgress of 100 stays
        // 50, and the result is then clamped into 0..100.
        int progress = percent * circleProgress.maxProgress / 100;
        if (progress < 0) {
            progress = 0;
        }
        circleProgress.progress = progress <= 100 ? progress : 100;
        circleProgress.postInvalidate();

        HorizontalDaySeekBar2 seekbar = ((NurseFragmentHomeBinding) binding).layoutProgress.seekbar;
        // Days are indexed from 0, so a two-week plan gives a maxDay of 13; currentDay takes
        // nowDays as it is.
        seekbar.maxDay = this.currentProgress.getNurseDays() * 7 - 1;
        seekbar.currentDay = this.currentProgress.getNowDays();

        ArrayList<DayMark> style = new ArrayList<>();
        NurseGoalsEntity goalsEntity = PelsaNiaUtil.findGoal(this.currentScheme, this.currentProgress.getSchemeGoalId());
        if (goalsEntity != null) {
            List<NurseMedalEntity> medaList = goalsEntity.getMedaList();
            if (medaList != null) {
                for (NurseMedalEntity medal : medaList) {
                    // Each medal of the current goal marks its day on the seek bar: day 7 gives
                    // the label 7天 at index 6.
                    style.add(new DayMark(medal.getDayNum() + "天", medal.getDayNum() - 1));
                }
            }
        }
        // The mark list is replaced on each refresh, not appended to; it is empty when there is no
        // goal or no medals.
        seekbar.remarkData = style;
        seekbar.postInvalidate();

        /* 获取奖章图标*/
        NurseMedalEntity medalEntity = PelsaNiaUtil.findMedal(this.currentScheme, this.currentProgress);
        // The medal icon is loaded only when both the medal and its brush medal record are found;
        // otherwise the image view keeps whatever it showed before.
        BrushMedalEntity medalData = null;
        if (medalEntity != null) {
            medalData = ((PublicDatabase) ((NurseHomeFragmentModel) ((NurseHomeViewModel) this.viewModel).model).dbHelper.database).brushMedalDao().getByMedalId(medalEntity.medalId);
        }
        if (medalData != null) {
            ParamsMapUtil.loadImage(((NurseFragmentHomeBinding) binding).layoutProgress.ivMedal, medalData.getMedalIconYes(), R.mipmap.nurse_ic_default);
        }
        /* 查看详情*/
        ((NurseFragmentHomeBinding) binding).layoutProgress.btnDetail.setOnClickListener(new DetailButtonClickListener(this, 4));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the static NurseCache.cached value each time this fragment is created.
        NurseCache.cached = null;
    }

}
