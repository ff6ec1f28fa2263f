/*
 * Hosts the four-tab main screen. initView sends the config, agent, user, push-token and notice
 * requests through MainModel, posts today's cached popup ad, builds the bottom navigation views
 * and the tab adapter, and selects pageIndex. onInit registers this activity for device connection
 * changes, binds the data service and consumes any stored deep links; onDestroy releases both
 * registrations. LiveEventBus observers drive popups, navigation and weather syncing. The selected
 * tab is saved from the adapter's currentIndex and read back into pageIndex from the saved bundle.
 */
package com.norbetro.noopsychebrush.activity.main;

import ag.AppAgentCallback;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.EventPoster;
import com.torremex.library.db.PublicDatabase;
import com.torremex.library.db.entity.dialog.BirthdayInfo;
import com.torremex.library.db.entity.model.DateVersion;
import com.torremex.library.db.entity.model.PopUpEntity;
import com.torremex.library.db.entity.publicc.PopAdvEntity;
import com.torremex.library.db.entity.record.DhAwardBean;
import com.torremex.library.wechat.WeChatUtil;
import com.torremex.library.widget.navigationbar.BottomNavigationBar;
import com.torremex.module.device.service.TorremexDataService;
import com.jalrito.lib.JalriToManager;
import com.jalrito.lib.callback.OnTorremexConnectionStateListener;
import com.norbetro.noopsychebrush.activity.nps.UserExperienceActivity;
import com.norbetro.noopsychebrush.databinding.MainPage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import k6.DateVersionPrefs;
import k6.LoginState;
import k6.AppPrefs;
import k6.ProfileManager;
import k6.UmengManager;
import k6.UserManager;

import md.MainDataCallback;
import md.MainDataHandler;
import md.MainViewModel;
import md.PopupCallback;
import md.PopupHandler;
import md.RequestCallback;
import md.TabSelectListener;

import me.ApiCall;

import td.HomeFragment;

import v8.WeatherCallback;

import a0.Analytics;
import a0.ParamsMapUtil;

import h6.TabPagerAdapter;

import o2.ArouterNavigator;

import z5.PopupManager;
import z5.ProcessKiller;

import u5.PopUpItem;

import sd.DeviceFragment;

import t8.DeviceStateFragment;
import t8.DeviceStateRunnable;

import h7.NavItem;

@Route(path = "/module_main/Main")
public class MainActivity extends BaseMvvmAc<MainPage, MainViewModel> implements OnTorremexConnectionStateListener {

    public static final int START_PAGE = 0;

    /**
     * Passed unchanged to PopupManager.onActivityResumed on each resume.
     */
    public boolean resumed = false;

    public TabPagerAdapter fragmentAdapter;
    /**
     * Index order matches the bottom navigation items: 0 home, 1 devices, 2 find, 3 mine. The
     * "to_find_page" observer depends on index 2.
     */
    public ArrayList<TabPagerAdapter.TabInfo> fragmentTabs;

    public String[] tabs = {"home","devices","find","mine"};

    /**
     * True means user info and popups are already cached in UserManager, so initView reads them
     * locally instead of fetching user data.
     */
    public boolean loggedIn;

    /**
     * Tab selected when initView builds the screen: 0 on a fresh start, or the saved "page_index"
     * after recreation.
     */
    public int pageIndex = 0;

    /**
     * Null until onServiceConnected runs, so readers must check it first.
     */
    public TorremexDataService dataService;

    public JalriToManager bleManager;

    @Override
    public final int getLayoutId() {
        return 2131492899;
    }

    @Override
    public final int getThemeFlags() {
        return 32;
    }

    @Override
    public final void readArguments(Bundle bundle) {
        // A birthday popup passed in the "Pop" extra is shown right away, before the screen is
        // built.
        BirthdayInfo birthdayInfo = (BirthdayInfo) getIntent().getParcelableExtra("Pop");
        loggedIn = getIntent().getBooleanExtra("isLogin", false);
        if (birthdayInfo != null) {
            PopupManager.Holder.INSTANCE.showBirthday(birthdayInfo);
        }
        if (bundle != null) {
            // Only a recreated activity has a bundle, so a fresh start keeps index 0.
            pageIndex = bundle.getInt("page_index");
        }
    }

