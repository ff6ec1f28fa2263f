/*
 * Drives the mural-repair screen. It fetches per-mural pigment counts, hosts the four mural
 * fragments in a navigation graph, and spends one unit of each of five pigments on every repair
 * tap. Results arrive as LiveEventBus events: "MuralPigmentData" fills pigmentList and the count
 * arrays, "RefreshState" reports a repair result, "ButtonState" toggles paging and
 * "MuralAwardDialog" shows rewards. The three count arrays hold numeric strings for the mural at
 * currentIndex and are parsed on every use, so each entry must stay a valid integer. A repair
 * needs the bowls selected first, and selecting them needs at least one of every owned pigment.
 */
package com.torremex.module.dunhuang.activity;

import a0.Analytics;
import a1.d_2;
import a1.q_2;
import a1.w_2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.db.entity.record.DhAwardBean;
import com.torremex.module.dunhuang.R;
import com.torremex.module.dunhuang.databinding.DunHuangPage;
import com.torremex.module.dunhuang.entity.MuralPigmentBean;
import com.torremex.module.dunhuang.entity.MuralPigmentData;
import com.torremex.module.dunhuang.fragment.MuralFragmentA;
import com.torremex.module.dunhuang.fragment.MuralFragmentB;
import com.torremex.module.dunhuang.fragment.MuralFragmentC;
import com.torremex.module.dunhuang.fragment.MuralFragmentD;

import java.util.ArrayList;
import java.util.HashMap;

import me.ApiCall;

import w8.DestinationChangeListener;
import w8.DunHuangPresenter;
import w8.InitCallback;
import w8.InitResponseObserver;
import w8.RepairCallback;
import w8.RepairResponseObserver;

import y8.AwardDialog;
import y8.PresentationDialog;
import y8.ReportDialog;
import y8.RulerDialog;

@Route(path = "/module_dunhuang/Main")
public class DunHuangActivity extends BaseMvvmAc<DunHuangPage, DunHuangPresenter> implements View.OnClickListener {
    /**
     * Mural name compared with "mural_a" to "mural_c" to pick the forward navigation action, and
     * passed to the report and presentation dialogs; nothing in this class assigns it.
     */
    public String label;
    public RulerDialog rulerDialog;
    public PresentationDialog presentationDialog;
    public AwardDialog awardDialog;
    public ReportDialog reportDialog;
    public NavController navController;
    public boolean clickEnabled = true;
    public boolean loading = false;
    public ArrayList<MuralPigmentBean> pigmentList;
    /**
     * Position of the active mural in pigmentList, read when loading count arrays, building a
     * repair request and refreshing fragments; this class never changes it from 0.
     */
    public int currentIndex = 0;
    public String[] pigmentTitles = new String[]{"山中听法", "山间行旅", "天宫楼宇", "法会乐舞"};
    public String[] muralNames = new String[]{"mural_a", "mural_b", "mural_c", "mural_d"};
    /**
     * All three count arrays start as five "0" strings so parsing and label updates work before
     * pigment data arrives; each is later replaced by the split of a '|' string, so its length
     * then follows the server data.
     */
    public String[] needColorCounts = new String[]{"0", "0", "0", "0", "0"};
    public String[] usedColorCounts = new String[]{"0", "0", "0", "0", "0"};
    public String[] ownedColorCounts = new String[]{"0", "0", "0", "0", "0"};
    /**
     * Toggled by any bowl tap; while true the repair area is clickable.
     */
    public boolean bowlsSelected = false;
    /**
     * repairDone is set when the three-second animation timer fires and repairRequested when a
     * RefreshState result arrives; the repair gif is hidden by whichever of the two comes second,
     * so it stays at least three seconds and until the result is in.
     */
    public boolean repairDone = false;
    public boolean repairRequested = false;
    public RepairTimeoutHandler repairHandler = new RepairTimeoutHandler();

