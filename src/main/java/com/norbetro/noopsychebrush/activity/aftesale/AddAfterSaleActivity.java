/*
 * Shows an after-sale maintenance request in one of two modes. In the first, a MaintenanceBean
 * comes from saved state or the Intent and is shown read-only, with the submit button relabeled to
 * cancel it. In the second, no bean is given: the device list loads from the local user database
 * and maintenance types are requested from the API. Images picked in the picker arrive through
 * onActivityResult and are added to the presenter's image adapter. toSubmit either cancels the
 * existing request or checks the form, then uploads the picked files before submitting or submits
 * at once.
 */
package com.norbetro.noopsychebrush.activity.aftesale;

import adapters.MaintenanceTypeAdapter;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recycler.DeviceAdapter;
import recycler.UploadImageAdapter;

import presenters.AddAfterSalePresenter;
import presenters.CancelMaintenanceCallback;
import presenters.DeviceClickListener;
import presenters.MaintenanceClickListener;
import presenters.MaintenanceTypeCallback;
import presenters.OnProgressListener;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.entity.UploadFileBean;
import com.norbetro.noopsychebrush.entity.aftersale.ImgThumbOriginal;
import com.norbetro.noopsychebrush.entity.aftersale.MaintenanceBean;
import com.norbetro.noopsychebrush.entity.aftersale.MaintenanceInfo;
import com.norbetro.noopsychebrush.model.aftersale.AddAfterSaleModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listeners.RemarkTextWatcher;
import listeners.RightButtonClickListener;

import observer.DeleteAddressCallback;
import observer.MaintenanceTypeObserver;
import observer.UploadFilesObserver;

import utils.EditTextUtils;

import api.ApiRequest;

import contract.AddAfterSaleView;

import databinding.ActivityAddAfterSaleBinding;

import decoration.SpaceItemDecoration;

import base.BasePresenter;

public class AddAfterSaleActivity extends BaseActivity implements AddAfterSaleView {

    /**
     * Status given to every newly picked image before any upload.
     */
    public static final int DEFAULT_VALUE = 0;
    public ActivityAddAfterSaleBinding binding;
    /**
     * Filled together, one bean and one File per picked image, so equal indexes describe the same
     * image. uploadBeans is also handed by reference to the image adapter.
     */
    public ArrayList uploadBeans = new ArrayList();
    public ArrayList uploadFiles = new ArrayList();

    public AddAfterSalePresenter presenter;

    /**
     * Replaced in onCreate with the database list; toChooseDevice toggles only when it is
     * non-empty.
     */
    public List<DeviceInfoEntity> devices = new ArrayList<>();

    /**
     * toChooseMaintenance toggles the type list only when this list is non-empty.
     */
    public List<MaintenanceInfo> maintenanceInfos = new ArrayList<>();

