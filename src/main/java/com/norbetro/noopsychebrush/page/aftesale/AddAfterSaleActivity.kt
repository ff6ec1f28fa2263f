/*
 * Runs the after-sale request screen in two modes, chosen by whether a maintenance record arrives
 * through saved state or the intent. Without a record, `initView` loads bound devices and
 * maintenance types, and the user opens those lists, writes a fault description and attaches
 * photos. On submit, the three text fields are checked, any image files are uploaded as one
 * multipart request, and the record is submitted only after that; with no images it is submitted
 * at once. With a record, the screen is read-only and the button withdraws the claim by its id.
 */
package com.norbetro.noopsychebrush.page.aftesale

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.common.DialogCallbacks
import app.common.SelectionCallbacks
import com.torremex.library.base.dialog.ChoosePhotoDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import decoration.SpaceItemDecoration
import app.picker.PickerCallbacks
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.base.mvvm.ViewEventObserver
import com.torremex.library.base.utils.EditTextUtils
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.entrys.sale.MaintenanceBean
import com.torremex.library.entrys.sale.MaintenanceInfo
import com.torremex.library.resource.R
import com.torremex.module.chat.ui.DispatchObserver
import com.norbetro.noopsychebrush.R as AppR
import com.norbetro.noopsychebrush.databinding.AddAfterPage
import app.chat.ChatCallbacks
import picture.engine.CompressEngine
import picture.engine.GlideImageEngine
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ui.aftersale.adapter.DeviceListAdapter
import ui.aftersale.adapter.ImageGridAdapter
import ui.aftersale.adapter.MaintenanceListAdapter

/**
 * 售后申请
 */
class AddAfterSaleActivity : BaseMvvmAc<AddAfterPage, AfterSaleViewModel>() {

    val tempImages = ArrayList<Any>()                   // 临时图片集
    /**
     * `toSubmit` builds one multipart part from each file here. When the list is empty, it skips
     * the upload and submits with null images.
     */
    val imageFiles = ArrayList<File>()                  // 图片文件集
    /** Set once the picker has handed back media; nothing reads it yet. */
    var mediaPicked = false
    var devices: List<BindLabelEntity> = ArrayList()    // 设备
    var maintenanceTypes: List<MaintenanceInfo> = ArrayList()  // 售后类型
    var maintenance: MaintenanceBean? = null            // 售后信息

    /**
     * `initView` sets `imageAdapter` in both modes. The device and maintenance adapters are
     * created only for a new request and stay null for a stored record.
     */
    var imageAdapter: ImageGridAdapter? = null
    var maintenanceAdapter: MaintenanceListAdapter? = null
    var deviceAdapter: DeviceListAdapter? = null

    /**
     * Saved state wins over the intent extra, so a recreated screen uses the record saved in
     * `onSaveInstanceState`. A saved bundle without the key yields null, which puts `initView`
     * into new-request mode.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        maintenance = if (savedInstanceState != null) savedInstanceState.getParcelable("maintenance")
            else intent.getParcelableExtra("maintenance")
    }

    override fun getLayoutId(): Int {
        return AppR.layout.mine_add_after_sale_activity
    }

    /**
     * These event names must match the ones that are posted. `initView` posts the device labels as
     * "DeviceList", so renaming either side stops the device list from arriving.
     */
    override fun observeToast() {
        super.observeToast()
        getEvent("DeviceList", List::class.java).observe(this, ObserverDispatcher(13, this))
        getEvent("MaintenanceTypes", List::class.java).observe(this, DispatchObserver(10, this))
    }

