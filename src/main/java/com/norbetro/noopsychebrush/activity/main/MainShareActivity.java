/*
 * Shows one brushing record as a shareable card and sends a picture of that card to a share
 * platform or to the gallery. onCreate inflates the layout and looks up every required view by id,
 * building the binding objects by hand; if a view is absent it throws a NullPointerException that
 * names it. It then reads the record from saved state or the launching intent, creates a
 * SharePresenter and fills in the header, the score or region section, the bind-days figures and
 * the time figures, reading the user and public databases as it goes. The presenter holds this
 * activity as both its view and its context, so the code reaches views through casts back to
 * MainShareActivity. toShare opens a ShareDialog; the user's choice draws the scroll content into
 * a bitmap, saves it through ImageUtils and passes the file to UMShareAPI.
 */
package com.norbetro.noopsychebrush.activity.main;

import a.z.s;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import app.base.tool.brush.BrushTypeUtils;
import app.brush.core.data.dao.publicdata.BrushPlanDaoImpl;
import app.brush.core.data.dao.userdata.DeviceInfoDao;
import app.brush.core.data.dao.userdata.DeviceInfoDaoImpl;
import app.brush.core.databinding.MainShareActivityBinding;
import app.brush.core.databinding.ShareRegionLayoutBinding;
import app.brush.core.databinding.ShareResultLayoutBinding;
import app.brush.core.model.share.ShareModel;
import app.brush.core.presenter.share.SharePresenter;
import app.brush.core.ui.share.ShareView;
import app.brush.core.widget.dialog.ShareDialog;
import app.common.util.ImageUtils;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.CircleProgressView;
import com.cyrivo.baselibrary.widget.HorizontalProgressView;
import com.cyrivo.baselibrary.widget.dentalcast.DentalCastRegionView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.norbetro.noopsychebrush.db.PublicDatabase;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.BrushPlanEntity;
import com.norbetro.noopsychebrush.db.entity.user.BrushRecordEntity;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Random;

/**
 * Serves as the ShareView for SharePresenter. The code below casts the presenter's view to this
 * class to reach binding and getScoreText, so the presenter must be built with this activity and
 * no other ShareView.
 */
public class MainShareActivity extends BaseActivity implements ShareView {
    /**
     * Built by hand in onCreate, and set only after every required view has been found. Every
     * later write to the screen, whether it comes from the activity or from the presenter, goes
     * through this field.
     */
    public MainShareActivityBinding binding;
    /**
     * Assigned in onCreate right after the record is read. onDestroy reads
     * presenter.model.disposable, so it relies on onCreate having run at least that far.
     */
    public SharePresenter presenter;
    /**
     * Stays null until toShare first runs, and each later toShare call replaces it with a new
     * dialog. onDestroy dismisses only the dialog stored here.
     */
    public ShareDialog shareDialog;
    /**
     * Holds the record being shared. It is restored from the "ShareData" bundle key when the
     * activity is recreated, or else read from the intent extra "shareData"; the two keys differ
     * in case. When it is null, none of the score, region or time views get filled.
     */
    public BrushRecordEntity brushRecordEntity;

    /**
     * The presenter's score branch writes its tier message through this accessor, which gives the
     * messageText of the result section and not the one in the region section.
     */
    public TextView getScoreText() {
        return this.binding.shareResult.messageText;
    }

