/*
 * Shows a compact robot-chat card whose look comes from a parcelable StarChatBgConfig and whose
 * content comes from a streamed robot answer. initData restores that config from saved state or
 * arguments and wires ViewModel and event-bus observers. initListeners then themes the views by
 * the config's type, adds handlers that open ChatRobotActivity, and sends the first request.
 * sendRobotRequest keeps the last page and DataInfo, so onHiddenChanged can send the same request
 * again when the fragment is shown. onSaveInstanceState writes the config under the same key that
 * initData reads.
 */
package com.torremex.module.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.library.entrys.chat.RobotRequestBody
import com.torremex.library.entrys.chat.StarChatBgConfig
import com.torremex.library.widget.text.MoreTextView
import com.torremex.module.chat.ChatCallback
import com.torremex.module.chat.R
import com.torremex.module.chat.databinding.ChatK3FragmentBinding
import com.norbetro.noopsychebrush.R as BaseR
import com.torremex.library.resource.R as ResourceR
import common.AppContext
import store.BlindBoxStore

@Route(path = "/module_chat/k3")
class ChatK3Fragment : BaseMvvmFragment<ChatK3FragmentBinding, ChatRobotViewModel>() {


    /**
     * Set only by sendRobotRequest; onHiddenChanged reads it back, so it relies on initListeners
     * having already sent one request.
     */
    private lateinit var dataInfo: DataInfo
    /**
     * Set in onAttach only when the host activity implements ChatCallback; it stays null
     * otherwise, and the planUsed observer then does nothing.
     */
    var hostCallback: ChatCallback? = null
    /**
     * Null hides the input row and skips all theming in initListeners; it is still passed on to
     * ChatRobotActivity as it is.
     */
    var starChatBgConfig:  StarChatBgConfig? =  null
    /**
     * The page from the last request; onHiddenChanged uses it to send that request again.
     */
    private var page : String? = ""

    override fun getLayoutId(): Int {
        return R.layout.chat_k3_fragment
    }

    override fun getBindingVariable(): Int {
        return 48
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Saved state wins over arguments, so a config restored after recreation is the one
        // written by onSaveInstanceState. The safe cast leaves the field null if the stored
        // parcelable is of another type.
        if (savedInstanceState != null) {
            starChatBgConfig =
                savedInstanceState.getParcelable<Parcelable>("starChatBgConfig") as? StarChatBgConfig
        }else{
            starChatBgConfig = requireArguments().getParcelable<Parcelable>(
                "starChatBgConfig"
            ) as? StarChatBgConfig
        }

        viewModel.planUsed.observe(this, Observer {
            hostCallback?.onCallback()
        })

        viewModel.firmwareLoaded.observe(this, Observer {
            binding.lottieLoading.cancelAnimation()
        })

        viewModel.historyList.observe(this, LiveDataObserver(ResultHandler(2, this)))

        viewModel.firmwareInfo.observe(this, Observer {
            // getContentIfNotHandled gives the text only once, so a redelivered value does not
            // write over content that came later.
            it.getContentIfNotHandled()?.let { error->
                binding.tvContent.text = error
            }
        })


        LiveEventBus.get<Any>("get_robot_list")
            .observe(this) {
                // Reloads the suite and robot ids from UserSession when the robot list changes; it
                // sends no new request.
                viewModel.suiteId = UserSession.userSuiteId
                viewModel.channelRobotId.set(UserSession.roleId)
            }


        LiveEventBus.get<Any>("cancel_chat_stream").observe(this, Observer {
            // 停止聊天输出流
            viewModel.lazyAdapter.value.requestFuture?.cancel(true)
        })


        observeEvent("RefreshChildId", Pair::class.java).observe(this, Observer {
            // The Pair is cast unchecked: first must be an Int and second a String, or a
            // ClassCastException is thrown.
            viewModel.suiteId = it.first as Int
            viewModel.channelRobotId.set(it.second as String)
        })
    }