    override fun initView() {
        viewModel.setTitle(getString(R.string.mine_after_sale_title))
        // A null record means a new request: the apply date is hidden and device and type data are
        // loaded. Otherwise the stored record is shown read-only.
        if (maintenance == null) {
            binding.tvApplyForDate.visibility = View.GONE
            val actionModel = viewModel.actionModel
            val userId = UserSession.getUserId()
            // Reads every label from the current user's database and posts them as the
            // "DeviceList" event that `observeToast` subscribes to.
            UserSession.postEvent(
                UserDatabase.getInstance(actionModel.application, userId).userHabitDao().getAllLabels(),
                "DeviceList"
            )
            val map = hashMapOf<String, Any>("version" to "0")
            viewModel.registerLogoutReceiver(
                { viewModel.maintenanceCoroutine(map) },
                onSuccess = ViewEventObserver(8, viewModel)
            )
            // Each adapter gets a copy of its list as it stands when `initView` runs.
            deviceAdapter = DeviceListAdapter().also { it.list = devices.toMutableList() }
            binding.listDevices.layoutManager = LinearLayoutManager(this)
            binding.listDevices.addItemDecoration(SpaceItemDecoration(0, 0))
            binding.listDevices.adapter = deviceAdapter
            deviceAdapter?.setOnItemClickListener(DeviceSelectListener(this))
            maintenanceAdapter = MaintenanceListAdapter().also { it.list = maintenanceTypes.toMutableList() }
            binding.listMaintenance.layoutManager = LinearLayoutManager(this)
            binding.listMaintenance.addItemDecoration(SpaceItemDecoration(0, 0))
            binding.listMaintenance.adapter = maintenanceAdapter
            maintenanceAdapter?.onItemClickListener = ChatCallbacks(3, this)
            imageAdapter = ImageGridAdapter(null, true, viewModel.actionModel)
        } else {
            setDeviceListVisible(false)
            setMaintenanceListVisible(false)
            // Fills the read-only view from the record. The description is disabled, the apply
            // date is formatted into the date string, and the submit button becomes the withdraw
            // button.
            maintenance?.run {
                binding.DeviceNum.text = mac
                binding.maintenance.text = title
                binding.failure.setText(remark)
                binding.failure.isEnabled = false
                binding.tvApplyForDate.visibility = View.VISIBLE
                binding.tvApplyForDate.text = getString(R.string.mine_after_sale_apply_date).format(
                    dateTime
                )
                binding.btnAfterApplication.text =
                    getString(R.string.mine_after_sale_withdraw_the_claim)
                imageAdapter = ImageGridAdapter(img?.toMutableList(), false, viewModel.actionModel)
                imageAdapter?.let {
                    it.isLocal = false
                    it.list = img?.toMutableList()
                    // The add position equals the image count. For example, 3 stored images give 3
                    // and a null image list gives 0.
                    it.addImagePosition = img?.size ?: 0
                    it.notifyDataSetChanged()
                }
            }
        }
        binding.imgGrid.layoutManager = GridLayoutManager(this, 5)
        binding.imgGrid.addItemDecoration(SpaceItemDecoration(10, 1))
        binding.imgGrid.itemAnimator = DefaultItemAnimator()
        binding.imgGrid.adapter = imageAdapter
        // Tapping the add slot opens the photo choice dialog, and the choice is passed to
        // `DialogCallbacks` together with this activity.
        imageAdapter?.imageActionCallback = object : ImageActionCallback {
            override fun onAddImageClick() = ChoosePhotoDialog(this@AddAfterSaleActivity).run {
                setOnChooseClickListener(DialogCallbacks(0, this@AddAfterSaleActivity))
                show()
            }
        }

        // 输入限制
        binding.failure.addTextChangedListener(object : LengthLimitTextWatcher(binding.failure, 1000){
            override fun onLimitedTextChanged(text: String) {}

            override fun onLengthExceeded(limit: Int) {
                showToast(getString(R.string.base_word_limit_hint).format(limit))
            }
        })
        EditTextUtils.focusAndShow(binding.failure)
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    /**
     * 设置设备列表的可见性
     */
    fun setDeviceListVisible(visible: Boolean) {
        binding.rfDevices.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置维修保养列表的可见性
     */
    fun setMaintenanceListVisible(visible: Boolean) {
        binding.rfMaintenances.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 打开相册选择
     */
    fun openGalleryPicker() {
        // Opens the gallery for up to 5 images, compressed through the shared engine provider,
        // with the result going to `SelectionCallbacks`.
        val model: PictureSelectionModel = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
        if (GlideImageEngine.instance == null) {
            synchronized(GlideImageEngine::class.java) {
                if (GlideImageEngine.instance == null) {
                    GlideImageEngine.instance = GlideImageEngine()
                }
            }
        }
        model.setImageEngine(GlideImageEngine.instance)
            .setCompressEngine(CompressEngine.CompressEngineProvider.instance)
            .setMaxSelectNum(5)
            .forResult(SelectionCallbacks(4, this))
    }

    /**
     * 打开相机
     */
    fun openCameraPicker() {
        // Creates the `CompressEngine` singleton with the same double-checked lock as the Glide
        // engine, then opens the camera with the result going to `PickerCallbacks`.
        val model: PictureSelectionCameraModel = PictureSelector.create(this@AddAfterSaleActivity)
            .openCamera(SelectMimeType.ofImage())
        if (CompressEngine.instance == null) {
            synchronized(CompressEngine::class.java) {
                if (CompressEngine.instance == null) {
                    CompressEngine.instance = CompressEngine()
                }
            }
        }
        model.setCompressEngine(CompressEngine.instance)
            .forResult(PickerCallbacks(1, this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("maintenance", maintenance)
    }

    /**
     * 选择设备
     */
    fun toChooseDevice(view: View) {
        // An empty device list shows a toast and the list stays closed. Otherwise each tap toggles
        // the list open or shut.
        if (devices == null || devices.size <= 0) {
            showToast("没有可以选择的设备")
            return
        }
        if (binding.rfDevices.visibility == View.VISIBLE) {
            setDeviceListVisible(false)
        } else {
            setDeviceListVisible(true)
        }
    }

    /**
     * 选择维修保养
     */
    fun toChooseMaintenance(view: View) {
        // Unlike the device picker, an empty type list returns without any message.
        if (maintenanceTypes == null || maintenanceTypes.isEmpty()) {
            return
        }
        if (binding.rfMaintenances.visibility == View.VISIBLE) {
            setMaintenanceListVisible(false)
        } else {
            setMaintenanceListVisible(true)
        }
    }

    /**
     * 提交售后信息
     */
    fun toSubmit(view: View) {
        // With a stored record, this button withdraws the claim. Only the record's id is sent, and
        // the result goes to `FinishMaintenanceCallback`.
        if (maintenance != null) {
            val id = maintenance!!.id
            val map: MutableMap<String, Any> = HashMap()
            map["id"] = id
            viewModel.registerLogoutReceiver(
                { viewModel.revocationCall(map) },
                true,
                true,
                onSuccess = FinishMaintenanceCallback(viewModel, 1)
            )
        } else {
            // The type comes from the maintenance label and the number from `tvDeviceMac`. If any
            // of the three values is empty, a toast is shown and nothing is sent.
            val deviceType = binding.maintenance.text.toString()
            val deviceNum = binding.tvDeviceMac.text.toString()
            val desc = binding.failure.text.toString()
            if (TextUtils.isEmpty(deviceNum) || TextUtils.isEmpty(deviceType)
                || TextUtils.isEmpty(desc)
            ) {
                showToast(getString(R.string.mine_after_sale_have_null))
                return
            }
            viewModel.showLoadingDialog("")
            if (imageFiles.isNotEmpty()) {
                val parts = ArrayList<MultipartBody.Part>()
                // Each file becomes one form part named "file" with its own file name. For
                // example, three photos give three parts in a single upload.
                imageFiles.indices.forEach {
                    val file = imageFiles[it]
                    val part = MultipartBody.Part.createFormData(
                        "file",
                        file.name,
                        RequestBody.create("multipart/form-data".toMediaType(), file)
                    )
                    parts.add(part)
                }
                // The images are uploaded first. `SubmitMaintenanceCoroutine` holds the device
                // number, type and description and receives the upload result.
                viewModel.registerLogoutReceiver(
                    { viewModel.uploadImageViewCoroutine(parts) },
                    true,
                    true,
                    onSuccess = SubmitMaintenanceCoroutine(
                        viewModel,
                        deviceNum,
                        deviceType,
                        desc
                    )
                )
            } else {
                // Without images, the record is submitted at once with null in place of image
                // data.
                viewModel.submitMaintenceInfo(deviceNum, deviceType, desc, null)
            }
        }
    }


    /** The image grid's add slot was tapped. */
    interface ImageActionCallback {
        fun onAddImageClick()
    }

    companion object {
        const val DEFAULT_FLAG = 0

    }
}
