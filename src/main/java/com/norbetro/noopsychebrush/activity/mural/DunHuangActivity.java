/*
 * Drives a four-mural repair screen: it hosts a navigation graph of mural fragments, tracks the
 * current mural, and mirrors that mural's pigment data in three parallel five-slot string arrays.
 * updateColorArrays splits the pigmentList entry at currentIndex into needColors and usedColors;
 * updateProgressText and updateColorCountViews then paint those arrays and colorCounts into the
 * binding, and setColorsEnabled chooses between opening the report dialog and toggling the color
 * buttons. Every click goes through onClick; a repair click starts a three-second handler timer
 * and posts a dhusedcolor request through the presenter's model, with the loading and
 * animationDone flags read by the timer. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, and an AwardEvent reloads the presenter and shows an award dialog.
 */
package com.norbetro.noopsychebrush.activity.mural;

import a9.DunHuangPresenter;
import a9.SaveColorCallback;
import util.ViewFinder;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ba.AwardDialog;
import ba.PresentationDialog;
import ba.ReportDialog;
import ba.RulerDialog;

import com.bumptech.glide.Glide;
import com.cyrivo.baselibrary.activity.BaseActivity;
import com.jalrito.lib.R;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.entity.dunhuang.MuralPigmentBean;
import com.norbetro.noopsychebrush.fragment.dunhuang.MuralFragmentA;
import com.norbetro.noopsychebrush.fragment.dunhuang.MuralFragmentB;
import com.norbetro.noopsychebrush.fragment.dunhuang.MuralFragmentC;
import com.norbetro.noopsychebrush.fragment.dunhuang.MuralFragmentD;
import com.norbetro.noopsychebrush.model.dunhunag.DunHuangModel;

import d8.AwardEvent;
import d8.BaseEvent;

import i1.DeviceInfoPageFactory;

import a7.UrlUtils;
import ac.EventBus;
import ac.Subscribe;

import l7.ApiRequest;

import m.BasePresenter;

import m7.MuralView;

import s8.ApiResponseCallback;

import w6.DunHuangDestinationListener;