    @SuppressLint("RestrictedApi")
    override fun initListeners() {

        binding.viewModel = viewModel
        viewModel.activity = requireActivity()
        // The input row is shown only when a config exists.
        if(starChatBgConfig != null)binding.llInput?.visibility = View.VISIBLE else binding.llInput?.visibility = View.GONE
        starChatBgConfig?.let { it ->
            binding.llDetail.setBackgroundResource(when (it.type) {
                0 -> {
                    BaseR.drawable.base_shape_shadow_bg
                }
                1 -> {
                    R.drawable.chat_shape_border_boy
                }
                2 -> {
                    R.drawable.chat_shape_border_pink
                }
                3 -> {
                    R.drawable.chat_shape_shadow_half_corner_bg
                }
                4 -> {
                    R.mipmap.chat_robot_bg
                }
                else -> {
                    BaseR.drawable.base_shape_shadow_bg
                }
            })


            binding.rlContent.setBackgroundResource(when (it.type) {
                0 -> {
                    ResourceR.color.bgColor_F2F2F2
                }
                1 -> {
                    ResourceR.color.bgColor_black
                }
                2 -> {
                    ResourceR.color.bgColor_black
                }
                3 -> {
                    ResourceR.color.bgColor_F2F2F2
                }
                else -> {
                    ResourceR.color.bgColor_F2F2F2
                }
            })

            binding.rlLoading.setBackgroundResource(when (it.type) {
                0 -> {
                    ResourceR.color.bgColor_F2F2F2
                }
                1 -> {
                    ResourceR.color.bgColor_black
                }
                2 -> {
                    ResourceR.color.bgColor_black
                }
                3 -> {
                    ResourceR.color.bgColor_F2F2F2
                }
                else -> {
                    ResourceR.color.bgColor_F2F2F2
                }
            })

            binding.btnAction.setBackgroundResource(when (it.type) {
                0 -> {
                    R.drawable.chat_border_ff6363_12
                }
                1 -> {
                    R.drawable.chat_shape_border_2b2685
                }
                2 -> {
                    R.drawable.chat_shape_border_852672
                }
                else -> {
                    R.drawable.chat_border_ff6363_12
                }
            })


            binding.btnAction.setTextColor(resources.getColor(when (it.type) {
                0 -> {
                    ResourceR.color.textColor_white
                }
                1 -> {
                    R.color.chat_ffd2d2d2
                }
                2 -> {
                    R.color.chat_ffd2d2d2
                }
                else -> {
                    ResourceR.color.textColor_white
                }
            }))

            binding.ivVideo.setImageResource(when (it.type) {
                0 -> {
                    R.mipmap.chat_ic_video
                }
                1 -> {
                    R.mipmap.chat_voice_girl_icon
                }
                2 -> {
                    R.mipmap.chat_voice_girl_icon
                }
                4 -> {
                    R.mipmap.chat_ic_video_home
                }
                else -> {
                    R.mipmap.chat_ic_video
                }
            })


            binding.line.setBackgroundResource(when (it.type) {
                0 -> {
                    ResourceR.color.lineColor_C9C9C9
                }
                1 -> {
                    R.color.chat_545454
                }
                2 -> {
                    R.color.chat_545454
                }
                4 -> {
                    ResourceR.color.bgColor_FFFFFF
                }
                else -> {
                    ResourceR.color.lineColor_C9C9C9
                }
            })

            binding.tvContent.setTextColor(resources.getColor(when (it.type) {
                0 -> {
                    ResourceR.color.textColor_333333
                }
                1 -> {
                    R.color.chat_ffd2d2d2
                }
                2 -> {
                    R.color.chat_ffd2d2d2
                }
                3 -> {
                    R.color.chat_ff010101
                }
                else -> {
                    ResourceR.color.textColor_333333
                }
            }))

            binding.tvLoading.setTextColor(resources.getColor(when (it.type) {
                0 -> {
                    ResourceR.color.textColor_333333
                }
                1 -> {
                    R.color.chat_ffd2d2d2
                }
                2 -> {
                    R.color.chat_ffd2d2d2
                }
                3 -> {
                    R.color.chat_ff010101
                }
                else -> {
                    ResourceR.color.textColor_333333
                }
            }))


            binding.tvTip.setTextColor(resources.getColor(when (it.type) {
                4 -> {
                    ResourceR.color.textColor_white
                }
                else -> {
                    R.color.chat_ff747474_ff999999
                }
            }))

            // Only page "A2" uses the blue robot animation; any other page, null included, uses
            // the default assets.
            if(it.page == "A2"){
                binding.lottieAnimView.setAnimation("data_robot_blue.json")
                binding.lottieAnimView.setImageAssetsFolder("images_robot_blue")
            }else{
                binding.lottieAnimView.setAnimation("data_robot.json")
                binding.lottieAnimView.setImageAssetsFolder("images_robot")
            }
        }

        // The input row and the expand action on the text both open the full chat with the same
        // config.
        binding.llInput.setOnClickListener {
            val intent  = Intent(context,ChatRobotActivity::class.java)
            intent.putExtra("starChatBgConfig",starChatBgConfig)
            startActivity(intent)
        }

        binding.tvContent.setExpandListener(object : MoreTextView.ExpandListener {
            override fun onExpand() {
                val intent  = Intent(context,ChatRobotActivity::class.java)
                intent.putExtra("starChatBgConfig",starChatBgConfig)
                startActivity(intent)
            }
        })

        // Sends the first request when listeners are set. With no config, page is null and
        // DataInfo is empty.
        sendRobotRequest(starChatBgConfig?.page,starChatBgConfig?.data ?: DataInfo())
    }
    /**
     * Stores page and dataInfo first, so a later onHiddenChanged sends the same request again. If
     * robotUrl is null or empty, it only clears hasCurrentSession and sends nothing.
     */
    fun sendRobotRequest(page: String?,dataInfo: DataInfo) {
        this.page = page
        this.dataInfo = dataInfo
        viewModel.apply {
            val url = robotUrl
            if (!url.isNullOrEmpty()) {
                // Any stream still running is cancelled before a new one starts, so two answers
                // are never written into the adapter at once.
                lazyAdapter.value.requestFuture?.apply {
                    this.cancel(true)
                }

                // The key is the bound MAC joined directly to the user id, with no separator.
                lastMessage = actionModel.boundMac + UserSession.userId
                showWelcome.set(false)
                val boundMac = actionModel.boundMac
                // 双重检查创建仓库单例
                if (BlindBoxStore.instance == null) {
                    synchronized(BlindBoxStore::class.java) {
                        if (BlindBoxStore.instance == null) {
                            BlindBoxStore.instance = BlindBoxStore(AppContext.application)
                        }
                    }
                }
                val repository = BlindBoxStore.instance!!
                // Sex defaults to 1 when the store has no result for the bound MAC.
                // page.toString() turns a null page into the text "null".
                val json = GsonUtils.toJson(RobotRequestBody(boundMac, repository.getPelnoVelResult(actionModel.boundMac)?.sex ?: 1, page.toString() , data = dataInfo)).toString()
                // The stream listener gets the ViewModel and page, so the answer is handled for
                // the page that started this request.
                lazyAdapter.value.
                submitChat(url.toString(),json, lastMessage,robotId.toString(),
                        actionModel.boundMac, null,
                        listener = K3AnswerStreamListener(this@ChatK3Fragment.viewModel,page))
            } else {
                hasCurrentSession = false
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a ChatCallback leaves hostCallback null.
        if (context is ChatCallback)
            hostCallback = context
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Hidden fragments stop both animations.
        if (hidden){
            binding.lottieAnimView.cancelAnimation()
            binding.lottieLoading.cancelAnimation()
        }
        else {
            // The loading animation resumes only while its container is visible; the robot
            // animation always resumes.
            if(binding.rlLoading.visibility == View.VISIBLE) binding.lottieLoading.playAnimation() else binding.lottieLoading.cancelAnimation()
            binding.lottieAnimView.playAnimation()
            // The request is sent again only when the input text is empty. If inputText holds
            // null, the comparison is false and nothing is sent.
            if (viewModel.inputText.get()?.length == 0) {
                sendRobotRequest(page, dataInfo)
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that initData reads first on recreation.
        outState.putParcelable("starChatBgConfig", starChatBgConfig)
    }
}
