/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, and
 * names three other modules' mappers whose layouts are resolved elsewhere. Building a binding runs
 * in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a small local constant,
 * then the switch in getDataBinder checks the root view's tag string and constructs the matching
 * binding. getLayoutId goes the other way, from a tag string to a layout resource id, through the
 * nested LayoutIdLookup table. The constants, the sparse array, the switch and sKeys cover one set
 * of 30 layouts and must stay in step. A layout missing from one of them yields null or 0 in some
 * paths, or an IllegalArgumentException in others.
 */
package com.torremex.module.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.chat.databinding.AiFramePopImpl;
import com.torremex.module.chat.databinding.AiFrameScene1Impl;
import com.torremex.module.chat.databinding.ChatAddressErrorItemImpl;
import com.torremex.module.chat.databinding.ChatAddressInitItemImpl;
import com.torremex.module.chat.databinding.ChatAddressPageImpl;
import com.torremex.module.chat.databinding.ChatAiReportActivityBindingImpl;
import com.torremex.module.chat.databinding.ChatChoosePhotoDialogBindingImpl;
import com.torremex.module.chat.databinding.ChatFramePageImpl;
import com.torremex.module.chat.databinding.ChatItemAddressImpl;
import com.torremex.module.chat.databinding.ChatItemAddressItemImpl;
import com.torremex.module.chat.databinding.ChatItemLineImpl;
import com.torremex.module.chat.databinding.ChatItemQuestionImpl;
import com.torremex.module.chat.databinding.ChatItemRobotImpl;
import com.torremex.module.chat.databinding.ChatK3FragmentBindingImpl;
import com.torremex.module.chat.databinding.ChatQuestionItemBindingImpl;
import com.torremex.module.chat.databinding.ChatReportDetailsActivityBindingImpl;
import com.torremex.module.chat.databinding.ChatReportImageItemBindingImpl;
import com.torremex.module.chat.databinding.ChatReportItemBindingImpl;
import com.torremex.module.chat.databinding.ChatRobotGptItemQuestionImpl;
import com.torremex.module.chat.databinding.ChatRobotItemQuestionImpl;
import com.torremex.module.chat.databinding.ChatRobotLeftImpl;
import com.torremex.module.chat.databinding.ChatRobotLoadingImpl;
import com.torremex.module.chat.databinding.ChatRobotPageImpl;
import com.torremex.module.chat.databinding.ChatRobotRightImpl;
import com.torremex.module.chat.databinding.ChatRobotSceneImpl;
import com.torremex.module.chat.databinding.ChatTakephotoRemindDialogBindingImpl;
import com.torremex.module.chat.databinding.RobotLabelItemBindingImpl;
import com.torremex.module.chat.databinding.RobotPageImpl;
import com.torremex.module.chat.databinding.SetupNetHelpPageImpl;
import com.torremex.module.chat.databinding.SmallChatRobotImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the only shared data are the two static tables, which this class fills
 * once during class initialization and afterwards only reads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 30 without gaps. They must stay above 0 because SparseIntArray.get
     * returns 0 for an absent key, and getDataBinder reads 0 as a layout that isn't this module's.
     * They must also be distinct, since Java rejects two case labels with the same constant in the
     * switch below.
     */
    private static final int LAYOUT_CHATACTIVITYHELP = 1;
    private static final int LAYOUT_CHATAIREPORTACTIVITY = 2;
    private static final int LAYOUT_CHATCHOOSEPHOTODIALOG = 3;
    private static final int LAYOUT_CHATFRAGMENTADDRESS = 4;
    private static final int LAYOUT_CHATFRAMEAIPOPUP = 5;
    private static final int LAYOUT_CHATHOMEFRAGMENT = 6;
    private static final int LAYOUT_CHATITEMADDRESSERROR = 7;
    private static final int LAYOUT_CHATITEMADDRESSINIT = 8;
    private static final int LAYOUT_CHATITEMADDRESSITEM = 9;
    private static final int LAYOUT_CHATITEMADDRESSLIST = 10;
    private static final int LAYOUT_CHATITEMADDRESSQUESTION = 11;
    private static final int LAYOUT_CHATITEMLEFT = 12;
    private static final int LAYOUT_CHATITEMLINE = 13;
    private static final int LAYOUT_CHATITEMRIGHT = 14;
    private static final int LAYOUT_CHATITEMROBOT = 15;
    private static final int LAYOUT_CHATITEMROBOTGPTQUESTION = 16;
    private static final int LAYOUT_CHATITEMROBOTQUESTION = 17;
    private static final int LAYOUT_CHATITEMSCENE = 18;
    private static final int LAYOUT_CHATK3FRAGMENT = 19;
    private static final int LAYOUT_CHATLAYOUTAISCENE1 = 20;
    private static final int LAYOUT_CHATQUESTIONITEM = 21;
    private static final int LAYOUT_CHATREPORTDETAILSACTIVITY = 22;
    private static final int LAYOUT_CHATREPORTIMAGEITEM = 23;
    private static final int LAYOUT_CHATREPORTITEM = 24;
    private static final int LAYOUT_CHATROBOTACTIVITY = 25;
    private static final int LAYOUT_CHATROBOTAISMALL = 26;
    private static final int LAYOUT_CHATROBOTFRAGMENT = 27;
    private static final int LAYOUT_CHATROBOTITEMLOADING = 28;
    private static final int LAYOUT_CHATTAKEPHOTOREMINDDIALOG = 29;
    /**
     * Adding a layout takes four matching edits: a constant here, a put in the static block below,
     * a case in getDataBinder, and a tag entry in LayoutIdLookup.sKeys.
     */
    private static final int LAYOUT_ROBOTLABELITEM = 30;

    /**
     * The initial capacity matches the 30 entries below. SparseIntArray grows on its own, so a
     * larger count still works.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

    static {
        // Runs once when the class is initialized, so the table is full before any getDataBinder
        // call can read it. Keys are R.layout resource ids and values are the local constants; for
        // example R.layout.chat_item_line maps to 13, which the switch sends to ChatItemLineImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_help, LAYOUT_CHATACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_ai_report_activity, LAYOUT_CHATAIREPORTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_choose_photo_dialog, LAYOUT_CHATCHOOSEPHOTODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_address, LAYOUT_CHATFRAGMENTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_frame_ai_popup, LAYOUT_CHATFRAMEAIPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_home_fragment, LAYOUT_CHATHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_address_error, LAYOUT_CHATITEMADDRESSERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_address_init, LAYOUT_CHATITEMADDRESSINIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_address_item, LAYOUT_CHATITEMADDRESSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_address_list, LAYOUT_CHATITEMADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_address_question, LAYOUT_CHATITEMADDRESSQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_left, LAYOUT_CHATITEMLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_line, LAYOUT_CHATITEMLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_right, LAYOUT_CHATITEMRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_robot, LAYOUT_CHATITEMROBOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_robot_gpt_question, LAYOUT_CHATITEMROBOTGPTQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_robot_question, LAYOUT_CHATITEMROBOTQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_scene, LAYOUT_CHATITEMSCENE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_k3_fragment, LAYOUT_CHATK3FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_layout_ai_scene_1, LAYOUT_CHATLAYOUTAISCENE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_question_item, LAYOUT_CHATQUESTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_report_details_activity, LAYOUT_CHATREPORTDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_report_image_item, LAYOUT_CHATREPORTIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_report_item, LAYOUT_CHATREPORTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_robot_activity, LAYOUT_CHATROBOTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_robot_ai_small, LAYOUT_CHATROBOTAISMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_robot_fragment, LAYOUT_CHATROBOTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_robot_item_loading, LAYOUT_CHATROBOTITEMLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_takephoto_remind_dialog, LAYOUT_CHATTAKEPHOTOREMINDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.robot_label_item, LAYOUT_ROBOTLABELITEM);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, sized for its three entries: the androidx base adapters
        // mapper and two mappers from other com.torremex library modules. Layouts of those modules
        // are not in the switch below, so getDataBinder returns null for them and leaves them to
        // these mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torremex.library.base.DataBinderMapperImpl());
        result.add(new com.torremex.library.widget.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one root view inflated from layoutId. An id this module doesn't know
     * yields 0 from the sparse array and ends in null. For a known id, the view's tag must be
     * present and must equal the tag literal of that layout, or the call throws. The chosen
     * binding's constructor receives the same component and view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.chat_report_item gives 24, which selects LAYOUT_CHATREPORTITEM; a
        // layout id from another module gives 0 and skips the whole block.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read before the switch, so a missing tag fails with a RuntimeException
            // for every layout this module knows. An id the module doesn't know never reads the
            // tag at all.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the string literal, so a tag that is a non-String object,
            // or a String with a different name or suffix, simply fails the comparison and reaches
            // the IllegalArgumentException instead of causing a ClassCastException.
            switch(localizedLayoutId) {
                // Binding class names don't follow layout names: chat_activity_help is bound by
                // SetupNetHelpPageImpl, chat_frame_ai_popup by AiFramePopImpl and
                // chat_home_fragment by ChatFramePageImpl. The case, not the name, fixes each
                // pairing, and the tag literal always uses the layout name.
                case  LAYOUT_CHATACTIVITYHELP: {
                    if ("layout/chat_activity_help_0".equals(tag)) {
                        return new SetupNetHelpPageImpl(bindingComponent, view);
                    }
                    // The message carries the layout name and the tag actually found. For example,
                    // a chat_item_line view passed with the chat_activity_help id reports
                    // "Received: layout/chat_item_line_0".
                    throw new IllegalArgumentException("The tag for chat_activity_help is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATAIREPORTACTIVITY: {
                    if ("layout/chat_ai_report_activity_0".equals(tag)) {
                        return new ChatAiReportActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_ai_report_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATCHOOSEPHOTODIALOG: {
                    if ("layout/chat_choose_photo_dialog_0".equals(tag)) {
                        return new ChatChoosePhotoDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_choose_photo_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATFRAGMENTADDRESS: {
                    if ("layout/chat_fragment_address_0".equals(tag)) {
                        return new ChatAddressPageImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_fragment_address is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATFRAMEAIPOPUP: {
                    if ("layout/chat_frame_ai_popup_0".equals(tag)) {
                        return new AiFramePopImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_frame_ai_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATHOMEFRAGMENT: {
                    if ("layout/chat_home_fragment_0".equals(tag)) {
                        return new ChatFramePageImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_home_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEMADDRESSERROR: {
                    if ("layout/chat_item_address_error_0".equals(tag)) {
                        return new ChatAddressErrorItemImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_address_error is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEMADDRESSINIT: {
                    if ("layout/chat_item_address_init_0".equals(tag)) {
                        return new ChatAddressInitItemImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_address_init is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEMADDRESSITEM: {
                    if ("layout/chat_item_address_item_0".equals(tag)) {
                        return new ChatItemAddressItemImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_address_item is invalid. Received: " + tag);
                }
                // The _list layout is bound by ChatItemAddressImpl, while the _item layout above
                // uses ChatItemAddressItemImpl. Swapping the two classes would pair each view with
                // the other layout's binding.
                case  LAYOUT_CHATITEMADDRESSLIST: {
                    if ("layout/chat_item_address_list_0".equals(tag)) {
                        return new ChatItemAddressImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_address_list is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEMADDRESSQUESTION: {
                    if ("layout/chat_item_address_question_0".equals(tag)) {
                        return new ChatItemQuestionImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_address_question is invalid. Received: " + tag);
                }
                // chat_item_left and chat_item_right are bound by ChatRobotLeftImpl and
                // ChatRobotRightImpl, and chat_item_scene further down by ChatRobotSceneImpl,
                // despite the different prefixes.
                case  LAYOUT_CHATITEMLEFT: {
                    if ("layout/chat_item_left_0".equals(tag)) {
                        return new ChatRobotLeftImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_left is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEMLINE: {
                    if ("layout/chat_item_line_0".equals(tag)) {
                        return new ChatItemLineImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_line is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEMRIGHT: {
                    if ("layout/chat_item_right_0".equals(tag)) {
                        return new ChatRobotRightImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_right is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEMROBOT: {
                    if ("layout/chat_item_robot_0".equals(tag)) {
                        return new ChatItemRobotImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_robot is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEMROBOTGPTQUESTION: {
                    if ("layout/chat_item_robot_gpt_question_0".equals(tag)) {
                        return new ChatRobotGptItemQuestionImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_robot_gpt_question is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEMROBOTQUESTION: {
                    if ("layout/chat_item_robot_question_0".equals(tag)) {
                        return new ChatRobotItemQuestionImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_robot_question is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEMSCENE: {
                    if ("layout/chat_item_scene_0".equals(tag)) {
                        return new ChatRobotSceneImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_scene is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATK3FRAGMENT: {
                    if ("layout/chat_k3_fragment_0".equals(tag)) {
                        return new ChatK3FragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_k3_fragment is invalid. Received: " + tag);
                }
                // The layout name already ends in _1, so its tag ends in _1_0; the trailing _0 is
                // appended after the full name, as in every other case.
                case  LAYOUT_CHATLAYOUTAISCENE1: {
                    if ("layout/chat_layout_ai_scene_1_0".equals(tag)) {
                        return new AiFrameScene1Impl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_layout_ai_scene_1 is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATQUESTIONITEM: {
                    if ("layout/chat_question_item_0".equals(tag)) {
                        return new ChatQuestionItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_question_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATREPORTDETAILSACTIVITY: {
                    if ("layout/chat_report_details_activity_0".equals(tag)) {
                        return new ChatReportDetailsActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_report_details_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATREPORTIMAGEITEM: {
                    if ("layout/chat_report_image_item_0".equals(tag)) {
                        return new ChatReportImageItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_report_image_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATREPORTITEM: {
                    if ("layout/chat_report_item_0".equals(tag)) {
                        return new ChatReportItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_report_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATROBOTACTIVITY: {
                    if ("layout/chat_robot_activity_0".equals(tag)) {
                        return new ChatRobotPageImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_robot_activity is invalid. Received: " + tag);
                }
                // chat_robot_ai_small is bound by SmallChatRobotImpl; the tag literal keeps the
                // layout name, not the class name.
                case  LAYOUT_CHATROBOTAISMALL: {
                    if ("layout/chat_robot_ai_small_0".equals(tag)) {
                        return new SmallChatRobotImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_robot_ai_small is invalid. Received: " + tag);
                }
                // chat_robot_fragment is bound by RobotPageImpl, while chat_robot_activity above
                // uses ChatRobotPageImpl; the two names differ only by the Chat prefix, so a
                // mix-up here compiles without complaint.
                case  LAYOUT_CHATROBOTFRAGMENT: {
                    if ("layout/chat_robot_fragment_0".equals(tag)) {
                        return new RobotPageImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_robot_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATROBOTITEMLOADING: {
                    if ("layout/chat_robot_item_loading_0".equals(tag)) {
                        return new ChatRobotLoadingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_robot_item_loading is invalid. Received: " + tag);
                }
                // A localized id that matches no case would skip the switch and return
                // null below, so every LAYOUT_ constant needs a case here.
                case  LAYOUT_CHATTAKEPHOTOREMINDDIALOG: {
                    if ("layout/chat_takephoto_remind_dialog_0".equals(tag)) {
                        return new ChatTakephotoRemindDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_takephoto_remind_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ROBOTLABELITEM: {
                    if ("layout/robot_label_item_0".equals(tag)) {
                        return new RobotLabelItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for robot_label_item is invalid. Received: " + tag);
                }
            }
        }
        // Every case either returns a binding or throws, so this line is reached when layoutId is
        // not one of the 30 keys. The null result tells the caller that this mapper has no binding
        // for the id.
        return null;
    }

    /**
     * Overload for a layout whose binding spans several root views; only the first view's tag is
     * read. An empty array returns null before any lookup. For a known id a null tag on views[0]
     * still throws, but no layout here has a case in this overload, so every other path returns
     * null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked first so that views[0] below can't throw an ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; tags on the remaining views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns null for every id, so this mapper supplies no names for local binding-resource ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Reverse lookup from a root view's tag string to its layout resource id. A null tag returns 0
     * before LayoutIdLookup is touched, so the nested class and its 30 puts are initialized only
     * on the first non-null call. An unknown tag also gives 0, matching the "not found" value of
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The boxed result is unboxed only after the null check, which keeps a missing key from
        // raising a NullPointerException. Example: "layout/chat_item_line_0" returns
        // R.layout.chat_item_line, which getDataBinder then maps to local id 13.
        Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeps the tag table in its own class, so the Java runtime fills it when sKeys is first read
     * rather than when the outer mapper is loaded. Each key must be the exact string checked in
     * the matching getDataBinder case. Otherwise a view whose layout id is found here would still
     * fail the tag check there with an IllegalArgumentException.
     */
    public static final class LayoutIdLookup {
        /**
         * A capacity of 30 is rounded up to a table of 32, whose default resize threshold is 24.
         * The 30 puts below therefore trigger one resize to 64 during class initialization.
         * Lookups are unaffected.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

        static {
            // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Two tags
            // mapping to one id would both be accepted here, but only one of them could pass the
            // tag check in getDataBinder.
            sKeys.put("layout/chat_activity_help_0", R.layout.chat_activity_help);
            sKeys.put("layout/chat_ai_report_activity_0", R.layout.chat_ai_report_activity);
            sKeys.put("layout/chat_choose_photo_dialog_0", R.layout.chat_choose_photo_dialog);
            sKeys.put("layout/chat_fragment_address_0", R.layout.chat_fragment_address);
            sKeys.put("layout/chat_frame_ai_popup_0", R.layout.chat_frame_ai_popup);
            sKeys.put("layout/chat_home_fragment_0", R.layout.chat_home_fragment);
            sKeys.put("layout/chat_item_address_error_0", R.layout.chat_item_address_error);
            sKeys.put("layout/chat_item_address_init_0", R.layout.chat_item_address_init);
            sKeys.put("layout/chat_item_address_item_0", R.layout.chat_item_address_item);
            sKeys.put("layout/chat_item_address_list_0", R.layout.chat_item_address_list);
            sKeys.put("layout/chat_item_address_question_0", R.layout.chat_item_address_question);
            sKeys.put("layout/chat_item_left_0", R.layout.chat_item_left);
            sKeys.put("layout/chat_item_line_0", R.layout.chat_item_line);
            sKeys.put("layout/chat_item_right_0", R.layout.chat_item_right);
            sKeys.put("layout/chat_item_robot_0", R.layout.chat_item_robot);
            sKeys.put("layout/chat_item_robot_gpt_question_0", R.layout.chat_item_robot_gpt_question);
            sKeys.put("layout/chat_item_robot_question_0", R.layout.chat_item_robot_question);
            sKeys.put("layout/chat_item_scene_0", R.layout.chat_item_scene);
            sKeys.put("layout/chat_k3_fragment_0", R.layout.chat_k3_fragment);
            sKeys.put("layout/chat_layout_ai_scene_1_0", R.layout.chat_layout_ai_scene_1);
            sKeys.put("layout/chat_question_item_0", R.layout.chat_question_item);
            sKeys.put("layout/chat_report_details_activity_0", R.layout.chat_report_details_activity);
            sKeys.put("layout/chat_report_image_item_0", R.layout.chat_report_image_item);
            sKeys.put("layout/chat_report_item_0", R.layout.chat_report_item);
            sKeys.put("layout/chat_robot_activity_0", R.layout.chat_robot_activity);
            sKeys.put("layout/chat_robot_ai_small_0", R.layout.chat_robot_ai_small);
            sKeys.put("layout/chat_robot_fragment_0", R.layout.chat_robot_fragment);
            sKeys.put("layout/chat_robot_item_loading_0", R.layout.chat_robot_item_loading);
            sKeys.put("layout/chat_takephoto_remind_dialog_0", R.layout.chat_takephoto_remind_dialog);
            // Entries follow the same order as the outer static block, so the two lists can be
            // compared line by line; HashMap ordering itself has no effect on lookups.
            sKeys.put("layout/robot_label_item_0", R.layout.robot_label_item);
        }
    }
}