    @Override
    public final int getViewModelId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_dunhuang;
    }

    @Override
    public final void initView() {
        presenter.showLoading("");
        DunHuangModel model = (DunHuangModel) presenter.model;
        InitCallback initCallback = new InitCallback(presenter);
        // 请求壁画颜料数据
        HashMap map = new HashMap<>();
        map.put("deviceId", model.deviceId);
        map.put("deviceMac", model.getDeviceMac());
        map.put("deviceType", model.getDeviceType());
        ApiCall call = model.apiService.queryPigmentData(Analytics.toRequestBody(map));
        model.httpClient.execute(call, new InitResponseObserver(initCallback));


        binding.btnNext.setOnClickListener(this);
        binding.btnLast.setOnClickListener(this);
        binding.imageBowl1.setOnClickListener(this);
        binding.imageBowl2.setOnClickListener(this);
        binding.imageBowl3.setOnClickListener(this);
        binding.imageBowl4.setOnClickListener(this);
        binding.imageBowl5.setOnClickListener(this);
        binding.btnAward.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.layoutClick.setOnClickListener(this);

        // The repair area stays inert until setBowlsChecked(true) makes it clickable.
        binding.layoutClick.setClickable(false);
        Typeface typefaceTitle = Typeface.createFromAsset(this.getAssets(), "fonts/regula_title.ttf");
        Typeface typefaceText = Typeface.createFromAsset(this.getAssets(), "fonts/regula.ttf");
        binding.title.setTypeface(typefaceTitle);
        binding.tvTips.setTypeface(typefaceText);
        binding.title.setText(pigmentTitles[0]);
        binding.tvOwnedPigments1.setTypeface(typefaceText);
        binding.tvOwnedPigments2.setTypeface(typefaceText);
        binding.tvOwnedPigments3.setTypeface(typefaceText);
        binding.tvOwnedPigments4.setTypeface(typefaceText);
        binding.tvOwnedPigments5.setTypeface(typefaceText);
        binding.tvPigmentsColor1.setTypeface(typefaceText);
        binding.tvPigmentsColor2.setTypeface(typefaceText);
        binding.tvPigmentsColor3.setTypeface(typefaceText);
        binding.tvPigmentsColor4.setTypeface(typefaceText);
        binding.tvPigmentsColor5.setTypeface(typefaceText);
        binding.tvPigments1.setTypeface(typefaceText);
        binding.tvPigments2.setTypeface(typefaceText);
        binding.tvPigments3.setTypeface(typefaceText);
        binding.tvPigments4.setTypeface(typefaceText);
        binding.tvPigments5.setTypeface(typefaceText);

        // Paging stays disabled until a "ButtonState" event enables both buttons.
        binding.btnNext.setEnabled(false);
        binding.btnLast.setEnabled(false);
        navController = w_2.b(this, R.id.mural_fragment);
        navController.addOnDestinationChangedListener(new DestinationChangeListener(this));
        // Shows the default zeros, and because every owned count is 0 it leaves the bowls
        // unclickable.
        refreshOwnedPigments();

        int integralGained = getIntent().getIntExtra("point", 0);
        String victoryColor = getIntent().getStringExtra("colors");
        String victoryAmPm = getIntent().getStringExtra("amPm");
        // Only a non-zero "point" extra shows the award dialog; "colors" and "amPm" are forwarded
        // as they are, even when absent.
        if (integralGained != 0) {
            awardDialog = new AwardDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("point", integralGained);
            bundle.putString("colors", victoryColor);
            bundle.putString("amPm", victoryAmPm);
            awardDialog.setArguments(bundle);
            awardDialog.show(getSupportFragmentManager(), "award");
        }


    }

    @Override
    public final void observeToast() {
        super.observeToast();
        // Builds the same dialog as initView from a posted DhAwardBean; each event replaces the
        // awardDialog reference, so onDestroy can only dismiss the latest one.
        LiveEventBus.get("MuralAwardDialog", DhAwardBean.class).observe(this, bean -> {
            awardDialog = new AwardDialog();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("point", bean.point);
            bundle1.putString("colors", bean.colors);
            bundle1.putString("amPm", bean.amPm);
            awardDialog.setArguments(bundle1);
            awardDialog.show(getSupportFragmentManager(), "award");
        });
        LiveEventBus.get("MuralPigmentData", MuralPigmentData.class).observe(this, bean -> {
            pigmentList = bean.picture;
            navController.s(navController.B.getValue().b(R.navigation.nav_dunhuang), null);
            q_2 graph = navController.h();
            graph.l(R.id.mural_a);
            d_2.a_2 argumentBuilder = new d_2.a_2();
            // The whole pigment list is stored under "pigmentData" in graph.g before the graph is
            // handed back to navController; btn_next passes the list forward under the same key.
            argumentBuilder.c = pigmentList;
            argumentBuilder.d = true;
            d_2 argument = argumentBuilder.a();
            graph.g.put("pigmentData", argument);
            navController.s(graph, null);
            loadColorArrays();
            updateCountLabels();
            refreshOwnedPigments();
            // Redraws the current mural fragment at its used count, taken from the first pigment
            // slot.
            notifyMuralFragments(Integer.parseInt(usedColorCounts[0]));
            // Owned counts come from the response's myColor string, e.g. "3|0|2|1|4" splits into
            // five entries; the second refresh shows them and, with a zero present, keeps the
            // bowls unclickable.
            ownedColorCounts = bean.myColor.split("\\|");
            refreshOwnedPigments();
        });
        LiveEventBus.get("RefreshState", Boolean.class).observe(this, isSuccess -> {
            if (isSuccess) {
                if (repairDone) {
                    binding.imageRepair.setVisibility(View.GONE);
                }
                // Marks the result as received, so a timer still pending hides the gif when it
                // fires.
                repairRequested = true;
                setBowlsChecked(false);
                String usedColor = "";
                // One unit of each of the five pigments moves from owned to used, mirroring the
                // "1|1|1|1|1" sent by the repair request; for used 2|2|2|2|2 the loop builds
                // "3|3|3|3|3|" and the substring drops the trailing bar before the string is
                // stored on the current mural bean.
                for (int i = 0; i < 5; i++) {
                    usedColorCounts[i] = String.valueOf(Integer.parseInt(usedColorCounts[i]) + 1);
                    ownedColorCounts[i] = String.valueOf(Integer.parseInt(ownedColorCounts[i]) - 1);
                    usedColor += usedColorCounts[i] + "|";
                }
                pigmentList.get(currentIndex).setUsedColor(usedColor.substring(0, usedColor.length() - 1));
                int index = Integer.parseInt(usedColorCounts[0]);
                updateCountLabels();
                refreshOwnedPigments();
                notifyMuralFragments(index);
                // Completion is judged by the first pigment only: the report dialog opens when its
                // used count reaches a non-zero need.
                if (index == Integer.parseInt(needColorCounts[0]) && Integer.parseInt(needColorCounts[0]) != 0) {
                    showReportDialog();
                }
            } else {
                // On failure no counts change, but the result still counts as received, so the
                // animation can end and the bowls are reset.
                repairRequested = true;
                if (repairDone) {
                    binding.imageRepair.setVisibility(View.GONE);
                }
                setBowlsChecked(false);
            }
        });
        LiveEventBus.get("ButtonState", Boolean.class).observe(this, isEnabled -> {
            binding.btnNext.setEnabled(isEnabled);
            binding.btnLast.setEnabled(isEnabled);
        });
    }

    /**
     * 修复动画延时结束处理
     */
    class RepairTimeoutHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the delayed message posted by the repair tap is handled; the gif is hidden here
            // only if the repair result already arrived, otherwise the RefreshState observer hides
            // it.
            if (msg.what == 0x111) {
                repairDone = true;
                if (repairRequested) {
                    binding.imageRepair.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Writes the owned counts to the five labels. Every bowl becomes clickable only when every
     * owned count is above zero, since a repair spends one of each; owned 3|0|2|1|4 leaves all
     * bowls unclickable.
     */
    public final void refreshOwnedPigments() {
        binding.tvOwnedPigments1.setText(ownedColorCounts[0]);
        binding.tvOwnedPigments2.setText(ownedColorCounts[1]);
        binding.tvOwnedPigments3.setText(ownedColorCounts[2]);
        binding.tvOwnedPigments4.setText(ownedColorCounts[3]);
        binding.tvOwnedPigments5.setText(ownedColorCounts[4]);
        boolean clickable = true;
        for (int i = 0; i < ownedColorCounts.length; i ++) {
            if (!(Integer.parseInt(ownedColorCounts[i]) > 0)) {
                clickable = false;
            }
        }
        binding.imageBowl1.setClickable(clickable);
        binding.imageBowl2.setClickable(clickable);
        binding.imageBowl3.setClickable(clickable);
        binding.imageBowl4.setClickable(clickable);
        binding.imageBowl5.setClickable(clickable);
    }

    /**
     * Creates a fresh report dialog on each call, passing the current label.
     */
    public final void showReportDialog() {
        reportDialog = new ReportDialog();
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        reportDialog.setArguments(bundle);
        reportDialog.show(getSupportFragmentManager(), "report");
    }

    /**
     * Takes the first entry of the activity's fragment list as the NavHostFragment and calls
     * loadPage(used, true) on the child whose type matches currentIndex (0 to 3 map to A to D);
     * other fragments are ignored.
     */
    public final void notifyMuralFragments(int used) {
        for (Fragment fragment : ((NavHostFragment) getSupportFragmentManager().J().get(0)).getChildFragmentManager().J()) {
            if (currentIndex == 0 && fragment instanceof MuralFragmentA) ((MuralFragmentA) fragment).loadPage(used, true);
            if (currentIndex == 1 && fragment instanceof MuralFragmentB) ((MuralFragmentB) fragment).loadPage(used, true);
            if (currentIndex == 2 && fragment instanceof MuralFragmentC) ((MuralFragmentC) fragment).loadPage(used, true);
            if (currentIndex == 3 && fragment instanceof MuralFragmentD) ((MuralFragmentD) fragment).loadPage(used, true);
        }
    }

    @Override
    public void onClick(View v) {
        // Any of the five bowls toggles all five together.
        if (v.getId() == R.id.image_bowl1 || v.getId() == R.id.image_bowl2 || v.getId() == R.id.image_bowl3 || v.getId() == R.id.image_bowl4 || v.getId() == R.id.image_bowl5) {
            setBowlsChecked(!bowlsSelected);
        } else if (v.getId() == R.id.layout_click) {
            // Starts the three-second timer and the repair gif before the request, so the
            // animation runs while the call is pending; both flags are then cleared for this
            // round.
            repairHandler.sendEmptyMessageDelayed(0x111, 3000L);
            binding.imageRepair.setVisibility(View.VISIBLE);
            try {
                // A Glide failure is only logged, and the repair request still goes out.
                Glide.with(this).d().load("file:///android_asset/gif/mural/mural_repair.gif")
                        .into(binding.imageRepair);
            } catch (Exception e) {
                e.printStackTrace();
            }
            repairRequested = false;
            repairDone = false;
            String picNo = pigmentList.get(currentIndex).picNo;
            presenter.showLoading("");
            DunHuangModel model = (DunHuangModel) presenter.model;
            RepairCallback repairCallback = new RepairCallback(presenter);
            HashMap map = new HashMap<>();
            map.put("deviceId", model.deviceId);
            map.put("deviceMac", model.getDeviceMac());
            map.put("deviceType", model.getDeviceType());
            map.put("picNo", picNo);
            // Every repair spends exactly one unit of each pigment, which the RefreshState success
            // branch applies locally.
            map.put("usedColor", "1|1|1|1|1");
            ApiCall call = model.apiService.usePigments(Analytics.toRequestBody(map));
            model.httpClient.execute(call, new RepairResponseObserver(repairCallback));
            // 上传修复数据
        } else if (v.getId() == R.id.btn_award) {
            rulerDialog = new RulerDialog();
            rulerDialog.show(getSupportFragmentManager(), "ruler");
        } else if (v.getId() == R.id.btn_add) {
            presentationDialog = new PresentationDialog();
            Bundle bundle = new Bundle();
            bundle.putString("label", label);
            presentationDialog.setArguments(bundle);
            presentationDialog.show(getSupportFragmentManager(), "presentation");
        } else if (v.getId() == R.id.btn_next) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("pigmentData", pigmentList);
            if (TextUtils.equals(label, "mural_a")) {
                navController.k(R.id.mural_a_to_b, bundle);
            } else if (TextUtils.equals(label, "mural_b")) {
                navController.k(R.id.mural_b_to_c, bundle);
            } else if (TextUtils.equals(label, "mural_c")) {
                navController.k(R.id.mural_c_to_d, bundle);
            }
            // Reloads counts from pigmentList at currentIndex, so the labels follow whatever index
            // is current at this point.
            loadColorArrays();
            updateCountLabels();
            refreshOwnedPigments();
            setBowlsChecked(false);
        } else if (v.getId() == R.id.btn_last) {
            navController.navigateUp();
            loadColorArrays();
            updateCountLabels();
            refreshOwnedPigments();
            setBowlsChecked(false);
        }
    }

    /**
     * Replaces the need and used arrays with the current bean's '|' strings split apart; with a
     * null or empty list the previous arrays, at first all zeros, remain.
     */
    public final void loadColorArrays() {
        if (pigmentList != null && pigmentList.size() > 0) {
            needColorCounts = pigmentList.get(currentIndex).needColor.split("\\|");
            usedColorCounts = pigmentList.get(currentIndex).usedColor.split("\\|");
        }
    }

    /**
     * Shows used/need for each pigment, e.g. "2/5"; both arrays must have at least five entries.
     */
    public final void updateCountLabels() {
        binding.tvPigments1.setText(usedColorCounts[0] + "/" + needColorCounts[0]);
        binding.tvPigments2.setText(usedColorCounts[1] + "/" + needColorCounts[1]);
        binding.tvPigments3.setText(usedColorCounts[2] + "/" + needColorCounts[2]);
        binding.tvPigments4.setText(usedColorCounts[3] + "/" + needColorCounts[3]);
        binding.tvPigments5.setText(usedColorCounts[4] + "/" + needColorCounts[4]);
    }

    /**
     * When the current mural is already complete by its first pigment, any request shows the
     * report dialog and leaves bowlsSelected false, without touching the images or the repair
     * area. Otherwise the bowl images switch between checked and unchecked, and the repair area is
     * clickable only while selected.
     */
    public final void setBowlsChecked(boolean select) {
        if (Integer.parseInt(usedColorCounts[0]) == Integer.parseInt(needColorCounts[0]) && Integer.parseInt(needColorCounts[0]) != 0) {
            showReportDialog();
            bowlsSelected = false;
        } else {
            bowlsSelected = select;
            binding.imageBowl1.setImageResource(select ? R.mipmap.icon_bowl1 : R.mipmap.icon_uncheck_bowl1);
            binding.imageBowl2.setImageResource(select ? R.mipmap.icon_bowl2 : R.mipmap.icon_uncheck_bowl2);
            binding.imageBowl3.setImageResource(select ? R.mipmap.icon_bowl3 : R.mipmap.icon_uncheck_bowl3);
            binding.imageBowl4.setImageResource(select ? R.mipmap.icon_bowl4 : R.mipmap.icon_uncheck_bowl4);
            binding.imageBowl5.setImageResource(select ? R.mipmap.icon_bowl5 : R.mipmap.icon_uncheck_bowl5);
            binding.layoutClick.setClickable(select);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (rulerDialog != null && rulerDialog.isVisible()) rulerDialog.dismiss();
        if (presentationDialog != null && presentationDialog.isVisible()) presentationDialog.dismiss();
        if (awardDialog != null && awardDialog.isVisible()) awardDialog.dismiss();
        if (reportDialog != null && reportDialog.isVisible()) reportDialog.dismiss();
        repairHandler.removeCallbacksAndMessages(null);
    }
}
