/*
 * Renders a chat conversation in a RecyclerView: each entry of messages becomes a left or right
 * bubble, and one extra footer row after them shows either a loading view or a divider line. The
 * host fills the list with updateRobotMessage, patches the newest entry with updateLastEntity and
 * switches the footer with setLoading. Each of these notifies the RecyclerView, which then calls
 * getItemViewType, onCreateViewHolder and onBindViewHolder. Binding a left bubble decodes JSON
 * held in the entity for suggested questions and action buttons, then sends taps to clickListener
 * or to in-app routes chosen from the button's link. Taps are debounced either per view, through a
 * tag holding the last accepted time, or across views through the shared ThrottleState.
 */
package chat.robot

import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import app.common.AppHelpers
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.medal.AdapterBinder
import common.AppContext
import app.util.TimeUtils
import store.BlindBoxStore as PelnoVelRepository
import com.google.gson.Gson
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.base.utils.ThrottleState
import com.torremex.module.chat.R
import com.torremex.module.chat.databinding.ChatItemLine
import com.torremex.module.chat.databinding.ChatRobotLeft
import com.torremex.module.chat.databinding.ChatRobotLoading
import com.torremex.module.chat.databinding.ChatRobotRight
import com.torremex.module.chat.entity.ButtonData
import com.torremex.module.chat.entity.K3RobotEntity
import com.torremex.module.chat.ui.ChatRobotActivity
import com.torremex.module.chat.ui.ChatViewModel
import com.google.gson.reflect.TypeToken
import router.RouteNavigator
import router.Router
import ui.binding.addHorizontalDecoration
import ui.binding.setVerticalLayout
import ui.binding.setupBindingAdapter

/**
 * Holds the message list and the footer flag; the activity and view model are read only when an
 * action button's link is handled, and pageId filters updates in updateLastEntity.
 */