    @Override
    public final void initView() {
        MainViewModel viewModel = mViewModel;
        boolean loggedIn = this.loggedIn;
        LoginState.getInstance().store.putInt("login_state", 2);
        MainModel model = (MainModel) viewModel.model;
        // Double-checked creation under the class lock, so concurrent first callers still end up
        // with a single instance.
        if (DateVersionPrefs.instance == null) {
            synchronized (DateVersionPrefs.class) {
                if (DateVersionPrefs.instance == null) {
                    DateVersionPrefs.instance = new DateVersionPrefs();
                }
            }
        }
        DateVersionPrefs dateVersionPrefs = DateVersionPrefs.instance;
        /* 本地各项配置的版本号 */
        DateVersion dateVersion = new DateVersion();
        // Each config version defaults to -1 when it was never stored; the combined toString value
        // is sent as the "version" parameter below.
        dateVersion.setBrushProject(dateVersionPrefs.store.getInt("project", -1));
        dateVersion.setHabitortype(dateVersionPrefs.store.getInt("habit", -1));
        dateVersion.setCustomModeGears(dateVersionPrefs.store.getInt("custom_project_grade", -1));
        dateVersion.setBrushProject_w1(dateVersionPrefs.store.getInt("scheme", -1));
        dateVersion.setBrushMedals(dateVersionPrefs.store.getInt("brush_medals", -1));
        dateVersion.setPopAdv(dateVersionPrefs.store.getInt("popAdv", -1));
        dateVersion.setChildLed(dateVersionPrefs.store.getInt("kid_led", -1));
        dateVersion.setChildMusic(dateVersionPrefs.store.getInt("kid_music", -1));
        String version = dateVersion.toString();
        // The public config is requested only while "guide_public_request_status" is false;
        // nothing in this class sets that flag.
        if (!AppPrefs.getInstance().store.getBoolean("guide_public_request_status", false)) {
            String currentAppVer = BaseApplication.getInstance().getVersionName();
            HashMap params = new HashMap<>();
            params.put("clientId", 3);
            params.put("version", version);
            params.put("currentAppVer", currentAppVer);
            params.put("platform", "android");
            params.put("brushSchemeAgent", "torremex");
            ApiCall call = model.api.getPublicConfig(Analytics.signParams(params));
            model.client.execute(call, new RequestCallback(model));
        }
        // Unlike the public config, the agent config request is sent on every initView, with the
        // fixed value "cn".
        HashMap agentParams = new HashMap<>();
        agentParams.put("appAgent", "cn");
        ApiCall agentCall = model.api.getAgentConfig(Analytics.signParams(agentParams));
        model.client.execute(agentCall, new AppAgentCallback());

        // When already logged in, cached user info is applied and cached popups go to the
        // "showPopUps" observer. Otherwise user data is fetched, and PopupCallback hands the
        // result to PopupHandler.
        if (loggedIn) {
            viewModel.setUserInfo(UserManager.getInstance().getUserInfo());
            List<PopUpEntity> popUpEntities = UserManager.getInstance().getPopUps();
            EventPoster.post("showPopUps", popUpEntities);
        } else {
            PopupHandler popupHandler = new PopupHandler(viewModel);
            ApiCall userCall = model.api.getUserData();
            model.client.execute(userCall, new PopupCallback(model, popupHandler));
        }

        // The push token is uploaded only when one is stored, and an Analytics instance serves as
        // the response callback.
        String umengToken = UmengManager.getInstance().store.getString("umeng_token", "");
        if (!TextUtils.isEmpty(umengToken)) {
            HashMap tokenParams = ParamsMapUtil.create("umToken", umengToken);
            ApiCall tokenCall = model.api.updatePushToken(Analytics.signParams(tokenParams));
            model.client.execute(tokenCall, new Analytics());
        }

        MainDataHandler dataHandler = new MainDataHandler(viewModel);
        ApiCall dataCall = model.api.getNoticeData();
        model.client.execute(dataCall, new MainDataCallback(model, dataHandler));

        // Today's popup ad is looked up by Analytics.todayKey() in the local database. A match is
        // posted as "ACTION_DATA", which PopAdvObserver queues on the top activity.
        PopAdvEntity entity = PublicDatabase.getInstance(model.application).popAdvDao().getByDate(Analytics.todayKey());
        if (entity != null) {
            EventPoster.post("ACTION_DATA", entity);
        }

        int selected = pageIndex;
        // Removes the bar's existing child views and the adapter's fragments before rebuilding;
        // the items list itself is not cleared here.
        binding.bottomNavigation.removeAllViews();
        if (fragmentAdapter != null) {
            fragmentAdapter.removeAll();
        }
        BottomNavigationBar bottomNavigation = binding.bottomNavigation;
        bottomNavigation.items.add(new NavItem(2131624188, 2131624189, getString(2131887238)));
        bottomNavigation.items.add(new NavItem(2131624147, 2131624148, getString(2131887236)));
        bottomNavigation.items.add(new NavItem(2131624160, 2131624161, getString(2131887237)));
        bottomNavigation.items.add(new NavItem(2131624167, 2131624177, getString(2131887239)));
        // Set before the loop so the loop can give the selected item its selected color and
        // selected icon.
        bottomNavigation.selectedPosition = selected;
        bottomNavigation.removeAllViewsInLayout();
        /* 每个tab：图标在上，文字在下 */
        for (int i = 0; i < bottomNavigation.items.size(); i++) {
            ViewGroup itemGroup = new RelativeLayout(bottomNavigation.getContext());
            LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(0, -1);
            groupParams.weight = 1.0F;
            RelativeLayout itemLayout = new RelativeLayout(bottomNavigation.getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -1);
            layoutParams.addRule(13);
            itemLayout.setPadding(20, 0, 20, 0);
            itemLayout.setGravity(17);
            NavItem navItem = (NavItem) bottomNavigation.items.get(i);
            ImageView iconView = new ImageView(bottomNavigation.getContext());
            int iconSize = (int) bottomNavigation.iconSize;
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
            iconParams.addRule(14);
            iconView.setLayoutParams(groupParams);
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(-2, -2);
            textParams.topMargin = (int) bottomNavigation.textTopMargin;
            textParams.addRule(14);
            TextView titleView = new TextView(bottomNavigation.getContext());
            iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            titleView.setText(navItem.title);
            titleView.setIncludeFontPadding(false);
            titleView.setTextSize(0, bottomNavigation.textSize);
            titleView.setTextColor(i == bottomNavigation.selectedPosition ? bottomNavigation.selectedColor : bottomNavigation.normalColor);
            titleView.setGravity(1);
            iconView.setImageResource(i == bottomNavigation.selectedPosition ? navItem.selectedIcon : navItem.normalIcon);
            itemLayout.addView(iconView, iconParams);
            itemLayout.addView(titleView, textParams);
            itemLayout.setTag(Integer.valueOf(i));
            itemLayout.setOnClickListener(bottomNavigation);
            itemGroup.addView(itemLayout, layoutParams);
            bottomNavigation.addView(itemGroup, groupParams);
        }
        // Home and device tabs are created from fragment classes; find and mine are given by route
        // path plus tag.
        fragmentTabs = new ArrayList<>();
        fragmentTabs.add(new TabPagerAdapter.TabInfo(HomeFragment.class, tabs[0]));
        fragmentTabs.add(new TabPagerAdapter.TabInfo(DeviceFragment.class, tabs[1]));
        fragmentTabs.add(new TabPagerAdapter.TabInfo(tabs[2], "/module_find/Find"));
        fragmentTabs.add(new TabPagerAdapter.TabInfo(tabs[3], "/module_mine/Mine"));
        fragmentAdapter = new TabPagerAdapter(getSupportFragmentManager(), 2131297559, fragmentTabs);
        // Shows the same tab the bar highlights, so content and navigation start in sync.
        fragmentAdapter.switchTo(selected);
        binding.bottomNavigation.setTabSelectedListener(new TabSelectListener(this));
    }