import z7.DunHuangBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class DunHuangActivity extends BaseActivity implements MuralView, View.OnClickListener {
    public DunHuangBinding binding;
    public DunHuangPresenter presenter;
    public NavController navController;
    public RulerDialog rulerDialog;
    public PresentationDialog presentationDialog;
    public AwardDialog awardDialog;
    public ReportDialog reportDialog;

    public boolean active = true;
    public boolean reported = false;
    /**
     * Index into pigmentList and titles; notifyFragments maps 0 to 3 onto MuralFragmentA to
     * MuralFragmentD.
     */
    public int currentIndex = 0;
    public String[] titles = new String[]{"山中听法", "山间行旅", "天宫楼宇", "法会乐舞"};
    /**
     * Compared with muralId by the next button to choose the following fragment; the last name has
     * no successor there.
     */
    public String[] muralNames = new String[]{"mural_a", "mural_b", "mural_c", "mural_d"};
    public String muralId;
    public ArrayList<MuralPigmentBean> pigmentList;
    /**
     * One slot per color button, holding numbers as strings that are parsed with Integer.parseInt,
     * so each entry must be a decimal integer. While these defaults stand, slot 0 reads 0/0 and
     * setColorsEnabled never treats the mural as finished.
     */
    public String[] needColors = new String[]{"0", "0", "0", "0", "0"};
    public String[] usedColors = new String[]{"0", "0", "0", "0", "0"};
    /**
     * Any slot at or below zero makes updateColorCountViews disable all five color buttons.
     */
    public String[] colorCounts = new String[]{"0", "0", "0", "0", "0"};
    /**
     * Current selection state of the color buttons; every color click toggles it through
     * setColorsEnabled.
     */
    public boolean selected = false;
    /**
     * Set true by the 0x111 timer message; the repair click resets both flags to false before each
     * request.
     */
    public boolean animationDone = false;
    public boolean loading = false;

    /**
     * Replaces needColors and usedColors with the pipe-separated fields of the current entry;
     * split takes a regex, so the pipe is escaped. Example: NeedColor "3|2|0|1|4" yields
     * {"3","2","0","1","4"}. A null or empty list keeps the old arrays, currentIndex must be below
     * the list size, and updateProgressText reads slots 0 to 4, so each field needs at least five
     * parts.
     */
    public final void updateColorArrays() {
        if (Objects.nonNull(pigmentList) && pigmentList.size() > 0) {
            needColors = pigmentList.get(currentIndex).NeedColor.split("\\|");
            usedColors = pigmentList.get(currentIndex).UsedColor.split("\\|");
        }
    }

    /**
     * Only slot 0 decides completion. Example: usedColors[0] "4" and needColors[0] "4" open the
     * report and clear selected; "3" against "4", or a needed count of 0, falls through to set the
     * five images and the repair button from enabled.
     */
    public final void setColorsEnabled(boolean enabled) {
        // 检查是否已经修复完成
        if (Integer.parseInt(usedColors[0]) == Integer.parseInt(needColors[0]) && Integer.parseInt(needColors[0]) != 0) {
            // 弹出报告单
            showReportDialog();
            selected = false;
        } else {
            selected = enabled;
            // Each button swaps between one drawable for the selected state and another for the
            // unselected state.
            binding.colorButton1.setImageResource(enabled ? 2131624071 : 2131624276);
            binding.colorButton2.setImageResource(enabled ? 2131624072 : 2131624277);
            binding.colorButton3.setImageResource(enabled ? 2131624073 : 2131624278);
            binding.colorButton4.setImageResource(enabled ? 2131624074 : 2131624279);
            binding.colorButton5.setImageResource(enabled ? 2131624075 : 2131624280);
            // Repair can be tapped only while the colors are selected, so a color click must come
            // before a repair click.
            binding.repairButton.setClickable(enabled);
        }
    }

    /**
     * Shows each slot as used/needed; usedColors[1] "2" with needColors[1] "5" displays "2/5".
     */
    public final void updateProgressText() {
        binding.progressText1.setText(usedColors[0]+"/"+needColors[0]);
        binding.progressText2.setText(usedColors[1]+"/"+needColors[1]);
        binding.progressText3.setText(usedColors[2]+"/"+needColors[2]);
        binding.progressText4.setText(usedColors[3]+"/"+needColors[3]);
        binding.progressText5.setText(usedColors[4]+"/"+needColors[4]);
    }

    /**
     * The counts are shown as they are, with no parsing until the loop below.
     */
    public final void updateColorCountViews() {
        binding.countText1.setText(colorCounts[0]);
        binding.countText2.setText(colorCounts[1]);
        binding.countText3.setText(colorCounts[2]);
        binding.countText4.setText(colorCounts[3]);
        binding.countText5.setText(colorCounts[4]);

        boolean clickable = true;
        // The loop does not stop early, and one failing slot switches all five buttons off.
        // Example: counts {"1","0","2","2","2"} leave every button unclickable. Each entry must
        // parse as an int or parseInt throws.
        for (int i = 0; i < colorCounts.length; i++) {
            if (Integer.parseInt(colorCounts[i]) <= 0) {
                clickable = false;
            }
        }
        binding.colorButton1.setClickable(clickable);
        binding.colorButton2.setClickable(clickable);
        binding.colorButton3.setClickable(clickable);
        binding.colorButton4.setClickable(clickable);
        binding.colorButton5.setClickable(clickable);
    }

    /**
     * Passes muralId under "label". A new dialog replaces the stored reference each time, and
     * onDestroy dismisses only the one stored last.
     */
    public final void showReportDialog() {
        reportDialog = new ReportDialog();
        Bundle args = new Bundle();
        args.putString("label", muralId);
        reportDialog.setArguments(args);
        reportDialog.show(getSupportFragmentManager(), "report");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The presentation dialog also gets muralId under "label"; the ruler dialog below gets
            // no arguments.
            case R.id.presentationView:
                presentationDialog = new PresentationDialog();
                Bundle args = new Bundle();
                args.putString("label", muralId);
                presentationDialog.setArguments(args);
                presentationDialog.show(getSupportFragmentManager(), "presentation");
                break;
            case R.id.rulerButton:
                rulerDialog = new RulerDialog();
                rulerDialog.show(getSupportFragmentManager(), "ruler");
                break;
            case R.id.resetButton:
                // Navigates up first, then rebuilds the arrays and views from the entry at
                // currentIndex and turns selection off; if slot 0 is already complete,
                // setColorsEnabled opens the report instead.
                navController.navigateUp();
                updateColorArrays();
                updateProgressText();
                updateColorCountViews();
                setColorsEnabled(false);
                break;
            case R.id.nextButton:
                // The whole pigment list goes to the next fragment under "pigmentData". mural_a
                // leads to B, mural_b to C and mural_c to D; any other muralId, mural_d included,
                // navigates nowhere, yet the views below are still refreshed.
                Bundle data = new Bundle();
                data.putSerializable("pigmentData", pigmentList);
                if (TextUtils.equals(muralId, muralNames[0])) {
                    navController.navigate(R.id.muralFragmentB, data);
                } else if (TextUtils.equals(muralId, muralNames[1])) {
                    navController.navigate(R.id.muralFragmentC, data);
                } else if (TextUtils.equals(muralId, muralNames[2])) {
                    navController.navigate(R.id.muralFragmentD, data);
                }

                updateColorArrays();
                updateProgressText();
                updateColorCountViews();
                setColorsEnabled(false);
                break;
            // All five color buttons share one toggle; which button was tapped is not
            // distinguished.
            case R.id.colorButton1:
            case R.id.colorButton2:
            case R.id.colorButton3:
            case R.id.colorButton4:
            case R.id.colorButton5:
                setColorsEnabled(!selected);
                break;
            case R.id.repairButton:
                // Posts message 0x111 after 3000 ms and shows the repair gif at once; the handler
                // below reacts to that message.
                handler.sendEmptyMessageDelayed(0x111, 3000);
                binding.gifView.setVisibility(View.VISIBLE);
                // A failed gif load is printed, and the save request below is still sent.
                try {
                    Glide.with(DunHuangActivity.this).d().load("file:///android_asset/gif/mural/mural_repair.gif").into(binding.gifView);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Both flags restart at false for every repair, so a late timer from an earlier
                // tap sees a fresh state.
                loading = false;
                animationDone = false;
                // The picture number comes from the entry at currentIndex, so pigmentList must be
                // non-null and hold that index here.
                String picNo = pigmentList.get(currentIndex).PicNo;
                ((DunHuangActivity) presenter.view).showLoadingDialog("");
                DunHuangModel model = presenter.model;
                SaveColorCallback callback = new SaveColorCallback(presenter);
                // Parameters are the action name, user and device ids, the device MAC and type
                // looked up by device id in the per-user database, the picture number, and a fixed
                // UsedColor of one for each of the five colors.
                HashMap params = UrlUtils.createParams("Action", "dhusedcolor");
                params.put("UserId", model.userId);
                params.put("DeviceId", model.deviceId);
                params.put("DeviceMac", UserDatabase.getInstance(model.context, model.userId).deviceDao().getDeviceMac(model.deviceId));
                params.put("DeviceType", UserDatabase.getInstance(model.context, model.userId).deviceDao().getDeviceType(model.deviceId));
                params.put("PicNo", picNo);
                params.put("UsedColor", "1|1|1|1|1");
                // The reply goes to a SaveColorCallback built around the presenter; onClick does
                // nothing more after posting.
                model.apiService.postTorremexApi(new ApiRequest(), params, new ApiResponseCallback(model.context, callback));
                break;
            default:
                break;
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the activity.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Handler一旦收到发送的消息， 该方法会被执行
            if (msg.what == 0x111) {
                animationDone = true;
                if (loading) {
                    binding.gifView.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Takes the first fragment of the activity's manager as the NavHostFragment and walks its
     * child fragments. Only the type that matches currentIndex receives showMuralBackground(index,
     * true); for example, currentIndex 2 reaches a MuralFragmentC child, and an index outside 0 to
     * 3 reaches nothing.
     */
    public final void notifyFragments(int index) {
        final List<Fragment> fragments = ((NavHostFragment) getSupportFragmentManager().getFragments().get(0)).getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (currentIndex == 0 && fragment instanceof MuralFragmentA) {
                ((MuralFragmentA) fragment).showMuralBackground(index, true);
            }
            if (currentIndex == 1 && fragment instanceof MuralFragmentB) {
                ((MuralFragmentB) fragment).showMuralBackground(index, true);
            }
            if (currentIndex == 2 && fragment instanceof MuralFragmentC) {
                ((MuralFragmentC) fragment).showMuralBackground(index, true);
            }
            if (currentIndex == 3 && fragment instanceof MuralFragmentD) {
                ((MuralFragmentD) fragment).showMuralBackground(index, true);
            }
        }
    }

    /**
     * These MuralView callbacks map directly onto the base activity's loading dialog and toast
     * helpers.
     */
    @Override
    public final void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public final void showError(String msg) {
        showToast(msg, 0);
    }

    @Override
    public final void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a second onCreate on the same instance from registering this subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = LayoutInflater.from(this).inflate(2131492918, null, false);
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the missing view for
        // the exception after the block.
        missingId:
        {
            id = 2131296403;
            ImageView presentationView = (ImageView) ViewFinder.findChildViewById(view, id);
            if (presentationView == null) {
                break missingId;
            }
            id = 2131296408;
            ImageButton rulerButton = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (rulerButton == null) {
                break missingId;
            }
            id = 2131296432;
            ImageButton resetButton = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (resetButton == null) {
                break missingId;
            }
            id = 2131296438;
            ImageButton nextButton = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = 2131296728;
            ImageView colorButton1 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (colorButton1 == null) {
                break missingId;
            }
            id = 2131296729;
            ImageView colorButton2 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (colorButton2 == null) {
                break missingId;
            }
            id = 2131296730;
            ImageView colorButton3 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (colorButton3 == null) {
                break missingId;
            }
            id = 2131296731;
            ImageView colorButton4 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (colorButton4 == null) {
                break missingId;
            }
            id = 2131296732;
            ImageView colorButton5 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (colorButton5 == null) {
                break missingId;
            }
            id = 2131296773;
            ImageView gifView = (ImageView) ViewFinder.findChildViewById(view, id);
            if (gifView == null) {
                break missingId;
            }
            // This view must exist but is not passed to the binding; the same holds for the lookup
            // below.
            id = 2131296897;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131296920;
            RelativeLayout repairButton = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (repairButton == null) {
                break missingId;
            }
            id = 2131297044;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131297794;
            AppCompatTextView appCompatTextView1 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
            if (appCompatTextView1 == null) {
                break missingId;
            }
            id = 2131297795;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
            if (appCompatTextView2 == null) {
                break missingId;
            }
            id = 2131297796;
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
            if (appCompatTextView3 == null) {
                break missingId;
            }
            id = 2131297797;
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
            if (appCompatTextView4 == null) {
                break missingId;
            }
            id = 2131297798;
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
            if (appCompatTextView5 == null) {
                break missingId;
            }
            id = 2131297805;
            TextView textView1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView1 == null) {
                break missingId;
            }
            id = 2131297806;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView2 == null) {
                break missingId;
            }
            id = 2131297807;
            TextView textView3 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView3 == null) {
                break missingId;
            }
            id = 2131297808;
            TextView textView4 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView4 == null) {
                break missingId;
            }
            id = 2131297809;
            TextView textView5 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView5 == null) {
                break missingId;
            }
            id = 2131297810;
            TextView textView6 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView6 == null) {
                break missingId;
            }
            id = 2131297811;
            TextView textView7 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView7 == null) {
                break missingId;
            }
            id = 2131297812;
            TextView textView8 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView8 == null) {
                break missingId;
            }
            id = 2131297813;
            TextView textView9 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView9 == null) {
                break missingId;
            }
            id = 2131297814;
            TextView textView10 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView10 == null) {
                break missingId;
            }
            id = 2131297888;
            TextView textView11 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView11 == null) {
                break missingId;
            }
            RelativeLayout root = (RelativeLayout) view;
            binding = new DunHuangBinding(root, presentationView, rulerButton, resetButton, nextButton,
                    colorButton1, colorButton2, colorButton3, colorButton4, colorButton5, gifView, repairButton,
                    titleText, appCompatTextView1, appCompatTextView2, appCompatTextView3, appCompatTextView4,
                    appCompatTextView5, textView1, textView2, textView3, textView4, textView5, textView6,
                    textView7, textView8, textView9, textView10, textView11);
            // The content view is set before the presenter is created, so init runs against a
            // complete binding.
            setContentView(root);
            presenter = new DunHuangPresenter(this, this);
            presenter.init();
            binding.presentationView.setOnClickListener(this);
            binding.rulerButton.setOnClickListener(this);
            binding.colorButton1.setOnClickListener(this);
            binding.colorButton2.setOnClickListener(this);
            binding.colorButton3.setOnClickListener(this);
            binding.colorButton4.setOnClickListener(this);
            binding.colorButton5.setOnClickListener(this);
            binding.resetButton.setOnClickListener(this);
            binding.nextButton.setOnClickListener(this);
            binding.repairButton.setOnClickListener(this);
            // Must come after setOnClickListener, which makes a view clickable; repair stays
            // untappable until setColorsEnabled(true).
            binding.repairButton.setClickable(false);

            // Both fonts load from assets; the title font is used for the title only, and the
            // other font covers the footer, count, label and progress texts.
            Typeface typefaceTitle = Typeface.createFromAsset(getAssets(), "fonts/regula_title.ttf");
            Typeface typefaceFooter = Typeface.createFromAsset(getAssets(), "fonts/regula.ttf");
            binding.titleText.setTypeface(typefaceTitle);
            binding.footerText.setTypeface(typefaceFooter);
            binding.titleText.setText(titles[0]);
            binding.countText1.setTypeface(typefaceFooter);
            binding.countText2.setTypeface(typefaceFooter);
            binding.countText3.setTypeface(typefaceFooter);
            binding.countText4.setTypeface(typefaceFooter);
            binding.countText5.setTypeface(typefaceFooter);
            binding.labelText1.setTypeface(typefaceFooter);
            binding.labelText2.setTypeface(typefaceFooter);
            binding.labelText3.setTypeface(typefaceFooter);
            binding.labelText4.setTypeface(typefaceFooter);
            binding.labelText5.setTypeface(typefaceFooter);
            binding.progressText1.setTypeface(typefaceFooter);
            binding.progressText2.setTypeface(typefaceFooter);
            binding.progressText3.setTypeface(typefaceFooter);
            binding.progressText4.setTypeface(typefaceFooter);
            binding.progressText5.setTypeface(typefaceFooter);
            // Presentation and ruler buttons start disabled here.
            binding.presentationView.setEnabled(false);
            binding.rulerButton.setEnabled(false);

            // Finds the NavController of the nav_mural host; the destination listener is given
            // this activity.
            navController = DeviceInfoPageFactory.findNavController(this, R.id.nav_mural);
            navController.addOnDestinationChangedListener(new DunHuangDestinationListener(this));

            // If colorCounts still holds its all-"0" defaults at this point, every color button
            // starts unclickable.
            updateColorCountViews();

            // An award dialog opens at start only when the launching intent carries a nonzero
            // "point"; a missing extra defaults to 0 and shows nothing, while absent "colors" or
            // "amPm" arrive as null.
            int point = getIntent().getIntExtra("point", 0);
            String colors = getIntent().getStringExtra("colors");
            String amPm = getIntent().getStringExtra("amPm");
            if (point != 0) {
                awardDialog = new AwardDialog();
                Bundle args = new Bundle();
                args.putInt("point", point);
                args.putString("colors", colors);
                args.putString("amPm", amPm);
                awardDialog.setArguments(args);
                awardDialog.show(getSupportFragmentManager(), "award");
            }
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    /**
     * Unregisters from EventBus, dismisses any of the four dialogs still visible, and removes
     * pending 0x111 messages so the timer cannot reach the binding after destruction.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (Objects.nonNull(rulerDialog) && rulerDialog.isVisible()) {
            rulerDialog.dismiss();
        }
        if (Objects.nonNull(presentationDialog) && presentationDialog.isVisible()) {
            presentationDialog.dismiss();
        }
        if (Objects.nonNull(awardDialog) && awardDialog.isVisible()) {
            awardDialog.dismiss();
        }
        if (Objects.nonNull(reportDialog) && reportDialog.isVisible()) {
            reportDialog.dismiss();
        }
        handler.removeMessages(0x111);
    }

    /**
     * Delivered on the main thread, and only AwardEvent is handled: the presenter reloads, then a
     * new award dialog shows the event's point, colors and amPm and replaces the stored
     * awardDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof AwardEvent) {
            presenter.init();
            AwardEvent awardEvent = (AwardEvent) event;
            awardDialog = new AwardDialog();
            Bundle args = new Bundle();
            args.putInt("point", awardEvent.point);
            args.putString("colors", awardEvent.colors);
            args.putString("amPm", awardEvent.amPm);
            awardDialog.setArguments(args);
            awardDialog.show(getSupportFragmentManager(), "award");
        }
    }
}