    @Override
    public void showMessage(String str) {
        // Implements the ShareView callback by showing a toast, passing 0 as the second argument;
        // the share-result messages use 1 for that argument.
        showToast(str, 0);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // The superclass handles the result first, and the result is then forwarded to the Umeng
        // share SDK. The SDK needs it to finish a share started with ShareAction and to call
        // presenter.shareListener once control comes back from the platform's app.
        super.onActivityResult(i, i2, intent);
        UMShareAPI.get(this).onActivityResult(i, i2, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates with no parent and attachToRoot set to false, so the returned view is the
        // layout root itself. Further down it is cast to RelativeLayout and passed to
        // setContentView.
        View inflate = LayoutInflater.from(this).inflate(2131492924, null, false);
        ImageView imageView = (ImageView) inflate.findViewById(2131296669);
        // Starts as the id of the region include itself. No branch overwrites it when the inner
        // lookup with that same id fails, so in that case the exception names this id.
        int regionMissingId = 2131296813;
        // Starts as the id of the second image view. The check on that lookup has no else branch,
        // so when it fails control leaves the labeled block with this value and the final
        // exception reports it.
        int missingId = 2131296695;
        // A failed lookup records the resource id that is reported in the exception below
        views:
        {
            // Each lookup that succeeds nests one level deeper. A failure stores the id it looked
            // for and breaks out of the views block, so only the first absent view is reported.
            // Views inside the two included sections are searched within their own root, and their
            // failures throw right away using that root's resources.
            if (imageView != null) {
                ImageView imageView2 = (ImageView) inflate.findViewById(2131296695);
                if (imageView2 != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(2131296793);
                    if (relativeLayout != null) {
                        // Children of the result section are looked up within resultView, not
                        // within the whole layout. This keeps them apart from the region section's
                        // children, which share two of the same ids.
                        View resultView = inflate.findViewById(2131296803);
                        if (resultView != null) {
                            TextView resultText = (TextView) resultView.findViewById(2131296483);
                            // Starts as the id of the circle progress view, because that lookup
                            // has no else branch of its own. When it fails, this default is the id
                            // reported.
                            int resultMissingId = 2131297102;
                            if (resultText != null) {
                                CircleProgressView circleProgressView = (CircleProgressView) resultView.findViewById(2131297102);
                                if (circleProgressView != null) {
                                    TextView resultMsg1 = (TextView) resultView.findViewById(2131297350);
                                    if (resultMsg1 != null) {
                                        TextView resultMsg2 = (TextView) resultView.findViewById(2131297355);
                                        if (resultMsg2 != null) {
                                            // Wraps the five result-section views. The included
                                            // root is cast to RelativeLayout, which throws
                                            // ClassCastException if that include's root is of
                                            // another type.
                                            ShareResultLayoutBinding resultBinding = new ShareResultLayoutBinding((RelativeLayout) resultView, resultText, circleProgressView, resultMsg1, resultMsg2);
                                            // The region section's children are searched only
                                            // within regionView. The ids for the two message text
                                            // views here are the same ones used in the result
                                            // section, so each search finds the copy inside its
                                            // own include.
                                            View regionView = inflate.findViewById(2131296813);
                                            if (regionView != null) {
                                                DentalCastRegionView dentalCastRegionView = (DentalCastRegionView) regionView.findViewById(2131296530);
                                                if (dentalCastRegionView != null) {
                                                    LinearLayout linearLayout = (LinearLayout) regionView.findViewById(2131296777);
                                                    if (linearLayout != null) {
                                                        // This searches regionView for the same id as the
                                                        // include itself. View.findViewById matches the view
                                                        // it is called on, so when the include root carries
                                                        // that id this returns regionView itself.
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) regionView.findViewById(2131296813);
                                                        if (relativeLayout2 != null) {
                                                            TextView regionMsg1 = (TextView) regionView.findViewById(2131297350);
                                                            if (regionMsg1 != null) {
                                                                TextView regionMsg2 = (TextView) regionView.findViewById(2131297355);
                                                                if (regionMsg2 != null) {
                                                                    // Wraps the six region-section views in the order
                                                                    // the ShareRegionLayoutBinding constructor expects.
                                                                    // Casting regionView to RelativeLayout needs the
                                                                    // include's root to be that type.
                                                                    ShareRegionLayoutBinding regionBinding = new ShareRegionLayoutBinding((RelativeLayout) regionView, dentalCastRegionView, linearLayout, relativeLayout2, regionMsg1, regionMsg2);
                                                                    // The remaining lookups search the whole inflated
                                                                    // tree for the card, the header layouts, the scroll
                                                                    // view, the two horizontal progress bars and the
                                                                    // nine text views.
                                                                    CardView cardView = (CardView) inflate.findViewById(2131296826);
                                                                    if (cardView != null) {
                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(2131296836);
                                                                        if (relativeLayout3 != null) {
                                                                            RelativeLayout relativeLayout4 = (RelativeLayout) inflate.findViewById(2131296867);
                                                                            if (relativeLayout4 != null) {
                                                                                NestedScrollView nestedScrollView = (NestedScrollView) inflate.findViewById(2131296879);
                                                                                if (nestedScrollView != null) {
                                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) inflate.findViewById(2131296902);
                                                                                    if (relativeLayout5 != null) {
                                                                                        HorizontalProgressView horizontalProgressView = (HorizontalProgressView) inflate.findViewById(2131297096);
                                                                                        if (horizontalProgressView != null) {
                                                                                            HorizontalProgressView horizontalProgressView2 = (HorizontalProgressView) inflate.findViewById(2131297097);
                                                                                            if (horizontalProgressView2 != null) {
                                                                                                TextView textView5 = (TextView) inflate.findViewById(2131297339);
                                                                                                if (textView5 != null) {
                                                                                                    TextView textView6 = (TextView) inflate.findViewById(2131297340);
                                                                                                    if (textView6 != null) {
                                                                                                        TextView textView7 = (TextView) inflate.findViewById(2131297413);
                                                                                                        if (textView7 != null) {
                                                                                                            TextView textView8 = (TextView) inflate.findViewById(2131297477);
                                                                                                            if (textView8 != null) {
                                                                                                                TextView textView9 = (TextView) inflate.findViewById(2131297479);
                                                                                                                if (textView9 != null) {
                                                                                                                    TextView textView10 = (TextView) inflate.findViewById(2131297502);
                                                                                                                    if (textView10 != null) {
                                                                                                                        TextView textView11 = (TextView) inflate.findViewById(2131297509);
                                                                                                                        if (textView11 != null) {
                                                                                                                            TextView textView12 = (TextView) inflate.findViewById(2131297548);
                                                                                                                            if (textView12 != null) {
                                                                                                                                TextView textView13 = (TextView) inflate.findViewById(2131297553);
                                                                                                                                if (textView13 != null) {
                                                                                                                                    // Casting to RelativeLayout needs the layout's root
                                                                                                                                    // element to be a RelativeLayout; any other type
                                                                                                                                    // throws ClassCastException at this point.
                                                                                                                                    RelativeLayout rootLayout = (RelativeLayout) inflate;
                                                                                                                                    // The arguments must follow the order of
                                                                                                                                    // MainShareActivityBinding's constructor parameters.
                                                                                                                                    // Because several of them share a type, a swap here
                                                                                                                                    // would compile but put text into the wrong views.
                                                                                                                                    this.binding = new MainShareActivityBinding(rootLayout, imageView, imageView2, relativeLayout, resultBinding, regionBinding, cardView, relativeLayout3, relativeLayout4, nestedScrollView, relativeLayout5, horizontalProgressView, horizontalProgressView2, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13);
                                                                                                                                    // The content view is set only once every lookup has
                                                                                                                                    // succeeded. If any view is absent, the activity
                                                                                                                                    // throws before it shows anything.
                                                                                                                                    setContentView(rootLayout);
                                                                                                                                    // A non-null bundle means the activity is being
                                                                                                                                    // recreated, so the record saved under "ShareData"
                                                                                                                                    // in onSaveInstanceState is used in place of the
                                                                                                                                    // intent. A missing key or missing extra leaves the
                                                                                                                                    // record null.
                                                                                                                                    if (bundle != null) {
                                                                                                                                        this.brushRecordEntity = (BrushRecordEntity) bundle.getSerializable("ShareData");
                                                                                                                                    } else {
                                                                                                                                        this.brushRecordEntity = (BrushRecordEntity) getIntent().getSerializableExtra("shareData");
                                                                                                                                    }
                                                                                                                                    // This activity is passed in both argument
                                                                                                                                    // positions. Later steps cast the presenter's view
                                                                                                                                    // to MainShareActivity and its context to Activity,
                                                                                                                                    // and both casts rely on this.
                                                                                                                                    SharePresenter sharePresenter = new SharePresenter(this, this);
                                                                                                                                    this.presenter = sharePresenter;
                                                                                                                                    TextView userNameView = this.binding.userNameText;
                                                                                                                                    // The header shows the login nickname by default.
                                                                                                                                    // When a device name is found, the nickname and that
                                                                                                                                    // name are combined through a format string
                                                                                                                                    // resource.
                                                                                                                                    ShareModel shareModel = sharePresenter.model;
                                                                                                                                    String loginNickName = shareModel.userInfo.getLoginNickName();
                                                                                                                                    String deviceName = "";
                                                                                                                                    // The device table is read only when the model has a
                                                                                                                                    // non-empty device id; otherwise deviceName stays
                                                                                                                                    // empty and the plain nickname is shown. A device
                                                                                                                                    // row with an empty name gives the same result.
                                                                                                                                    if (!TextUtils.isEmpty(shareModel.deviceId)) {
                                                                                                                                        DeviceInfoDao deviceInfoDao = UserDatabase.getInstance(shareModel.context, shareModel.userId).deviceInfoDao();
                                                                                                                                        DeviceInfoEntity deviceInfo = ((DeviceInfoDaoImpl) deviceInfoDao).getDeviceInfo(shareModel.deviceId);
                                                                                                                                        if (deviceInfo != null) {
                                                                                                                                            deviceName = deviceInfo.getDeviceName();
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    if (!TextUtils.isEmpty(deviceName)) {
                                                                                                                                        // The format string takes two arguments: the
                                                                                                                                        // nickname first and the device name second. With
                                                                                                                                        // nickname N and device D, the text becomes the
                                                                                                                                        // resource pattern filled with N and then D.
                                                                                                                                        loginNickName = String.format(shareModel.context.getString(2131886483), loginNickName, deviceName);
                                                                                                                                    }
                                                                                                                                    userNameView.setText(loginNickName);
                                                                                                                                    // After loading the avatar, the next four statements
                                                                                                                                    // show the bind-days text, the point text, the stats
                                                                                                                                    // layout and its label only when hasBoundDevice is
                                                                                                                                    // true. They pass 0 (View.VISIBLE) when it is true
                                                                                                                                    // and 8 (View.GONE) when it is not, calling
                                                                                                                                    // hasBoundDevice once for each view.
                                                                                                                                    ImageUtils.loadImage(((MainShareActivity) sharePresenter.view).binding.avatarImage, sharePresenter.model.userInfo.getLoginAvatar());
                                                                                                                                    ((MainShareActivity) sharePresenter.view).binding.bindDaysText.setVisibility(sharePresenter.model.hasBoundDevice() ? 0 : 8);
                                                                                                                                    ((MainShareActivity) sharePresenter.view).binding.pointText.setVisibility(sharePresenter.model.hasBoundDevice() ? 0 : 8);
                                                                                                                                    ((MainShareActivity) sharePresenter.view).binding.statsLayout.setVisibility(sharePresenter.model.hasBoundDevice() ? 0 : 8);
                                                                                                                                    ((MainShareActivity) sharePresenter.view).binding.statsLabel.setVisibility(sharePresenter.model.hasBoundDevice() ? 0 : 8);
                                                                                                                                    // Everything from here to the return needs a record.
                                                                                                                                    // With a null record, the sections below keep
                                                                                                                                    // whatever the layout shows by default.
                                                                                                                                    BrushRecordEntity brushRecord = this.brushRecordEntity;
                                                                                                                                    SharePresenter sharePresenter2 = this.presenter;
                                                                                                                                    if (brushRecord != null) {
                                                                                                                                        // The presenter stores the region count for the
                                                                                                                                        // record's type. A count of zero or less shows the
                                                                                                                                        // circular score section; a positive count shows the
                                                                                                                                        // tooth-region map.
                                                                                                                                        sharePresenter2.regionCount = BrushTypeUtils.getRegionCount(brushRecord.getType());
                                                                                                                                        // Score branch: it shows the result section and
                                                                                                                                        // writes the score twice, once as percent text such
                                                                                                                                        // as "85%" and once as the progress value of the
                                                                                                                                        // circle.
                                                                                                                                        if (sharePresenter2.regionCount <= 0) {
                                                                                                                                            ((MainShareActivity) sharePresenter2.view).binding.shareResult.root.setVisibility(0);
                                                                                                                                            ((MainShareActivity) sharePresenter2.view).binding.shareResult.percentText.setText(brushRecord.getScore() + "%");
                                                                                                                                            ((MainShareActivity) sharePresenter2.view).binding.shareResult.scoreProgress.setProgress(brushRecord.getScore());
                                                                                                                                            // The circle's label has three tiers. A score of 90
                                                                                                                                            // or more picks the first string, 60 to 89 picks the
                                                                                                                                            // second, and anything lower picks the third; for
                                                                                                                                            // example, 75 gives the second label.
                                                                                                                                            CircleProgressView scoreProgress = ((MainShareActivity) sharePresenter2.view).binding.shareResult.scoreProgress;
                                                                                                                                            ShareModel scoreModel = sharePresenter2.model;
                                                                                                                                            int score = brushRecord.getScore();
                                                                                                                                            scoreProgress.setShowText(score >= 90 ? scoreModel.context.getString(2131886334) : score >= 60 ? scoreModel.context.getString(2131886333) : scoreModel.context.getString(2131886330));
                                                                                                                                            // The message text uses separate thresholds from the
                                                                                                                                            // circle label: below 80, 80 to 89, 90 to 99, and
                                                                                                                                            // everything else. So 85 picks the second message,
                                                                                                                                            // while a score of exactly 100, or anything above
                                                                                                                                            // it, falls to the last branch.
                                                                                                                                            if (brushRecord.getScore() < 80) {
                                                                                                                                                ((MainShareActivity) sharePresenter2.view).getScoreText().setText(sharePresenter2.context.getString(2131886928));
                                                                                                                                            } else if (80 <= brushRecord.getScore() && brushRecord.getScore() < 90) {
                                                                                                                                                ((MainShareActivity) sharePresenter2.view).getScoreText().setText(sharePresenter2.context.getString(2131886929));
                                                                                                                                            } else if (90 <= brushRecord.getScore() && brushRecord.getScore() < 100) {
                                                                                                                                                ((MainShareActivity) sharePresenter2.view).getScoreText().setText(sharePresenter2.context.getString(2131886930));
                                                                                                                                            } else {
                                                                                                                                                ((MainShareActivity) sharePresenter2.view).getScoreText().setText(sharePresenter2.context.getString(2131886931));
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            ((MainShareActivity) sharePresenter2.view).binding.shareRegion.root.setVisibility(0);
                                                                                                                                            ((MainShareActivity) sharePresenter2.view).binding.shareRegion.percentText.setText(brushRecord.getScore() + "%");
                                                                                                                                            // Region branch: it shows the region section with
                                                                                                                                            // the score as percent text, then works out one
                                                                                                                                            // color value per region from the gesture data, the
                                                                                                                                            // power data and the brushing duration.
                                                                                                                                            String gestureArray = brushRecord.getGestureArray();
                                                                                                                                            String powerArray = brushRecord.getPowerArray();
                                                                                                                                            DentalCastRegionView dentalCastRegionView2 = ((MainShareActivity) sharePresenter2.view).binding.shareRegion.regionView;
                                                                                                                                            int timeLong = brushRecord.getTimeLong();
                                                                                                                                            int regionCount = sharePresenter2.regionCount;
                                                                                                                                            // Every region starts at 4. These defaults stay in
                                                                                                                                            // place when the gesture string is empty, or when
                                                                                                                                            // the region count and the number of fields do not
                                                                                                                                            // match any case below.
                                                                                                                                            int[] regionColors = new int[regionCount];
                                                                                                                                            for (int index = 0; index < regionCount; index++) {
                                                                                                                                                regionColors[index] = 4;
                                                                                                                                            }
                                                                                                                                            // The gesture string is split on '#'. Each case
                                                                                                                                            // needs both a matching region count and a minimum
                                                                                                                                            // number of fields: 4 regions need at least 5 fields
                                                                                                                                            // and use s.K0, 8 regions need at least 12 and use
                                                                                                                                            // s.L0, and 12 regions need at least 12 and use
                                                                                                                                            // s.J0, which also takes the power string. For
                                                                                                                                            // example, 4 regions with "a#b#c#d#e" gives 5 fields
                                                                                                                                            // and takes the first case.
                                                                                                                                            if (!TextUtils.isEmpty(gestureArray)) {
                                                                                                                                                String[] split = gestureArray.split("#");
                                                                                                                                                if (split == null) {
                                                                                                                                                    regionColors = null;
                                                                                                                                                } else if (regionCount == 4 && split.length >= 5) {
                                                                                                                                                    // The returned values overwrite the defaults
                                                                                                                                                    // starting at index 0. Any regions past the end of
                                                                                                                                                    // the returned array keep the value 4.
                                                                                                                                                    int[] colors = s.K0(split, timeLong);
                                                                                                                                                    for (int index = 0; index < colors.length; index++) {
                                                                                                                                                        regionColors[index] = colors[index];
                                                                                                                                                    }
                                                                                                                                                } else if (regionCount == 8 && split.length >= 12) {
                                                                                                                                                    int[] colors = s.L0(split, timeLong);
                                                                                                                                                    for (int index = 0; index < colors.length; index++) {
                                                                                                                                                        regionColors[index] = colors[index];
                                                                                                                                                    }
                                                                                                                                                } else if (regionCount == 12 && split.length >= 12) {
                                                                                                                                                    int[] colors = s.J0(split, powerArray, timeLong);
                                                                                                                                                    for (int index = 0; index < colors.length; index++) {
                                                                                                                                                        regionColors[index] = colors[index];
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            // Passes the finished array to the dental-cast view,
                                                                                                                                            // which colors the regions from it.
                                                                                                                                            dentalCastRegionView2.setRegionColor(regionColors);
                                                                                                                                            // Random.nextInt(6) returns a value from 0 to 5, so
                                                                                                                                            // it picks one of the six message resources with
                                                                                                                                            // equal odds. A new Random is used each time, so a
                                                                                                                                            // recreated activity may show a different message.
                                                                                                                                            int[] messageIds = {2131886935, 2131886936, 2131886937, 2131886938, 2131886939, 2131886940};
                                                                                                                                            ((MainShareActivity) sharePresenter2.view).binding.shareRegion.messageText.setText(sharePresenter2.context.getString(messageIds[new Random().nextInt(6)]));
                                                                                                                                        }
                                                                                                                                        ((MainShareActivity) sharePresenter2.view).binding.pointText.setText(String.valueOf(sharePresenter2.model.userInfo.getUserPoint()));
                                                                                                                                        // After the point text is set from the user's
                                                                                                                                        // current points, this text is filled from a
                                                                                                                                        // two-argument format resource: the number of days
                                                                                                                                        // since the device was first bound, then the user's
                                                                                                                                        // history points.
                                                                                                                                        TextView bindDaysView = ((MainShareActivity) sharePresenter2.view).binding.bindDaysText;
                                                                                                                                        String string = sharePresenter2.context.getString(2131886544);
                                                                                                                                        Object[] formatArgs = new Object[2];
                                                                                                                                        ShareModel bindModel = sharePresenter2.model;
                                                                                                                                        // The device row is read again here, this time
                                                                                                                                        // without the empty-id check used for the header. If
                                                                                                                                        // no row is found, the day count is 0.
                                                                                                                                        DeviceInfoDao bindDeviceDao = UserDatabase.getInstance(bindModel.context, bindModel.userId).deviceInfoDao();
                                                                                                                                        DeviceInfoEntity bindDevice = ((DeviceInfoDaoImpl) bindDeviceDao).getDeviceInfo(bindModel.deviceId);
                                                                                                                                        long bindDays;
                                                                                                                                        if (bindDevice != null) {
                                                                                                                                            String firstBindTime = bindDevice.getFirstBindTime();
                                                                                                                                            // The first-bind time must match the pattern
                                                                                                                                            // "yyyy-MM-dd HH:mm:ss" and is read in the default
                                                                                                                                            // time zone. Its epoch milliseconds are divided by
                                                                                                                                            // 1000 and cast to int, giving seconds.
                                                                                                                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                                                                                                            int bindSeconds;
                                                                                                                                            try {
                                                                                                                                                bindSeconds = (int) (simpleDateFormat.parse(firstBindTime).getTime() / 1000L);
                                                                                                                                            } catch (ParseException e2) {
                                                                                                                                                e2.printStackTrace();
                                                                                                                                                // If the text cannot be parsed, the stack trace is
                                                                                                                                                // printed and bindSeconds is set to 0, so the day
                                                                                                                                                // count is measured from the epoch instead.
                                                                                                                                                bindSeconds = 0;
                                                                                                                                            }
                                                                                                                                            // The value from s.o0() minus bindSeconds is divided
                                                                                                                                            // by 86400, the number of seconds in a day, passed
                                                                                                                                            // through Math.ceil, cast to int and then widened
                                                                                                                                            // into the long bindDays.
                                                                                                                                            bindDays = (int) Math.ceil((s.o0() - bindSeconds) / 86400);
                                                                                                                                        } else {
                                                                                                                                            bindDays = 0L;
                                                                                                                                        }
                                                                                                                                        // Both format arguments are boxed into the Object
                                                                                                                                        // array in the order the format resource expects:
                                                                                                                                        // days first, then history points.
                                                                                                                                        formatArgs[0] = bindDays;
                                                                                                                                        formatArgs[1] = sharePresenter2.model.userInfo.getHistoryPoint();
                                                                                                                                        bindDaysView.setText(String.format(string, formatArgs));
                                                                                                                                        TextView useTimeView = ((MainShareActivity) sharePresenter2.view).binding.useTimeText;
                                                                                                                                        int timeLong2 = brushRecord.getTimeLong();
                                                                                                                                        // Three duration tiers, in seconds: under 60 picks
                                                                                                                                        // the first string, 60 up to and including 120 picks
                                                                                                                                        // the second, and above 120 picks the third. So 120
                                                                                                                                        // gives the second and 121 gives the third.
                                                                                                                                        useTimeView.setText(timeLong2 < 60 ? sharePresenter2.context.getString(2131886944) : timeLong2 <= 120 ? sharePresenter2.context.getString(2131886945) : sharePresenter2.context.getString(2131886946));
                                                                                                                                        // The timer string must begin with two digits, which
                                                                                                                                        // are read as the hour. An hour below 12 picks one
                                                                                                                                        // prefix and 12 or more picks the other, and the
                                                                                                                                        // prefix is followed by the text s.x0 builds from
                                                                                                                                        // the same timer string. A shorter or non-numeric
                                                                                                                                        // start throws.
                                                                                                                                        if (Integer.parseInt(brushRecord.getTimer().substring(0, 2)) < 12) {
                                                                                                                                            ((MainShareActivity) sharePresenter2.view).binding.brushClockText.setText(sharePresenter2.context.getString(2131886535) + s.x0(brushRecord.getTimer()));
                                                                                                                                        } else {
                                                                                                                                            ((MainShareActivity) sharePresenter2.view).binding.brushClockText.setText(sharePresenter2.context.getString(2131886548) + s.x0(brushRecord.getTimer()));
                                                                                                                                        }
                                                                                                                                        // Finds the brushing plan in the public database by
                                                                                                                                        // the record's scheme id and type. Its Times value
                                                                                                                                        // is the planned duration; when no plan is found it
                                                                                                                                        // is 0, and both percentages then become 0.
                                                                                                                                        ShareModel planModel = sharePresenter2.model;
                                                                                                                                        String schemeId = brushRecord.getSchemeId();
                                                                                                                                        String type = brushRecord.getType();
                                                                                                                                        BrushPlanEntity brushPlanEntity = ((BrushPlanDaoImpl) PublicDatabase.getInstance(planModel.context).brushPlanDao()).getBrushPlan(schemeId, type);
                                                                                                                                        int planTime = brushPlanEntity == null ? 0 : brushPlanEntity.Times;
                                                                                                                                        int timeLong3 = brushRecord.getTimeLong();
                                                                                                                                        String pressureRatio = brushRecord.getPressureRatio();
                                                                                                                                        float ratio = 1.0f;
                                                                                                                                        // Effective time leaves out the share of the first pressure level
                                                                                                                                        if (!TextUtils.isEmpty(pressureRatio) && !TextUtils.equals("null", pressureRatio.toLowerCase())) {
                                                                                                                                            // The pressure string holds '#'-separated integers,
                                                                                                                                            // and each one must parse or a NumberFormatException
                                                                                                                                            // is thrown. The ratio is 1 minus the first level's
                                                                                                                                            // share of the total. For example, "10#30#60" sums
                                                                                                                                            // to 100, and 1 - 10/100 gives 0.9. If the sum is 0,
                                                                                                                                            // the ratio stays 1.0.
                                                                                                                                            String[] split2 = pressureRatio.split("#");
                                                                                                                                            if (split2 != null && split2.length > 0) {
                                                                                                                                                int firstLevel = Integer.parseInt(split2[0]);
                                                                                                                                                int levelSum = 0;
                                                                                                                                                for (int index = 0; index < split2.length; index++) {
                                                                                                                                                    levelSum += Integer.parseInt(split2[index]);
                                                                                                                                                }
                                                                                                                                                if (levelSum > 0) {
                                                                                                                                                    ratio = 1.0f - firstLevel * 1.0f / levelSum;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        // Multiplies the duration by the ratio and truncates
                                                                                                                                        // toward zero. For example, 150 seconds at 0.9 gives
                                                                                                                                        // 135.
                                                                                                                                        int effectiveSeconds = (int) (timeLong3 * ratio);
                                                                                                                                        int effectivePercent;
                                                                                                                                        int totalPercent;
                                                                                                                                        // Both values are integer percentages of the planned
                                                                                                                                        // time and can go above 100. With a plan of 120
                                                                                                                                        // seconds, 135 effective seconds give 112 and 150
                                                                                                                                        // total seconds give 125. When the plan is 0 or
                                                                                                                                        // less, both are set to 0 so the code never divides
                                                                                                                                        // by zero.
                                                                                                                                        if (planTime > 0) {
                                                                                                                                            effectivePercent = (effectiveSeconds * 100) / planTime;
                                                                                                                                            totalPercent = (brushRecord.getTimeLong() * 100) / planTime;
                                                                                                                                        } else {
                                                                                                                                            effectivePercent = 0;
                                                                                                                                            totalPercent = 0;
                                                                                                                                        }
                                                                                                                                        // Splits each duration into whole minutes and
                                                                                                                                        // leftover seconds. For example, 135 seconds becomes
                                                                                                                                        // 2 minutes and 15 seconds.
                                                                                                                                        int effectiveMinutes = effectiveSeconds / 60;
                                                                                                                                        int effectiveRest = effectiveSeconds % 60;
                                                                                                                                        int totalMinutes = brushRecord.getTimeLong() / 60;
                                                                                                                                        int totalRest = brushRecord.getTimeLong() % 60;
                                                                                                                                        // The seconds part is left out when it is zero. So
                                                                                                                                        // 135 seconds is written as "2m15s" and 120 seconds
                                                                                                                                        // as "2m".
                                                                                                                                        String format = effectiveRest == 0 ? String.format("%dm", Integer.valueOf(effectiveMinutes)) : String.format("%dm%ds", Integer.valueOf(effectiveMinutes), Integer.valueOf(effectiveRest));
                                                                                                                                        // The two progress bars that follow both receive the
                                                                                                                                        // same pair of values, total percent first and
                                                                                                                                        // effective percent second. The total and effective
                                                                                                                                        // texts then place these strings into their own
                                                                                                                                        // format resources.
                                                                                                                                        String format2 = totalRest == 0 ? String.format("%dm", Integer.valueOf(totalMinutes)) : String.format("%dm%ds", Integer.valueOf(totalMinutes), Integer.valueOf(totalRest));
                                                                                                                                        ((MainShareActivity) sharePresenter2.view).binding.beforeTimeProgress.setProgress(totalPercent, effectivePercent);
                                                                                                                                        ((MainShareActivity) sharePresenter2.view).binding.afterTimeProgress.setProgress(totalPercent, effectivePercent);
                                                                                                                                        ((MainShareActivity) sharePresenter2.view).binding.totalTimeText.setText(String.format(sharePresenter2.context.getString(2131886549), format2));
                                                                                                                                        ((MainShareActivity) sharePresenter2.view).binding.effectiveTimeText.setText(String.format(sharePresenter2.context.getString(2131886560), format));
                                                                                                                                    }
                                                                                                                                    // Returning here, on the success path, skips the
                                                                                                                                    // exception that follows the labeled block.
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                                // From here outward, each level stores the id of the
                                                                                                                                // lookup that failed and breaks out of the views
                                                                                                                                // block. The NullPointerException at the end then
                                                                                                                                // names the first view that was not found.
                                                                                                                                missingId = 2131297553;
                                                                                                                                break views;
                                                                                                                            }
                                                                                                                            missingId = 2131297548;
                                                                                                                            break views;
                                                                                                                        }
                                                                                                                        missingId = 2131297509;
                                                                                                                        break views;
                                                                                                                    }
                                                                                                                    missingId = 2131297502;
                                                                                                                    break views;
                                                                                                                }
                                                                                                                missingId = 2131297479;
                                                                                                                break views;
                                                                                                            }
                                                                                                            missingId = 2131297477;
                                                                                                            break views;
                                                                                                        }
                                                                                                        missingId = 2131297413;
                                                                                                        break views;
                                                                                                    }
                                                                                                    missingId = 2131297340;
                                                                                                    break views;
                                                                                                }
                                                                                                missingId = 2131297339;
                                                                                                break views;
                                                                                            }
                                                                                            missingId = 2131297097;
                                                                                            break views;
                                                                                        }
                                                                                        missingId = 2131297096;
                                                                                        break views;
                                                                                    }
                                                                                    missingId = 2131296902;
                                                                                    break views;
                                                                                }
                                                                                missingId = 2131296879;
                                                                                break views;
                                                                            }
                                                                            missingId = 2131296867;
                                                                            break views;
                                                                        }
                                                                        missingId = 2131296836;
                                                                        break views;
                                                                    }
                                                                    // The card lookup is the first top-level lookup
                                                                    // after the two included sections have been bound,
                                                                    // so its failure is reported with the outer root's
                                                                    // resources.
                                                                    missingId = 2131296826;
                                                                    break views;
                                                                }
                                                                // A failure of either region message view sets
                                                                // regionMissingId. Control then falls through to the
                                                                // throw below, which resolves the name using the
                                                                // region root's resources.
                                                                regionMissingId = 2131297355;
                                                            } else {
                                                                regionMissingId = 2131297350;
                                                            }
                                                        }
                                                    } else {
                                                        // Reached when the linear layout inside the region
                                                        // section is not found.
                                                        regionMissingId = 2131296777;
                                                    }
                                                } else {
                                                    // Reached when the dental-cast region view is not
                                                    // found inside the region section.
                                                    regionMissingId = 2131296530;
                                                }
                                                // Thrown from inside the labeled block, so the outer
                                                // missingId is never read for failures inside the
                                                // region section.
                                                throw new NullPointerException("Missing required view with ID: ".concat(regionView.getResources().getResourceName(regionMissingId)));
                                            }
                                            // Reached when the region include itself is absent
                                            // from the inflated layout.
                                            missingId = 2131296813;
                                            break views;
                                        }
                                        // A failure of either result message view sets
                                        // resultMissingId before the result-section throw below.
                                        resultMissingId = 2131297355;
                                    } else {
                                        resultMissingId = 2131297350;
                                    }
                                }
                            } else {
                                // Reached when the first text view inside the result section is
                                // not found.
                                resultMissingId = 2131296483;
                            }
                            // Failures inside the result section are reported here using the
                            // result root's resources, before the outer handler is reached.
                            throw new NullPointerException("Missing required view with ID: ".concat(resultView.getResources().getResourceName(resultMissingId)));
                        }
                        // Reached when the result include itself is absent from the inflated
                        // layout.
                        missingId = 2131296803;
                    } else {
                        // Reached when the first top-level RelativeLayout lookup fails.
                        missingId = 2131296793;
                    }
                }
            } else {
                // Reached when the very first image view lookup fails.
                missingId = 2131296669;
            }
        }
        // Turns the recorded id into its full resource name through Resources.getResourceName, so
        // the message names the layout entry that was expected.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        // The superclass's teardown runs first; then the model's disposable is passed to s.E, and
        // any share dialog still held is dismissed.
        super.onDestroy();
        s.E(this.presenter.model.disposable);
        ShareDialog dialog = this.shareDialog;
        // shareDialog is set only by toShare, so the null check covers the case where the user
        // never opened the share dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Uses the key "ShareData", the same key onCreate reads when it receives a non-null
        // bundle, so the same record is shown after recreation.
        bundle.putSerializable("ShareData", this.brushRecordEntity);
    }

    /**
     * Ends the activity without setting a result. The View parameter is not used.
     */
    public void toBack(View view) {
        finish();
    }

    /**
     * Each call makes a new dialog and stores it in the field, replacing the earlier reference,
     * which is not dismissed here. The listener does all of the picture-making and sharing.
     */
    public void toShare(View view) {
        ShareDialog dialog = new ShareDialog(this);
        this.shareDialog = dialog;
        dialog.setOnChooseClickListener(new ShareDialog.OnChooseClickListener() {
            @Override
            public void onChoose(View view, int i) {
                // The file name is built from the current time in milliseconds, so a time value of
                // 1000 gives "Share_1000.jpg". Two saves within the same millisecond would produce
                // the same name.
                String str = "Share_" + System.currentTimeMillis() + ".jpg";
                MainShareActivity mainShareActivity = MainShareActivity.this;
                // Only choice 3 asks ImageUtils to save into the gallery; every other choice
                // passes false.
                boolean saveToGallery = i == 3;
                // Capture the whole scroll content as one image
                NestedScrollView scrollView = mainShareActivity.binding.shareScrollView;
                // The bitmap's height is the sum of the heights of the scroll view's children, not
                // the scroll view's own visible height. This way the image covers the whole
                // content.
                int contentHeight = 0;
                for (int index = 0; index < scrollView.getChildCount(); index++) {
                    contentHeight += scrollView.getChildAt(index).getHeight();
                }
                // RGB_565 uses two bytes per pixel and has no alpha channel. Bitmap.createBitmap
                // throws IllegalArgumentException when the width or the summed height is 0, for
                // example before layout has run.
                Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), contentHeight, Bitmap.Config.RGB_565);
                // Draws the scroll view through a Canvas backed by the new bitmap, so the bitmap
                // holds what the scroll view paints.
                scrollView.draw(new Canvas(bitmap));
                // ImageUtils returns the saved path. A null or empty path shows a toast and stops
                // before any platform is tried.
                String path = ImageUtils.saveBitmap(mainShareActivity, bitmap, str, saveToGallery);
                if (TextUtils.isEmpty(path)) {
                    mainShareActivity.showToast(mainShareActivity.getString(2131886983), 0);
                    return;
                }
                SharePresenter sharePresenter = mainShareActivity.presenter;
                // Choice values: 0 shares to WEIXIN, 1 to SINA, 2 to WEIXIN_CIRCLE, and 3 only
                // confirms the gallery save with a toast. Each platform choice checks first that
                // the platform's app is installed, and shows a toast and returns if it is not.
                if (i == 0) {
                    // The presenter's context is cast to Activity, which works because the
                    // presenter was created with this activity. Choices 0 and 2 share the same
                    // toast string for the missing app.
                    if (!UMShareAPI.get(sharePresenter.context).isInstall((Activity) sharePresenter.context, SHARE_MEDIA.WEIXIN)) {
                        ((MainShareActivity) sharePresenter.view).showToast(sharePresenter.context.getString(2131886559), 0);
                        return;
                    }
                    // Wraps the saved file in a UMImage and shares it. The result comes back
                    // through presenter.shareListener, after onActivityResult has forwarded the
                    // platform's reply to UMShareAPI.
                    new ShareAction((Activity) sharePresenter.context).withMedia(new UMImage(sharePresenter.context, new File(path))).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(sharePresenter.shareListener).share();
                } else if (i == 1) {
                    if (!UMShareAPI.get(sharePresenter.context).isInstall((Activity) sharePresenter.context, SHARE_MEDIA.SINA)) {
                        ((MainShareActivity) sharePresenter.view).showToast(sharePresenter.context.getString(2131886558), 0);
                        return;
                    }
                    // Same steps as choice 0, but sent to the SINA platform, with the SINA install
                    // check and its own toast before it.
                    new ShareAction((Activity) sharePresenter.context).withMedia(new UMImage(sharePresenter.context, new File(path))).setPlatform(SHARE_MEDIA.SINA).setCallback(sharePresenter.shareListener).share();
                } else if (i == 2) {
                    if (!UMShareAPI.get(sharePresenter.context).isInstall((Activity) sharePresenter.context, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                        ((MainShareActivity) sharePresenter.view).showToast(sharePresenter.context.getString(2131886559), 0);
                        return;
                    }
                    UMImage uMImage = new UMImage(sharePresenter.context, new File(path));
                    // The image is built first and then shared to WEIXIN_CIRCLE, with the same
                    // presenter callback as the other platforms.
                    new ShareAction((Activity) sharePresenter.context).withMedia(uMImage).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(sharePresenter.shareListener).share();
                } else if (i == 3) {
                    // Choice 3 has already saved the picture into the gallery, so it only shows a
                    // toast, passing 1 as the second argument.
                    mainShareActivity.showToast(mainShareActivity.getString(2131886556), 1);
                }
            }
        });
        // Shows the dialog stored in the field, which is the one that was just created and given
        // its listener.
        this.shareDialog.show();
    }
}