class ChatRobotAdapter(
    private val activity: ChatRobotActivity,
    private val presenter: ChatViewModel,
    var pageId: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when binding the footer row: true gives the loading view, false the divider line.
     */
    @JvmField var loading: Boolean = false
    private val TYPE_LOADING = 1
    private val TYPE_LEFT = 2
    private val TYPE_RIGHT = 3
    private val TYPE_LINE = 4
    var clickListener: ChatRobotListener? = null

    /** Told the voice file of a voice bubble that is clicked. */
    @JvmField
    var onVoiceClickListener: OnVoiceClickListener? = null

    /**
     * Backing list for every bubble row: position i shows messages[i], and position messages.size
     * is the footer, so the list must only change through the methods below that notify.
     */
    val messages: ArrayList<K3RobotEntity> = ArrayList()


    // --------- Public Methods ----------
    fun updateLastEntity(entity: K3RobotEntity) {
        // Updates tagged with another page are dropped, so a reply for a page no longer shown does
        // not overwrite the newest bubble here.
        if (pageId != entity.pageId) return
        // Needs at least one message; on an empty list the index is -1 and the get throws.
        val lastEntity = messages[messages.size - 1]
        // Only the suggested questions and button JSON are copied; the text and image of the shown
        // message stay as they were.
        lastEntity.problems = entity.problems
        lastEntity.buttonData = entity.buttonData

        val lastPosition = messages.size - 1
        // Refreshes the changed bubble and the footer row that follows it, e.g. with 4 messages,
        // positions 3 and 4.
        notifyItemRangeChanged(lastPosition, 2)
    }

    /**
     * Locks on the adapter instance; the list is cleared and refilled in place, so later changes
     * to the caller's list do not reach this adapter.
     */
    @Synchronized
    /** Shows the stored messages in place of the ones shown, with no loading row. */
    fun updateRobotMessage(list: List<K3RobotEntity>) {
        loading = false
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only the footer row needs to rebind, because loading changes the type chosen for position
     * messages.size.
     */
    fun setLoading(isLoading: Boolean) {
        loading = isLoading
        notifyItemRangeChanged(messages.size, 2)
    }

    /**
     * One row more than messages, for the footer; with no messages the adapter still shows that
     * single row.
     */
    override fun getItemCount() = messages.size + 1

    /**
     * Order matters: the footer test comes first because messages[position] would be out of range
     * there, and the isUser test outranks the question test.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == messages.size -> if (loading) TYPE_LOADING else TYPE_LINE
            // An isUser of 0 gives the right-hand bubble; any other value goes on to the next
            // checks.
            messages[position].isUser == 0 -> TYPE_RIGHT
            // Type 0 has no branch of its own in onCreateViewHolder, so a question entry at
            // position 0 is drawn with the line layout and then skipped by onBindViewHolder.
            position == 0 && messages[position].isQuestion -> 0
            else -> TYPE_LEFT
        }
    }

    /**
     * Dispatches on the holder class rather than on the view type; line holders and type 0 rows
     * fall through every branch and get no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoadingViewHolder -> {
            }

            is RightViewHolder -> {
                val entity = messages[position]
                val binding = holder.binding

                // Each of the three views is shown for exactly one isVoice value (0, 1 or 3); any
                // other value hides all three.
                binding.rlRight.visibility = if (entity.isVoice == 0) View.VISIBLE else View.GONE

                binding.tvRightContent.visibility = if (entity.isVoice == 1) View.VISIBLE else View.GONE

                binding.ivPhoto.visibility = if (entity.isVoice == 3) View.VISIBLE else View.GONE

                // Nothing is loaded for an empty path, so the photo view is left as it was.
                if (!entity.imagePath.isNullOrEmpty()) {
                    if (entity.imagePath?.startsWith("http") == true) {
                        ImageLoader.load(binding.ivPhoto, entity.imagePath)
                    } else {
                        ImageLoader.load(binding.ivPhoto, entity.imagePath)
                    }
                }

                // Debounce per view: the time of the last accepted tap is kept as a tag on the
                // view, e.g. taps at 1000 and 1500 ms give one call (500 is not above 800), and a
                // tap at 1900 ms is accepted again.
                val ivPhoto = binding.ivPhoto
                ivPhoto.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // A missing tag counts as 0, so the first tap on a fresh view always passes.
                    val lastClickTime = ivPhoto.getTag(CLICK_TIME_TAG) as? Long
                    // A view that implements Checkable skips the 800 ms window.
                    if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || ivPhoto is Checkable) {
                        ivPhoto.setTag(CLICK_TIME_TAG, currentTimeMillis)
                        clickListener?.onImageClick(ivPhoto, entity.imagePath)
                    }
                }

                binding.tvRightContent.text = entity.message

                // Set on every right bubble, whatever its isVoice value.
                binding.tvVoiceTimeLong.text = TimeUtils.shortDuration(entity.voiceTimeLong)

                binding.rlRight.setOnClickListener {
                }
            }

            is LeftViewHolder -> {
                val entity = messages[position]
                val binding = holder.binding

                // The prefix is 11 characters long, so substring(11) hands only the markup after
                // it to Html.fromHtml.
                if (entity.message != null && entity.message?.startsWith("<havetooth>") == true) {
                    binding.tvLeftContent.setText(Html.fromHtml(entity.message?.substring(11)))
                } else if (entity.message != null && entity.message?.contains("[continue]") == true) {
                    // Drops the last 10 characters, the length of "[continue]", so the marker is
                    // taken to end the message; if it sits elsewhere, other text is cut instead.
                    binding.tvLeftContent.text = entity.message?.substring(0, entity.message!!.length - 10)
                } else {
                    binding.tvLeftContent.text = entity.message
                }

                // "继续" is only shown on the last message
                binding.tvContinue.visibility =
                    if (entity.isContinue && position == itemCount - 2) View.VISIBLE else View.GONE

                //处理继续
                val tvContinue = binding.tvContinue
                // Same 800 ms tag debounce as the photo; an accepted tap hides the link and clears
                // isContinue on the entity, so a later rebind of this row keeps it hidden.
                tvContinue.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastClickTime = tvContinue.getTag(CLICK_TIME_TAG) as? Long
                    if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || tvContinue is Checkable) {
                        tvContinue.setTag(CLICK_TIME_TAG, currentTimeMillis)
                        if (tvContinue.visibility != View.GONE) {
                            tvContinue.visibility = View.GONE
                        }
                        entity.isContinue = false
                        // The listener is told after the entity is updated, so a refresh it causes
                        // already sees isContinue as false.
                        clickListener?.onContinueClick()
                    }
                }

                //处理连接
                if (entity.imagePath.isNullOrEmpty()) {
                    // Photo and report button are set both ways on every bind, because a recycled
                    // row may still show them for an earlier message.
                    if (binding.ivLeftPhoto.visibility != View.GONE) {
                        binding.ivLeftPhoto.visibility = View.GONE
                    }

                    if (binding.btnReport.visibility != View.GONE) {
                        binding.btnReport.visibility = View.GONE
                    }
                } else {
                    ImageLoader.load(binding.ivLeftPhoto, entity.imagePath)

                    if (binding.ivLeftPhoto.visibility != View.VISIBLE) {
                        binding.ivLeftPhoto.visibility = View.VISIBLE
                    }

                    if (binding.btnReport.visibility != View.VISIBLE) {
                        binding.btnReport.visibility = View.VISIBLE
                    }

                    // Debounce shared across views through ThrottleState, with a 300 ms window;
                    // the time is stored even when a tap is ignored, so taps at 1000, 1200 and
                    // 1400 ms give one call, since each is measured from the tap just before it.
                    binding.ivLeftPhoto.setOnClickListener { view ->
                        val currentTimeMillis = System.currentTimeMillis()
                        val lastClickTime = ThrottleState.lastClickTime
                        // A stored time of 0 means no earlier tap, so that tap is never treated as
                        // fast.
                        val isFastClick = lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L
                        ThrottleState.lastClickTime = currentTimeMillis
                        if (!isFastClick) {
                            clickListener?.onImageClick(view, entity.imagePath)
                        }
                    }

                    // Uses the same ThrottleState time as the photo, so a tap on the photo
                    // followed within 300 ms by a tap on report drops the second.
                    binding.btnReport.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        val lastClickTime = ThrottleState.lastClickTime
                        val isFastClick = lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L
                        ThrottleState.lastClickTime = currentTimeMillis
                        if (!isFastClick) {
                            clickListener?.onReportClick(entity.reportId.toString())
                        }
                    }
                }

                //处理气泡
                var problemList: List<String>? = null
                // problems holds a JSON array of strings; Gson decodes it again on every bind of
                // this row.
                if (!entity.problems.isNullOrEmpty()) {
                    val gson = Gson()
                    problemList =
                        gson.fromJson<List<String>>(entity.problems, object : TypeToken<List<String>>() {}.type)

                    if (binding.line.visibility != View.VISIBLE) {
                        binding.line.visibility = View.VISIBLE
                    }

                    if (binding.listQuestion.visibility != View.VISIBLE) {
                        binding.listQuestion.visibility = View.VISIBLE
                    }

                    val listQuestion = binding.listQuestion

                    listQuestion.setVerticalLayout()
                    listQuestion.addHorizontalDecoration(0)

                    // -------------------- 气泡问题对外点击事件 --------------------
                    listQuestion.setupBindingAdapter(AdapterBinder(14, this)).setItems(problemList)

                } else {
                    // With no questions, both the list and the line above it are hidden, so a
                    // reused row keeps none of the earlier questions.
                    if (binding.listQuestion.visibility != View.GONE) {
                        binding.listQuestion.visibility = View.GONE
                    }
                    if (binding.line.visibility != View.GONE) {
                        binding.line.visibility = View.GONE
                    }
                }

                //处理按钮
                if (entity.buttonData != null && entity.buttonData?.length!! > 0) {
                    var butList: List<ButtonData>? = null

                    val gson = Gson()
                    // buttonData holds a JSON array of ButtonData; only the first element is used
                    // for the single action button.
                    butList = gson.fromJson<List<ButtonData>>(entity.buttonData, object : TypeToken<List<ButtonData>>() {}.type)

                    // JSON that decodes to null or to an empty array hides the button, as an empty
                    // string does.
                    if (butList != null && butList.isNotEmpty()) {

                        if (binding.btnAction.visibility != View.VISIBLE) {
                            binding.btnAction.visibility = View.VISIBLE
                        }

                        binding.btnAction.text = butList[0].ButText

                        val actionButton = binding.btnAction

                        val butUrl = butList[0].ButUrl
                        // With a null butUrl the button is shown with its text and does nothing on
                        // a tap; the listener of a message this row showed before is dropped.
                        if (butUrl != null) {
                            actionButton.setOnClickListener {
                                val currentTimeMillis = System.currentTimeMillis()
                                val lastClickTime = actionButton.getTag(CLICK_TIME_TAG) as? Long
                                // Same 800 ms tag debounce as the photo and continue views.
                                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || actionButton is Checkable) {
                                    actionButton.setTag(CLICK_TIME_TAG, currentTimeMillis)
                                    val url = butUrl
                                    // Links are tested in this order; the first prefix that
                                    // matches wins, and the rest go to the exact-match when.
                                    if (url.startsWith("ocleanh5")) {
                                        // Swaps the custom prefix for http and opens the result as
                                        // a web page.
                                        RouteNavigator.openWebUrlIfPresent(url.replaceFirst("ocleanh5", "http"))
                                    } else if (url.startsWith("ocleanapp://seelogisticsNum")) {
                                        // The part after index 33 is read as the sort id and a
                                        // link no longer than that gives sort 1; a tail that is
                                        // not a number makes toInt throw.
                                        val sortId =
                                            if (url.length > 33) url.substring(33).toInt() else 1
                                        Router.getInstance()
                                        Router.build("/module_star/Reward")
                                            .withInt("sort", sortId)
                                            .withInt("entrance", 1)
                                            .withInt("chapter", 1)
                                            .navigation()
                                    } else if (url.startsWith("ocleanapp://getgift") && url != "ocleanapp://getgift") {
                                        val sortId =
                                            if (url.length > 25) url.substring(25).toInt() else 1
                                        Router.getInstance()
                                        Router.build("/module_star/Reward")
                                            .withInt("sort", sortId)
                                            .withInt("entrance", 0)
                                            .withInt("chapter", 1)
                                            .navigation()
                                    } else if (url.startsWith("ocleanapp://gochoujiang")) {
                                        // sortId and jiangliId come from the link's query string
                                        // and are passed on as given, null when absent.
                                        val myUri = Uri.parse(url)
                                        val jiangliId = myUri.getQueryParameter("jiangliId")

                                        Router.build(
                                            "/module_star/Reward",
                                            "sortId",
                                            myUri.getQueryParameter("sortId"),
                                            "jiangliId",
                                            jiangliId
                                        )
                                            .withInt("chapter", 2)
                                            .navigation()
                                    } else {
                                        when (url) {
                                            "ocleanapp://gogogo", "ocleanapp://toStar" -> {
                                                // Looks up the result stored for the bound device's
                                                // MAC and opens its web URL in a page without a
                                                // title.
                                                val repository = PelnoVelRepository.get()
                                                val mPelnoVelResult =
                                                    repository.getPelnoVelResult(presenter.actionModel.boundMac)
                                                Router.getInstance()
                                                Router.build("/module_web/no_title_web")
                                                    .withString(
                                                        "webUrl",
                                                        mPelnoVelResult?.pelnoVelUrl
                                                    )
                                                    .navigation(activity, 2457)

                                            }

                                            "ocleanapp://gosetwifi" -> {
                                                Router.navigate(
                                                    "/module_ble/WIFI_K3",
                                                    "mac",
                                                    presenter.actionModel.boundMac,
                                                    "deviceType",
                                                    presenter.actionModel.deviceType
                                                )
                                            }

                                            "ocleanapp://seeHealthReport" -> {
                                                AppHelpers.navigate("/module_data/Report")
                                            }

                                            "ocleanapp://learnmore" -> {
                                                // Creates the shared repository only once, even if
                                                // two threads reach here together: a second check is
                                                // made while holding the class lock.
                                                if (PelnoVelRepository.instance == null) {
                                                    synchronized(PelnoVelRepository::class.java) {
                                                        if (PelnoVelRepository.instance == null) {
                                                            PelnoVelRepository.instance =
                                                                PelnoVelRepository(AppContext.get())
                                                        }
                                                    }
                                                }
                                                val repository = PelnoVelRepository.instance!!
                                                val mPelnoVelResult =
                                                    repository.getPelnoVelResult(presenter.actionModel.boundMac)
                                                // The user id must be set; when it is null the !!
                                                // throws and no page opens.
                                                val userToken = AppContext.get().userId!!

                                                val webUrl = AppContext.buildStarUrl(1, userToken,  presenter.actionModel.boundMac, mPelnoVelResult?.activityId)

                                                RouteNavigator.openWebPage(
                                                    if (mPelnoVelResult?.sex == 1) R.color.chat_boy_bg else R.color.chat_girl_bg,
                                                    webUrl
                                                )
                                            }

                                            "ocleanapp://getgift" -> {
                                                // Same as the gogogo and toStar cases: opens the
                                                // stored web URL for the bound device, again with a
                                                // request code.
                                                val repository = PelnoVelRepository.get()
                                                val mPelnoVelResult =
                                                    repository.getPelnoVelResult(presenter.actionModel.boundMac)
                                                Router.getInstance()
                                                Router.build("/module_web/no_title_web")
                                                    .withString(
                                                        "webUrl",
                                                        mPelnoVelResult?.pelnoVelUrl
                                                    )
                                                    .navigation(activity, 2457)

                                            }

                                            "ocleanapp://gotowifiota" -> {
                                                AppHelpers.navigate("/module_ble/WifiOtaUpgrade")
                                            }
                                        }
                                    }
                                }

                            }
                        } else {
                            // With no link the button shows its text but any listener left from an
                            // earlier message is removed.
                            actionButton.setOnClickListener(null)
                        }
                    } else {
                        // Both hiding branches matter because rows are recycled: a button from an
                        // earlier message would stay shown otherwise.
                        if (binding.btnAction.visibility != View.GONE) {
                            binding.btnAction.visibility = View.GONE
                        }
                    }
                } else {
                    if (binding.btnAction.visibility != View.GONE) {
                        binding.btnAction.visibility = View.GONE
                    }
                }


            }


        }
    }

    /**
     * Function of two arguments that ignores both and always returns the value it was built with.
     */
    class IntConstantFunction(private val value: Int) : (Any, Int) -> Int {
        override fun invoke(receiver: Any, index: Int): Int {
            return value
        }
    }

    /**
     * Same behavior as IntConstantFunction: both arguments are ignored and the stored value is
     * returned.
     */
    class IntConstantFunctionB(private val value: Int) : (Any, Int) -> Int {
        override fun invoke(receiver: Any, index: Int): Int {
            return value
        }
    }

    // -------- ViewHolders ----------
    inner class LineViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Holds only the root view, since the loading row binds no data.
     */
    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)


    /**
     * Keeps the generated binding so onBindViewHolder can reach the left bubble's views without
     * looking them up.
     */
    inner class LeftViewHolder(val binding: ChatRobotLeft) :
        RecyclerView.ViewHolder(binding.root)

    inner class RightViewHolder(val binding: ChatRobotRight) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Each type inflates its layout through DataBindingUtil without attaching it to the parent;
     * the else branch covers both TYPE_LINE and type 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOADING -> {
                val view = DataBindingUtil.inflate<ChatRobotLoading>(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_robot_item_loading,
                    parent,
                    false,
                    null
                )
                LoadingViewHolder(view.root)
            }

            TYPE_LEFT -> {
                val view = DataBindingUtil.inflate<ChatRobotLeft>(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_left,
                    parent,
                    false,
                    null
                )
                LeftViewHolder(view)
            }

            TYPE_RIGHT -> {
                val view = DataBindingUtil.inflate<ChatRobotRight>(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_right,
                    parent,
                    false,
                    null
                )
                RightViewHolder(view)
            }

            else -> {
                val view = DataBindingUtil.inflate<ChatItemLine>(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_line,
                    parent,
                    false,
                    null
                )
                LineViewHolder(view.root)
            }
        }
    }

    /**
     * Same as setting clickListener directly; there is one listener, so a second call replaces the
     * first.
     */
    fun setOnClickListener(listener: ChatRobotListener) {
        this.clickListener = listener
    }

    /**
     * Callback that hands over a voice file path; nothing in this adapter calls it.
     */
    interface OnVoiceClickListener {
        fun onVoiceClick(voicePath: String)
    }

    /**
     * Callbacks this adapter calls from debounced taps in bubbles; a null clickListener makes
     * those taps do nothing.
     */
    interface ChatRobotListener {
        fun onQuestionSelected(question: String)
        fun onContinueClick()
        fun onReportClick(reportId: String)
        fun onImageClick(view: View, message: String?)
        fun onMessageSent(message: String)
    }

    /**
     * Holds the view tag key used by the tap debounce.
     */
    companion object {
        // View tag key that stores the time of the last accepted click
        private const val CLICK_TIME_TAG = 1766613352
    }
}