    /**
     * Non-null selects view-and-cancel mode, null selects new-request mode. It is saved in
     * onSaveInstanceState so the mode survives recreation.
     */
    public MaintenanceBean maintenance;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave all lists unchanged.
        if (resultCode == RESULT_OK) {
            // Results with request code 909 are read as picture-selector results.
            if (requestCode == 909) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    UploadFileBean uploadBean = new UploadFileBean();
                    boolean isCompressed = media.isCompressed();
                    String compressPath = media.getCompressPath();
                    String path = media.getPath();
                    boolean isCut = media.isCut();
                    String cutPath = media.getCutPath();
                    boolean isOriginal = media.isOriginal();
                    String originalPath = media.getOriginalPath();
                    String androidQToPath = media.getAndroidQToPath();
                    int width = media.getWidth();
                    int height = media.getHeight();
                    long size = media.getSize();

                    uploadBean.setStatus(DEFAULT_VALUE);
                    uploadBean.setName(media.getFileName());
                    // Prefers the compressed file when there is one; the same choice is made again
                    // for the File below.
                    uploadBean.setPath(isCompressed ? media.getCompressPath() : media.getPath());
                    uploadBean.setSize(media.getSize());

                    // Appends rather than replaces, so repeated picks build up until the activity
                    // is recreated.
                    uploadBeans.add(uploadBean);

                    uploadFiles.add(new File(isCompressed ? media.getCompressPath() : media.getPath()));
                }
                //刷新
                UploadImageAdapter imageAdapter = presenter.imageAdapter;
                // The adapter is set editable and given the same list object, and its count comes
                // from the new size.
                imageAdapter.editable = true;
                imageAdapter.uploadBeans = uploadBeans;
                imageAdapter.itemCount = uploadBeans != null ? uploadBeans.size() : 0;
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's layout params come from the window when
        // setContentView runs.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_add_after_sale, null, false);
        // 逐个查找布局中的控件,缺少任意一个都抛出异常
        int id = 0;
        ActivityAddAfterSaleBinding viewBinding = null;
        // Each failed lookup breaks out of this labeled block, skipping the binding constructor
        // and leaving viewBinding null.
        missingId:
        {
            id = 2131296262;
            CardView card = (CardView) ViewFinder.findChildViewById(root, id);
            if (card == null) {
                break missingId;
            }
            id = 2131296263;
            TextView text1 = (TextView) ViewFinder.findChildViewById(root, id);
            if (text1 == null) {
                break missingId;
            }
            id = 2131296404;
            Button button = (Button) ViewFinder.findChildViewById(root, id);
            if (button == null) {
                break missingId;
            }
            id = 2131296583;
            ImageView image1 = (ImageView) ViewFinder.findChildViewById(root, id);
            if (image1 == null) {
                break missingId;
            }
            id = 2131296649;
            EditText edit = (EditText) ViewFinder.findChildViewById(root, id);
            if (edit == null) {
                break missingId;
            }
            id = 2131296791;
            RecyclerView recycler1 = (RecyclerView) ViewFinder.findChildViewById(root, id);
            if (recycler1 == null) {
                break missingId;
            }
            id = 2131296917;
            RelativeLayout layout1 = (RelativeLayout) ViewFinder.findChildViewById(root, id);
            if (layout1 == null) {
                break missingId;
            }
            id = 2131296918;
            RelativeLayout layout2 = (RelativeLayout) ViewFinder.findChildViewById(root, id);
            if (layout2 == null) {
                break missingId;
            }
            id = 2131296934;
            RelativeLayout layout3 = (RelativeLayout) ViewFinder.findChildViewById(root, id);
            if (layout3 == null) {
                break missingId;
            }
            id = 2131296977;
            RelativeLayout layout4 = (RelativeLayout) ViewFinder.findChildViewById(root, id);
            if (layout4 == null) {
                break missingId;
            }
            id = 2131297084;
            RecyclerView recycler2 = (RecyclerView) ViewFinder.findChildViewById(root, id);
            if (recycler2 == null) {
                break missingId;
            }
            id = 2131297091;
            RecyclerView recycler3 = (RecyclerView) ViewFinder.findChildViewById(root, id);
            if (recycler3 == null) {
                break missingId;
            }
            id = 2131297130;
            TextView text2 = (TextView) ViewFinder.findChildViewById(root, id);
            if (text2 == null) {
                break missingId;
            }
            id = 2131297131;
            ImageView image2 = (ImageView) ViewFinder.findChildViewById(root, id);
            if (image2 == null) {
                break missingId;
            }
            id = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            id = 2131297605;
            TextView text3 = (TextView) ViewFinder.findChildViewById(root, id);
            if (text3 == null) {
                break missingId;
            }
            id = 2131297686;
            TextView text4 = (TextView) ViewFinder.findChildViewById(root, id);
            if (text4 == null) {
                break missingId;
            }
            id = 2131297687;
            TextView text5 = (TextView) ViewFinder.findChildViewById(root, id);
            if (text5 == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) root;
            viewBinding = new ActivityAddAfterSaleBinding(rootLayout, card, text1, button, image1, edit, recycler1,
                    layout1, layout2, layout3, layout4, recycler2, recycler3, text2, image2, toolbar, text3, text4,
                    text5);
        }
        // Reached only on a missing view. The message carries the resource name of id.
        if (viewBinding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        binding = viewBinding;
        setContentView(root);
        // Constructed after binding and setContentView, so the presenter can use the bound views.
        presenter = new AddAfterSalePresenter(this,this) ;
        binding.toolbar.setMainTitle(getString(R.string.text_add_maintenance));
        binding.toolbar.setLeftButtonDrawable(R.drawable.ic_left_button);
        // The left toolbar button closes the screen without saving.
        binding.toolbar.setLeftButtonClickListener(view ->
                finish()
        );
        //添加更多
        binding.toolbar.setRightButtonDrawable(R.drawable.icon_more, false);
        binding.toolbar.setRightButtonClickListener(new RightButtonClickListener(this));
        // Input filtering and a change watcher on the remark field are set up in both modes.
        EditText remarkEdit = (EditText) binding.remarkEdit;
        remarkEdit.addTextChangedListener(new RemarkTextWatcher(this, remarkEdit));
        //输入过滤
        EditTextUtils.addInputFilter((EditText) binding.remarkEdit);
        /*
         * 1.如果有 Serializable 则直接取出
         * 2.如果没有,则显示选择 mac
         */
        if (savedInstanceState != null) {
            // 横竖屏切换前记录的数据
            maintenance = (MaintenanceBean) savedInstanceState.getSerializable("maintenance");
        } else {
            // Used only on first creation. After recreation the saved copy wins, even if the
            // Intent carries another bean.
            maintenance = (MaintenanceBean)getIntent().getSerializableExtra("maintenance");
        }

        // View mode: the image adapter is read-only, the selection lists are hidden, the remark
        // cannot be edited, and the date line is shown.
        if (maintenance != null) {
            presenter.initImageAdapter(maintenance.getImg(), false);
            UploadImageAdapter imageAdapter = presenter.imageAdapter;
            List<ImgThumbOriginal> images = maintenance.getImg();
            imageAdapter.editable = false;
            imageAdapter.images = images;
            // A null image list gives an empty grid rather than an exception.
            imageAdapter.itemCount = images == null ? 0 : images.size();
            imageAdapter.notifyDataSetChanged();
            showDeviceList(false);
            showMaintenanceList(false);
            binding.deviceText.setText(maintenance.getMac());
            binding.maintenanceTypeText.setText(maintenance.getTitle());
            ((EditText) binding.remarkEdit).setText(maintenance.getRemark());
            ((EditText) binding.remarkEdit).setEnabled(false);
            binding.dateText.setVisibility(View.VISIBLE);
            // The bean's date and time are put into the format string text_after_sale_input.
            binding.dateText.setText(String.format(getString(R.string.text_after_sale_input),maintenance.getDateTime()));
            ((Button) binding.submitButton).setText(getString(R.string.button_cancel_sale));
        }else {
            // The lists are reached through presenter.view cast back to this class, so the
            // presenter's view must be an AddAfterSaleActivity.
            ActivityAddAfterSaleBinding presenterBinding = ((AddAfterSaleActivity) presenter.view).binding;
            RecyclerView deviceList = (RecyclerView) presenterBinding.deviceList;
            RecyclerView maintenanceTypeList = (RecyclerView) presenterBinding.maintenanceTypeList;
            // The adapters start on the presenter's lists. The device adapter is switched to the
            // database list just below.
            presenter.deviceAdapter = new DeviceAdapter(presenter.devices);
            presenter.maintenanceAdapter = new MaintenanceTypeAdapter(presenter.maintenanceInfos);
            deviceList.setLayoutManager(new LinearLayoutManager(presenter.context, LinearLayoutManager.VERTICAL, false));
            deviceList.addItemDecoration(new SpaceItemDecoration(0, 0));
            deviceList.setAdapter(presenter.deviceAdapter);
            presenter.deviceAdapter.onItemClickListener = new DeviceClickListener(presenter);
            maintenanceTypeList.setLayoutManager(new LinearLayoutManager(presenter.context, LinearLayoutManager.VERTICAL, false));
            maintenanceTypeList.addItemDecoration(new SpaceItemDecoration(0, 0));
            maintenanceTypeList.setAdapter(presenter.maintenanceAdapter);
            presenter.maintenanceAdapter.onItemClickListener = new MaintenanceClickListener(presenter);
            presenter.initImageAdapter(null, true);
            //此时加载UserDatabase中的设备
            AddAfterSaleModel model = presenter.model;
            // Device rows are read synchronously on this thread, scoped by the model's userId.
            List<DeviceInfoEntity> deviceInfos = UserDatabase.getInstance(model.context, model.userId).deviceInfoDao().getAll();
            // One list object is assigned to the presenter, the adapter and the activity's field,
            // so all three see the same devices.
            presenter.devices = deviceInfos;
            DeviceAdapter deviceAdapter = presenter.deviceAdapter;
            deviceAdapter.devices = deviceInfos;
            deviceAdapter.notifyDataSetChanged();
            ((AddAfterSaleActivity) presenter.view).devices = deviceInfos;
            //获取故障类型
            MaintenanceTypeCallback typeCallback = new MaintenanceTypeCallback(presenter);
            // Request body: Action "getmaintaintype", Version "0", and the user id.
            // MaintenanceTypeObserver passes the reply to typeCallback.
            HashMap map = new HashMap();
            map.put("Action", "getmaintaintype");
            map.put("Version", "0");
            map.put("UserId", model.userId);
            model.retrofitManager.postTorremexApi(new ApiRequest(), map, new MaintenanceTypeObserver(model.context, typeCallback));
            // New requests have no date yet, so the date line is hidden.
            binding.dateText.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the bean so a recreated activity returns to the same mode.
        outState.putSerializable("maintenance", maintenance);
    }

    /**
     * Does nothing when no devices are loaded. Otherwise it shows or hides the list.
     */
    public void toChooseDevice(View view) {
        if (devices != null && devices.size() > 0) {
            if (((RecyclerView) binding.deviceList).getVisibility() == View.VISIBLE) {
                showDeviceList(false);
            } else {
                showDeviceList(true);
            }
        }
    }

    public void toChooseMaintenance(View view) {
        if (maintenanceInfos != null && maintenanceInfos.size() > 0) {
            if (((RecyclerView) binding.maintenanceTypeList).getVisibility() == View.VISIBLE) {
                showMaintenanceList(false);
            } else {
                showMaintenanceList(true);
            }
        }
    }

    public void toSubmit(View view) {
        // Cancel path: no form check. Only the bean's id and the user id are sent.
        if (maintenance != null) {
            int maintenanceId = maintenance.getId();
            ((AddAfterSaleActivity) presenter.view).showLoadingDialog("");
            AddAfterSaleModel model = presenter.model;
            CancelMaintenanceCallback cancelCallback = new CancelMaintenanceCallback(presenter);
            HashMap map = new HashMap();
            map.put("Action", "cancelmaintain");
            // The int id is sent as text: 42 becomes "42".
            map.put("Id", "" + maintenanceId);
            map.put("UserId", model.userId);
            model.retrofitManager.postTorremexApi(new ApiRequest(), map, new DeleteAddressCallback(model.context, cancelCallback));
        } else {
            // Every field is required. If any one is empty, a toast is shown and no request or
            // loading dialog starts.
            String title = binding.maintenanceTypeText.getText().toString();
            String mac = binding.macText.getText().toString();
            String remark = ((EditText) binding.remarkEdit).getText().toString();
            if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(title) || TextUtils.isEmpty(remark)) {
                showToast(getString(R.string.text_after_sale_error), Toast.LENGTH_SHORT);
            } else {
                ((AddAfterSaleActivity) presenter.view).showLoadingDialog("");
                // With picked files, they are uploaded first, and OnProgressListener keeps mac,
                // title and remark for the next step. Without files, the form is submitted at
                // once.
                if (uploadFiles != null && uploadFiles.size() != 0) {
                    AddAfterSaleModel model = presenter.model;
                    OnProgressListener progressListener = new OnProgressListener(presenter, mac, title, remark);
                    model.retrofitManager.uploadFiles(new ApiRequest(), uploadFiles, new UploadFilesObserver(model, progressListener));
                } else {
                    presenter.submitMaintenance(mac, title, remark);
                }
            }
        }

    }
    /**
     * GONE rather than INVISIBLE, so a hidden list takes up no layout space.
     */
    public final void showDeviceList(boolean state) {
        ((RecyclerView) binding.deviceList).setVisibility(state ? View.VISIBLE : View.GONE);

    }

    public final void showMaintenanceList(boolean state) {
        ((RecyclerView) binding.maintenanceTypeList).setVisibility(state ? View.VISIBLE : View.GONE);

    }


    // ------------------------------------------------ View ------------------------------------------------

    @Override
    public final void hideLoading() {
        // The methods below route view-contract calls to BaseActivity's own dialog and toast
        // helpers.
        dismissLoadingDialog();
    }

    @Override
    public final void showToast(String message) {
        // Short toast length is fixed for contract callers.
        showToast(message,Toast.LENGTH_SHORT);
    }

    @Override
    public final void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        // Returns a new BasePresenter on every call.
        return new BasePresenter();
    }
}
