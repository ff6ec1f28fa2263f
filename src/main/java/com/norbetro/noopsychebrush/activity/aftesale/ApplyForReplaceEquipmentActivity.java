/*
 * Screen for applying to replace a device, or for viewing and cancelling an existing application
 * when a ReplaceEquipmentBean is passed in or restored. For a new application, onCreate fills the
 * device list from the local database and posts getmaintaintype. When viewing, it shows the stored
 * fields with the explanation locked and relabels the submit button. Picked pictures arrive in
 * onActivityResult and are kept twice: as UploadFileBean rows for the picture adapter and as File
 * objects for upload. toSubmit does one of three things: posts cancelexchange for the existing
 * order, uploads the pictures before the application is submitted, or submits directly through the
 * presenter when no pictures were picked.
 */
package com.norbetro.noopsychebrush.activity.aftesale;

import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DeviceListAdapter;
import adapter.PictureAdapter;

import presenter.ApplyForReplaceEquipmentPresenter;
import presenter.CancelExchangeCallback;
import presenter.MaintainTypeCallback;
import presenter.UploadPictureCallback;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.entity.UploadFileBean;
import com.norbetro.noopsychebrush.entity.aftersale.ImgThumbOriginal;
import com.norbetro.noopsychebrush.entity.aftersale.MaintenanceInfo;
import com.norbetro.noopsychebrush.entity.aftersale.ReplaceEquipmentBean;
import com.norbetro.noopsychebrush.model.aftersale.AddReplaceEquipmentModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ApiRequest;

import mvp.BasePresenter;

import listener.ReplaceEquipmentBackClickListener;
import listener.ReplaceEquipmentRecordClickListener;

import contract.ApplyForReplaceEquipmentView;

import observer.MaintainTypeObserver;
import observer.UploadFilesObserver;
import observer.CancelExchangeObserver;

import databinding.ApplyForReplaceEquipmentBinding;

public class ApplyForReplaceEquipmentActivity extends BaseActivity implements ApplyForReplaceEquipmentView {

    /**
     * Used as the starting status of each newly picked picture.
     */
    public static final int DEFAULT_VALUE = 0;
    public ApplyForReplaceEquipmentBinding binding;
    /**
     * Holds the UploadFileBean entries shown by the picture adapter. This class only ever appends
     * to it, so every selection adds to the earlier ones.
     */
    public ArrayList pictureList = new ArrayList<>();
    /**
     * Runs parallel to pictureList, with one File per picked picture at its compressed path.
     * toSubmit uploads these whenever the list is non-empty.
     */
    public ArrayList fileList = new ArrayList<>();
    public ApplyForReplaceEquipmentPresenter presenter;
    /**
     * Filled from the database in onCreate for a new application. toChooseDevice toggles the
     * device list only when this has entries.
     */
    public List<DeviceInfoEntity> deviceList = new ArrayList<>();
    /**
     * Starts empty, and nothing in this class adds to it. toChooseMaintenance toggles its list
     * only when entries are present.
     */
    public List<MaintenanceInfo> maintenanceList = new ArrayList<>();
    /**
     * Non-null means an existing application is being viewed. That switches onCreate to the
     * display-only branch and toSubmit to cancellation.
     */
    public ReplaceEquipmentBean replaceEquipment;

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onShowToast(String content) {
        showToast(content, Toast.LENGTH_SHORT);
    }

    @Override
    public final void onShowLoading(String content) {
        showLoadingDialog(content);
    }