    @Override
    public final void onInit() {
        // The connection listener is added before the data service is bound. Both are released in
        // onDestroy.
        ProcessKiller.recordActivity(getClass());
        bleManager = JalriToManager.getInstance();
        bleManager.addConnectionStateListener(this);
        init();
        // Each pending link is cleared before it is handled, so it is consumed only once. All
        // three keys are checked in order (push, news, goods), so more than one link can be
        // handled on the same start.
        final AppPrefs prefs = AppPrefs.getInstance();
        String pushUrl = prefs.store.getString("app_push_url", "");
        if (!TextUtils.isEmpty(pushUrl)) {
            prefs.store.putString("app_push_url", "");
            handleLinkIfHas(pushUrl);
        }
        String newsUrl = prefs.store.getString("app_open_news_url", "");
        if (!TextUtils.isEmpty(newsUrl)) {
            prefs.store.putString("app_open_news_url", "");
            handleLinkIfHas(newsUrl);
        }
        String goodsUrl = prefs.store.getString("app_open_goods_url", "");
        if (!TextUtils.isEmpty(goodsUrl)) {
            prefs.store.putString("app_open_goods_url", "");
            handleLinkIfHas(goodsUrl);
        }
    }

    public final void init() {
        Intent intent = new Intent(this, TorremexDataService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The connection callback fills
        // in dataService later.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public final void onTabSelected(int position) {
        super.onTabSelected(position);
    }

    @Override
    public final void onTabUnselected(int position) {
        super.onTabUnselected(position);
    }

    @Override
    public final void registerObservers() {
        super.registerObservers();
        /* 同步天气数据 */
        LiveEventBus.get("WEATHER_DATA", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List weatherInfoCaches) {
                // dataService is assigned only once the service has connected; until then the
                // weather is not synced.
                TorremexDataService service = dataService;
                if (service != null) {
                    // Syncs through the service's own BLE manager to the device at the service's
                    // stored MAC address.
                    service.bleManager.syncWeatherInfo(service.macAddress, weatherInfoCaches, new WeatherCallback());
                }
            }
        });
        LiveEventBus.get("ACTION_DATA", PopAdvEntity.class).observe(this, new PopAdvObserver());
        LiveEventBus.get("MuralAwardActivity", DhAwardBean.class).observe(this, new Observer<DhAwardBean>() {
            @Override
            public void onChanged(DhAwardBean bean) {
                if(bean!=null){
                    // Only a non-null bean opens the route, passing its amPm, colors and point
                    // fields.
                    ArouterNavigator.getInstance().build("/module_dunhuang/Main")
                            .withString("amPm", bean.amPm)
                            .withString("colors", bean.colors)
                            .withInt("point", bean.point)
                            .navigation();
                }
            }
        });
        LiveEventBus.get("showNpsDialog", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                if (list!=null) {
                    Intent intent = new Intent(MainActivity.this, UserExperienceActivity.class);
                    // The cast requires the posted list to be Serializable; otherwise it throws
                    // ClassCastException.
                    intent.putExtra("NPS",(Serializable) list);
                    startActivity(intent);
                }
            }
        });
        LiveEventBus.get("showBirthdayDialog", BirthdayInfo.class).observe(this, new BirthdayObserver());
        LiveEventBus.get("showPopUps", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // Null or empty lists are ignored. Items are queued per top-activity simple name,
                // in list order, and that screen's queue is then shown.
                if (list!=null && list.size()!=0) {
                    PopupManager popupManager = PopupManager.Holder.INSTANCE;
                    Activity activity = ProcessKiller.getTopActivity();
                    if (activity != null) {
                        /* 弹窗按页面排队显示 */
                        String simpleName = activity.getClass().getSimpleName();
                        LinkedList queue = (LinkedList) popupManager.popupQueues.get(simpleName);
                        if (queue == null) {
                            queue = new LinkedList<>();
                            popupManager.popupQueues.put(simpleName, queue);
                        }
                        for (PopUpEntity entity : (List<PopUpEntity>) list) {
                            queue.add(new PopUpItem(activity, entity));
                        }
                        popupManager.showQueue(simpleName);
                    }
                    // The cached popups are cleared even when no top activity was found, so the
                    // list is not replayed from UserManager later.
                    UserManager.getInstance().setPopUps(null);
                }
            }
        });
        LiveEventBus.get("to_find_page", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Switches the adapter and then the bar to index 2, the find tab; the posted
                // string is not read.
                fragmentAdapter.switchTo(2);
                binding.bottomNavigation.setSelectedPosition(2);
            }
        });
    }

    /**
     * 将结果分发给当前所有fragment
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        携带数据
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only to fragments attached directly to the activity's fragment manager; child
        // fragments get the result only if their parent passes it on.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments!=null){
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the listener registration and service binding made in onInit.
        bleManager.removeConnectionStateListener(this);
        unbindService(serviceConnection);
    }

    @Override
    public final void onResume() {
        super.onResume();
        PopupManager.Holder.INSTANCE.onActivityResumed(this, resumed);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored into pageIndex by readArguments. This needs fragmentAdapter, which initView
        // creates.
        outState.putInt("page_index", fragmentAdapter.currentIndex);
    }

    @Override
    public final void onStateChange(String deviceType, String deviceMacAddress, int connectionState) {
        // The toast shows for any state other than 0, and only while the per-user
        // "AbnormalDisconnectSwitch" flag is on.
        if(connectionState!=0 && ProfileManager.forUser(((MainModel)mViewModel.model).userId).store.getBoolean("AbnormalDisconnectSwitch", false)) {
            showToast("蓝牙已断开");
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for(Fragment fragment:fragments) {
            // For the device tab, the inner fragment tagged "device" is updated only when it is a
            // DeviceStateFragment and the state is 2. The home tab's view model refreshes on every
            // state change.
            if(fragment instanceof DeviceFragment) {
                Fragment innerFragment = ((DeviceFragment) fragment).getChildFragmentManager().findFragmentByTag("device");
                if(innerFragment !=null && innerFragment instanceof DeviceStateFragment) {
                    final DeviceStateFragment deviceStateFragment = (DeviceStateFragment) innerFragment;
                    if(connectionState==2) {
                        // Posting to the main looper runs the update on the main thread, whatever
                        // thread delivered the state change.
                        new Handler(Looper.getMainLooper()).post(new DeviceStateRunnable(deviceStateFragment));
                    }
                }
            }
            if(fragment instanceof HomeFragment) {
               ((HomeFragment)fragment).viewModel.refresh();
            }
        }
    }

    public final void handleLinkIfHas(String content) {
        // Prefix checks run in order, and the applet prefix is tested before the shorter app
        // prefix it begins with; swapping them would send applet links to openAppLink. The h5
        // prefix is replaced by "http" before opening. Content matching no prefix is ignored.
        if (content.startsWith("ocleanh5")) {
            String link = content.replace("ocleanh5", "http");
            com.google.gson.internal.c_2.u(link);
        } else if (content.startsWith("ocleanapplet")) {
            new WeChatUtil().gotoWeChatLink(this, content);
        } else if (content.startsWith("ocleanapp")){
            Analytics.openAppLink(content);
        } else if (content.startsWith("http")) {
            com.google.gson.internal.c_2.u(content);
        }
    }

    /**
     * Only onServiceConnected assigns dataService, and that is what enables weather syncing.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast assumes the bound service runs in this process and returns its LocalBinder.
            TorremexDataService.LocalBinder binder = (TorremexDataService.LocalBinder) iBinder;
            dataService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };
}
