/*
 * Hosts the device theme screen, where one theme is chosen among custom images, weather and
 * brain-power, and the choice is kept in selectedThemeType and selectedThemeId. observeToast
 * requests the theme list for the bound device's MAC and subscribes observers to the add, delete,
 * custom, weather, intelligence and used-state events. initView builds three horizontal snapping
 * lists and wires the row, arrow and use buttons to listener classes that read and write this
 * activity's public fields. A scroll listener keeps the visible-range fields current for the arrow
 * listeners. A successful activity result turns cropFile into a rounded image off the main thread
 * and uploads it through the view model.
 */
package com.norbetro.noopsychebrush.page.theme

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.medal.AdapterBinder
import app.medal.ObserverDispatcher
import app.theme.createRoundedThemeImage
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.mvvm.ViewEventObserver
import com.torremex.library.entrys.device.CustomThemeEntity
import com.torremex.library.resource.R as ResourceR
import com.torremex.module.chat.ui.ObserverDispatcher2
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceNewThemeActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import ui.binding.LayoutOrientation
import ui.binding.addDecoration
import ui.binding.setHorizontalLayout
import ui.binding.setupBindingAdapter

class DeviceThemeActivity : BaseMvvmAc<DeviceNewThemeActivityBinding, DeviceThemeViewModel>() {

    override fun getLayoutId(): Int
        = R.layout.device_new_theme_activity

    override fun getBindingVariable(): Int
        = 48

    var selectedThemeType = 0 // 0 未选择，1 自定义，2 天气，3 脑力
    /**
     * Both fields hold adapter indexes of fully visible custom items and stay 0 until the first
     * scroll. LinearLayoutManager reports -1 when no item is fully visible.
     */
    var firstVisiblePosition = 0
    var lastVisiblePosition = 0

    /**
     * cropFile must be assigned before an OK result reaches onActivityResult. Otherwise reading
     * cropFile.path throws UninitializedPropertyAccessException, which the inner catch prints.
     */
    lateinit var cropFile: File
    /** Set once the picker has handed back media; nothing reads it yet. */
    var mediaPicked = false
    var defaultText = ""
    var lastSelectedId = -1
    /**
     * Holds the chosen custom theme id as text. The custom listener sets it to the entity's
     * customId, and the weather and brain-power listeners reset it to "0".
     */
    var selectedThemeId = "0"

    /**
     * The list request is launched, with a loading indicator, before any of the subscriptions
     * below are made. Its success goes to ViewEventObserver with code 19.
     */
    override fun observeToast() {
        super.observeToast()
        val model = viewModel
        val params = HashMap<String, Any>()
        // The request is keyed only on the MAC of the device currently bound in actionModel.
        params["deviceMac"] = model.actionModel.boundMac
        model.launchRequest(
            block = GetThemeListContinuation(model, params),
            showLoading = true,
            onSuccess = ViewEventObserver(19, model)
        )
        // Each event is fetched with the class it should carry. The list events use the raw List
        // class, so element types are not checked at this point.
        getEvent("add_image_result", CustomThemeEntity::class.java)
            .observe(this, ThemeChangedObserver(this, 0))
        getEvent("delete_image_result", Int::class.java)
            .observe(this, ObserverDispatcher2(20, this))
        ///监听主题列表数据返回
        getEvent("net_custom_result", List::class.java)
            .observe(this, ObserverDispatcher(21, this))
        getEvent("net_weather_result", List::class.java)
            .observe(this, ThemeResultObserver(1, this))
        getEvent("net_intelligence_result", List::class.java)
            .observe(this, ActivityDataObserver(this, 0))
        ///监听当前连接设备已使用主题变化
        getEvent("refresh_used_state", Pair::class.java)
            .observe(this, ThemeChangedObserver(this, 1))
    }

    @SuppressLint("RestrictedApi", "ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun initView() {

        viewModel.setTitle(getString(ResourceR.string.device_x20_theme_title))

        // #region 自定义主题列表
        //辅助对齐，触摸滑动结束吸附到最接近的一种
        val customSnapHelper = LinearSnapHelper()
        // A snap helper serves one RecyclerView at a time, so each of the three lists gets its own
        // instance.
        customSnapHelper.attachToRecyclerView(binding.listCustom)
        //加载自定义主题列表
        binding.listCustom.apply {
            setHorizontalLayout()
            addDecoration(0, LayoutOrientation.HORIZONTAL)
            // The custom list is seeded with the one-item model list [0] before any network result
            // arrives.
            setupBindingAdapter(ThemeAdapterSetup(this@DeviceThemeActivity, 0)).models = listOf(0)
        }

        // 记录完全可见的第一项和最后一项，供左右切换按钮使用
        binding.listCustom.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds only while listCustom uses a LinearLayoutManager or a subclass of
                // it; any other manager throws on the first scroll.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                firstVisiblePosition = manager.findFirstCompletelyVisibleItemPosition()
                lastVisiblePosition = manager.findLastCompletelyVisibleItemPosition()
            }
        })

        // The arrow listeners scroll one step past either edge of the fully visible range recorded
        // above.
        binding.ivLast.setOnClickListener(ScrollToPreviousClickListener(binding.ivLast, this))

        binding.ivNext.setOnClickListener(ScrollToNextClickListener(binding.ivNext, this))
        // #endregion

        // #region 天气状态
        val weatherSnapHelper = LinearSnapHelper()
        weatherSnapHelper.attachToRecyclerView(binding.listWeather)
        // 天气状态加载图标
        binding.listWeather.apply {
            setHorizontalLayout()
            addDecoration(0, LayoutOrientation.HORIZONTAL)
            // The weather list binds through AdapterBinder, while the custom and brain-power lists
            // share ThemeAdapterSetup and are told apart by 0 and 1.
            setupBindingAdapter(AdapterBinder(13, this@DeviceThemeActivity))
        }

        val smartSnapHelper = LinearSnapHelper()
        smartSnapHelper.attachToRecyclerView(binding.listBrainPower)
        // 脑力主题列表
        binding.listBrainPower.apply {
            setHorizontalLayout()
            addDecoration(0, LayoutOrientation.HORIZONTAL)
            setupBindingAdapter(ThemeAdapterSetup(this@DeviceThemeActivity, 1))
        }
        // #endregion

        binding.llBrainPower.setOnClickListener(BrainPowerClickListener(binding.llBrainPower, this))

        // The weather and brain-power row listeners write selectedThemeType and selectedThemeId
        // here directly and clear each other's check box.
        binding.llWeather.setOnClickListener(WeatherClickListener(binding.llWeather, this))

        binding.btnUse.setOnClickListener(UseThemeClickListener(binding.btnUse, this))
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than RESULT_OK is ignored, and requestCode is never checked, so
        // any OK result triggers an upload of cropFile.
        if (Activity.RESULT_OK == resultCode) {
            try {
                // The image work runs on Dispatchers.IO inside lifecycleScope, so it is cancelled
                // with the activity. The outer try only covers the launch itself, so failures
                // inside the coroutine are printed by the inner catch.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val scaledBitmap =
                            this@DeviceThemeActivity.createRoundedThemeImage(
                                cropFile.path
                            )
                        // 上传主题图片
                        viewModel.uploadThemePictures(scaledBitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