    @Override
    public final void onDismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, and only request code 909 is treated as a
        // picture selection.
        if (resultCode == RESULT_OK) {
            if(requestCode == 909){
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    UploadFileBean imageInfo = new UploadFileBean();
                    media.isCompressed();
                    media.getCompressPath();
                    media.getPath();
                    media.isCut();
                    media.getCutPath();
                    media.isOriginal();
                    media.getOriginalPath();
                    media.getAndroidQToPath();
                    media.getWidth();
                    media.getHeight();
                    media.getSize();
                    // Each new picture starts with status DEFAULT_VALUE (0) and takes its path and
                    // size from the compressed file.
                    imageInfo.status = DEFAULT_VALUE;
                    imageInfo.path = media.getCompressPath();
                    imageInfo.size = media.getSize();
                    pictureList.add(imageInfo);
                    // The File also uses the compressed path, so the adapter row and the uploaded
                    // file refer to the same image.
                    fileList.add(new File(media.getCompressPath()));
                }
                PictureAdapter pictureAdapter = presenter.pictureAdapter;
                // The adapter is made editable and given the whole accumulated list, so earlier
                // picks stay shown beside new ones. itemCount is set by hand, with 0 when the list
                // is null, before the adapter is refreshed.
                pictureAdapter.editable = true;
                pictureAdapter.uploadFiles = pictureList;
                pictureAdapter.itemCount = pictureList != null ? pictureList.size() : 0;
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and its root becomes the content view only
        // after every required child has been found.
        View view = LayoutInflater.from(this).inflate(2131492899, null, false);
        // the id of the first missing view is reported below
        int id = 2131296262;
        // Some required views are only checked for presence and are not stored in the binding. A
        // missing one still ends creation through the throw at the bottom, with id naming it.
        if ((CardView) ViewFinder.findChildViewById(view, 2131296262) != null) {
            id = 2131296263;
            TextView deviceMacText = (TextView) ViewFinder.findChildViewById(view, 2131296263);
            if (deviceMacText != null) {
                id = 2131296404;
                Button submitButton = (Button) ViewFinder.findChildViewById(view, 2131296404);
                if (submitButton != null) {
                    id = 2131296583;
                    if ((ImageView) ViewFinder.findChildViewById(view, 2131296583) != null) {
                        id = 2131296619;
                        EditText mobileEdit = (EditText) ViewFinder.findChildViewById(view, 2131296619);
                        if (mobileEdit != null) {
                            id = 2131296649;
                            EditText explainEdit = (EditText) ViewFinder.findChildViewById(view, 2131296649);
                            if (explainEdit != null) {
                                id = 2131296791;
                                RecyclerView pictureRecycler = (RecyclerView) ViewFinder.findChildViewById(view, 2131296791);
                                if (pictureRecycler != null) {
                                    id = 2131296917;
                                    if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131296917) != null) {
                                        id = 2131296918;
                                        if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131296918) != null) {
                                            id = 2131296934;
                                            if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131296934) != null) {
                                                id = 2131296977;
                                                if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131296977) != null) {
                                                    id = 2131296996;
                                                    if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131296996) != null) {
                                                        id = 2131297084;
                                                        RecyclerView deviceRecycler = (RecyclerView) ViewFinder.findChildViewById(view, 2131297084);
                                                        if (deviceRecycler != null) {
                                                            id = 2131297091;
                                                            RecyclerView maintenanceRecycler = (RecyclerView) ViewFinder.findChildViewById(view, 2131297091);
                                                            if (maintenanceRecycler != null) {
                                                                id = 2131297130;
                                                                TextView maintenanceTypeText = (TextView) ViewFinder.findChildViewById(view, 2131297130);
                                                                if (maintenanceTypeText != null) {
                                                                    id = 2131297131;
                                                                    if ((ImageView) ViewFinder.findChildViewById(view, 2131297131) != null) {
                                                                        id = 2131297572;
                                                                        TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view,
                                                                                2131297572);
                                                                        if (toolbar != null) {
                                                                            id = 2131297605;
                                                                            TextView applyTimeText = (TextView) ViewFinder.findChildViewById(view,
                                                                                    2131297605);
                                                                            if (applyTimeText != null) {
                                                                                id = 2131297686;
                                                                                TextView tipText = (TextView) ViewFinder.findChildViewById(view,
                                                                                        2131297686);
                                                                                if (tipText != null) {
                                                                                    id = 2131297687;
                                                                                    TextView selectedDeviceText = (TextView) ViewFinder.findChildViewById(view,
                                                                                            2131297687);
                                                                                    if (selectedDeviceText != null) {
                                                                                        id = 2131297804;
                                                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131297804) != null) {
                                                                                            // The root is cast to LinearLayout here, so this
                                                                                            // layout's top view must be one.
                                                                                            LinearLayout root = (LinearLayout) view;
                                                                                            binding = new ApplyForReplaceEquipmentBinding(root, deviceMacText,
                                                                                                    submitButton, mobileEdit, explainEdit, pictureRecycler,
                                                                                                    deviceRecycler, maintenanceRecycler, maintenanceTypeText,
                                                                                                    toolbar, applyTimeText, tipText, selectedDeviceText);
                                                                                            setContentView(root);

                                                                                            // initRecyclerViews runs right after the presenter
                                                                                            // is created, before either branch below uses its
                                                                                            // adapters.
                                                                                            presenter = new ApplyForReplaceEquipmentPresenter(this, this);
                                                                                            presenter.initRecyclerViews();

                                                                                            // The viewed application is restored from saved
                                                                                            // state first, otherwise from the intent. Null from
                                                                                            // both means a new application.
                                                                                            if (null != savedInstanceState) {
                                                                                                replaceEquipment = (ReplaceEquipmentBean) savedInstanceState.getSerializable("replaceEquipment");
                                                                                            } else {
                                                                                                replaceEquipment = (ReplaceEquipmentBean) getIntent().getSerializableExtra("replaceEquipment");
                                                                                            }

                                                                                            binding.toolbar.setMainTitle(getString(2131887048));
                                                                                            binding.toolbar.setLeftButtonDrawable(2131624060);
                                                                                            binding.toolbar.setLeftButtonClickListener(new ReplaceEquipmentBackClickListener(this));
                                                                                            binding.toolbar.setRightIcon(2131624336, false);
                                                                                            binding.toolbar.setRightButtonClickListener(new ReplaceEquipmentRecordClickListener(this));
                                                                                            if (null == replaceEquipment) {
                                                                                                presenter.initRecyclerViews();
                                                                                                // New application: the picture list starts empty and
                                                                                                // editable.
                                                                                                presenter.initPictureRecycler(null, true);
                                                                                                // The device list is read from the local database
                                                                                                // during onCreate. The same list object is then
                                                                                                // shared by the presenter, its device adapter and
                                                                                                // this activity's deviceList, which toChooseDevice
                                                                                                // checks.
                                                                                                List<DeviceInfoEntity> list = presenter.model.database.deviceInfoDao().queryAll();
                                                                                                presenter.deviceList = list;
                                                                                                DeviceListAdapter deviceAdapter = presenter.deviceAdapter;
                                                                                                deviceAdapter.deviceList = list;
                                                                                                deviceAdapter.notifyDataSetChanged();
                                                                                                ((ApplyForReplaceEquipmentActivity) presenter.view).deviceList = list;
                                                                                                AddReplaceEquipmentModel model = presenter.model;
                                                                                                MaintainTypeCallback callback = new MaintainTypeCallback(presenter);
                                                                                                HashMap map = android.support.v4.media.a_2.g("Action",
                                                                                                        "getmaintaintype", "Version", "0");
                                                                                                // UserId comes from the model, and the maintenance
                                                                                                // types come back to the callback built around the
                                                                                                // presenter.
                                                                                                map.put("UserId", model.userId);
                                                                                                model.retrofitManager.postTorremexApi(new ApiRequest(), map,
                                                                                                        new MaintainTypeObserver(model.context, callback));
                                                                                                // A new application has no apply time, so that line
                                                                                                // is removed from the layout.
                                                                                                binding.applyTimeText.setVisibility(View.GONE);
                                                                                            } else {
                                                                                                // Viewing case: the stored album is shown and cannot
                                                                                                // be edited. itemCount is 0 when the album is null.
                                                                                                presenter.initPictureRecycler(replaceEquipment.getApplyAlbum(), false);
                                                                                                List<ImgThumbOriginal> applyAlbum = replaceEquipment.getApplyAlbum();
                                                                                                PictureAdapter pictureAdapter = presenter.pictureAdapter;
                                                                                                pictureAdapter.editable = false;
                                                                                                pictureAdapter.albumList = applyAlbum;
                                                                                                pictureAdapter.itemCount = applyAlbum == null ? 0 : applyAlbum.size();
                                                                                                pictureAdapter.notifyDataSetChanged();
                                                                                                // Both pickers are hidden because the device and
                                                                                                // reason are already fixed.
                                                                                                setDeviceListVisible(false);
                                                                                                setMaintenanceListVisible(false);
                                                                                                // The device MAC goes into deviceMacText, not into
                                                                                                // selectedDeviceText, which the new-application
                                                                                                // submit reads.
                                                                                                binding.deviceMacText.setText(replaceEquipment.getDeviceMac());
                                                                                                binding.maintenanceTypeText.setText(replaceEquipment.getApplyReson());
                                                                                                binding.mobileEdit.setText(replaceEquipment.getUserMobile());
                                                                                                binding.explainEdit.setText(replaceEquipment.getApplyExplain());
                                                                                                // The explanation field is disabled so the stored
                                                                                                // text cannot be changed.
                                                                                                binding.explainEdit.setEnabled(false);
                                                                                                binding.applyTimeText.setVisibility(View.VISIBLE);
                                                                                                // The apply time is inserted into a format string
                                                                                                // taken from resources.
                                                                                                binding.applyTimeText.setText(String.format(getString(2131886135),
                                                                                                        replaceEquipment.getApplyTime()));
                                                                                                // The button is relabelled because toSubmit cancels,
                                                                                                // rather than submits, while replaceEquipment is
                                                                                                // set.
                                                                                                binding.submitButton.setText(getString(2131886165));
                                                                                            }
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the first missing view into its resource name for the
        // message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the viewed application is kept across recreation. Picked pictures, files and lists
        // are not saved.
        outState.putSerializable("replaceEquipment", replaceEquipment);
    }

    public void toChooseDevice(View view) {
        // A null or empty deviceList makes the tap do nothing. Otherwise each tap flips the list
        // between shown and hidden.
        if (null != deviceList && deviceList.size() > 0){
            if (binding.deviceRecycler.getVisibility() == View.VISIBLE){
                setDeviceListVisible(false);
            } else {
                setDeviceListVisible(true);
            }
        }
    }

    public void toChooseMaintenance(View view) {
        // Same toggle as toChooseDevice, guarded by maintenanceList.
        if (null != maintenanceList && maintenanceList.size() > 0){
            if (binding.maintenanceRecycler.getVisibility() == View.VISIBLE){
                setMaintenanceListVisible(false);
            } else {
                setMaintenanceListVisible(true);
            }
        }
    }

    public void toSubmit(View view) {
        // With an existing application the button cancels it by posting cancelexchange with its
        // OrderId, and no form fields are checked.
        if (null != replaceEquipment) {
            String orderId = replaceEquipment.getOrderId();
            ((ApplyForReplaceEquipmentActivity) presenter.view).showLoadingDialog("");
            AddReplaceEquipmentModel model = presenter.model;
            CancelExchangeCallback callback = new CancelExchangeCallback(presenter);
            HashMap map = android.support.v4.media.a_2.g("Action", "cancelexchange", "OrderId", orderId);
            map.put("UserId", model.userId);
            model.retrofitManager.postTorremexApi(new ApiRequest(), map, new CancelExchangeObserver(model.context, callback));
        } else {
            // The device value is read from selectedDeviceText, and the reason from
            // maintenanceTypeText.
            String type = binding.maintenanceTypeText.getText().toString();
            String deviceMac = binding.selectedDeviceText.getText().toString();
            String applyExplain = binding.explainEdit.getText().toString();
            String mobileNumber = binding.mobileEdit.getText().toString();
            // Device, reason and explanation must all be non-empty. The mobile number is not
            // checked here.
            if (TextUtils.isEmpty(deviceMac) || TextUtils.isEmpty(type) || TextUtils.isEmpty(applyExplain)) {
                showToast(getString(2131886145), Toast.LENGTH_SHORT);
            } else {
                ((ApplyForReplaceEquipmentActivity) presenter.view).showLoadingDialog("");
                // pictures are uploaded first, the application is submitted afterwards
                if (fileList != null && fileList.size() != 0) {
                    // The callback receives the presenter along with the four form values, so the
                    // application can still be submitted once the upload reply arrives.
                    AddReplaceEquipmentModel model = presenter.model;
                    UploadPictureCallback callback = new UploadPictureCallback(presenter, mobileNumber, deviceMac, type,
                            applyExplain);
                    model.retrofitManager.uploadFiles(new ApiRequest(), fileList, new UploadFilesObserver(model, callback));
                } else {
                    // With no pictures the presenter submits at once. The loading dialog was
                    // already shown just above.
                    presenter.submitApply(mobileNumber, deviceMac, type, applyExplain);
                }
            }
        }
    }

    /**
     * Hidden lists use GONE rather than INVISIBLE, so they take no layout space.
     */
    public final void setDeviceListVisible(boolean isShow) {
        if (isShow) {
            binding.deviceRecycler.setVisibility(View.VISIBLE);
        } else {
            binding.deviceRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Same show and hide rule as setDeviceListVisible, applied to the maintenance list.
     */
    public final void setMaintenanceListVisible(boolean isShow) {
        if (isShow) {
            binding.maintenanceRecycler.setVisibility(View.VISIBLE);
        } else {
            binding.maintenanceRecycler.setVisibility(View.GONE);
        }
    }
}
