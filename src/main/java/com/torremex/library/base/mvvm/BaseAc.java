/*
 * Base class for data-binding activities. onCreate runs a fixed sequence: subclass hooks,
 * loading-helper lookup, portrait lock, theme, layout binding, status bar setup and toast
 * subscription, and it creates the back-press detector last. The isActive flag is set in onCreate
 * and onResume and cleared in onPause; it gates toasts and showLoading. A focused EditText loses
 * the soft keyboard when a touch lands outside it. In MainActivity a back press exits only if it
 * follows the previous one within the detector's interval. Loading dialogs go through static state
 * on LoadingDialogHelper, so all activities share one dialog state.
 */
package com.torremex.library.base.mvvm;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.utils.DoubleClickExitDetector;
import com.norbetro.noopsychebrush.activity.main.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import analytics.Analytics;
import callback.PermissionCallback;
import compat.ColorResolver;
import helper.ContextLocaleHelper;
import helper.LoadingDialogHelper;
import permission.PermissionRequester;
import app.util.ToastRunnable;

/**
 * Activity基类
 *
 * @param <V> 布局
 */
public abstract class BaseAc<V extends ViewDataBinding> extends AppCompatActivity implements PermissionCallback {

    public static final int DEFAULT_CODE = 0;
    public final PermissionRequester permissionRequester = new PermissionRequester(this);
    public DoubleClickExitDetector exitDetector;
    public LoadingDialogHelper loadingHelper;
    public V binding;
    /**
     * True from onCreate or onResume until onPause; while it is false, showToast and showLoading
     * do nothing.
     */
    public boolean isActive;

    /**
     * 判断是否包含权限
     *
     * @param context     上下文
     * @param permissions permissions
     * @return 是否包含权限
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android 6.0 this returns true without looking at the context, even a null one. An
        // empty permission list also yields true; otherwise the first permission that is not
        // granted returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (context == null) {
            throw new IllegalArgumentException("Can't check permissions for null context");
        }
        for (String perm : permissions) {
            if (ColorResolver.checkPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The locale-wrapped context supplies the configuration that ConfigurationContextWrapper
        // then forces onto every override, so later override calls cannot replace it.
        Context context = ContextLocaleHelper.wrap(newBase);
        Configuration configuration = context.getResources().getConfiguration();
        super.attachBaseContext(new ConfigurationContextWrapper(context,
                androidx.appcompat.R.style.Theme_AppCompat_Empty, configuration));
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                boolean touchOutside;
                // 判断是否触摸在外面
                int[] location = {0, 0};
                currentFocus.getLocationInWindow(location);
                int left = location[0], top = location[1];
                int bottom = top + currentFocus.getHeight();
                int right = left + currentFocus.getWidth();
                // Bounds come from getLocationInWindow, in window coordinates, matching the
                // activity-level event. The comparisons are strict, so with left 100 and width 200
                // a touch at x 300 counts as outside.
                touchOutside = !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
                // 隐藏键盘
                if (touchOutside) {
                    IBinder token = currentFocus.getWindowToken();
                    if (token != null) {
                        InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        }

        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        if (this instanceof MainActivity) {
            // 两次返回的间隔小于设定时间才退出，否则提示
            DoubleClickExitDetector detector = exitDetector;
            long now = System.currentTimeMillis();
            // Each press records its time. With an interval of 2000 ms, presses at 0 and 1500
            // exit, while presses at 0 and 2500 show the message twice. exitDetector is only
            // assigned at the end of onCreate.
            boolean exit = now - detector.lastClickTime < detector.interval;
            detector.lastClickTime = now;
            if (!exit) {
                Toast.makeText(detector.context, detector.message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android 8.0 上透明或悬浮的 Activity：将 screenOrientation 重置为未指定
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            try {
                Class<?> classActivity = Activity.class;
                Field fieldActivityInfo = classActivity.getDeclaredField("mActivityInfo");
                fieldActivityInfo.setAccessible(true);
                ActivityInfo activityInfo = (ActivityInfo) fieldActivityInfo.get(this);
                activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                fieldActivityInfo.setAccessible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        isActive = true;
        // onPreCreate runs before super.onCreate and onInit runs right after it, both before any
        // layout is bound.
        onPreCreate();
        super.onCreate(savedInstanceState);
        onInit(savedInstanceState);

        // Double-checked creation of the shared LoadingDialogHelper instance, so every activity
        // gets the same object.
        if (LoadingDialogHelper.instance == null) {
            synchronized (LoadingDialogHelper.class) {
                if (LoadingDialogHelper.instance == null) {
                    LoadingDialogHelper.instance = new LoadingDialogHelper();
                }
            }
        }
        loadingHelper = LoadingDialogHelper.instance;
        // Goes through the override below, which ignores the request on Android 8.0 for
        // translucent activities.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTheme(R.style.base_AppTheme);

        // A zero layout id throws here, before bindLayout tries to inflate it.
        if (getLayoutId() == 0) {
            throw new RuntimeException("layoutId must be > 0");
        }
        bindLayout();

        ImmersionBar immersionBar = ImmersionBar.with(this);
        // The value of isStatusBarDark is passed in here, so a subclass returning false changes
        // this call. All BarParams fields, including the color resolved from base_white_color, are
        // written before e() is called.
        immersionBar.j(0.2f, isStatusBarDark());
        int statusBarColor = ColorResolver.getColor(immersionBar.a_5, R.color.base_white_color);
        BarParams barParams = immersionBar.i;
        barParams.a = statusBarColor;
        barParams.h = true;
        barParams.j = 0.2f;
        barParams.i = true;
        barParams.k = 0.2f;
        immersionBar.e();

        observeToast();
        initView();

        // Built last in onCreate; its message argument is the text onBackPressed shows in
        // MainActivity.
        exitDetector = new DoubleClickExitDetector(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared after super.onPause, so toasts and loading requests that arrive while paused are
        // dropped until onResume.
        isActive = false;

        // 隐藏键盘
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
            try {
                // Failures to hide the keyboard are printed and ignored, so pausing always
                // completes.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Android 8.0 上透明或悬浮的 Activity 不设置屏幕方向
     */
    @Override
    public final void setRequestedOrientation(int requestedOrientation) {
        // Returning early keeps every orientation request, including the portrait lock in
        // onCreate, off translucent or floating activities on Android 8.0.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /*########################################## LAYOUT ##########################################*/

    /**
     * 此方法需要保证获取到的layoutId大于0，否则抛出Rutime exception
     */
    public abstract int getLayoutId();

    /**
     * 绑定layout
     */
    public void bindLayout() {
        int layoutId = getLayoutId();
        // DataBindingUtil sets the layout as content and returns the generated binding, which is
        // kept for subclasses.
        binding = DataBindingUtil.setContentView(this, layoutId);
    }

    /*########################################## TOAST ##########################################*/

    /**
     * 监听toast消息并显示
     */
    public void observeToast() {
        // The observer is bound to this activity's lifecycle. Every message on the main_toast key
        // passes through showToast, so empty messages, or ones arriving while the activity is
        // inactive, are dropped.
        LiveEventBus.get("main_toast", String.class).observe(this, msg -> showToast(msg));
    }

    /**
     * 显示toast
     *
     * @param resId resId
     */
    public final void showToast(int resId) {
        showToast(getString(resId));
    }

    /**
     * 显示toast
     *
     * @param msg toast消息
     */
    public final void showToast(String msg) {
        if (!isActive) return;
        if (TextUtils.isEmpty(msg)) return;
        // Each toast starts a new thread running a ToastRunnable built from the activity, 1 and
        // the message.
        new Thread(new ToastRunnable(this, 1, msg)).start();
    }

    /*########################################## LOADING DIALOG ##########################################*/

    public final void showLoading(String message) {
        if (!isActive) return;
        // On the UI thread, any dialog already showing is closed first: its animation is cleared,
        // dismissal errors are ignored and the static showing flag is reset. A null or empty
        // message falls back to base_dialog_loading.
        runOnUiThread(() -> {
            if (LoadingDialogHelper.showing) {
                if (LoadingDialogHelper.dialog != null) {
                    if (LoadingDialogHelper.animation != null) {
                        LoadingDialogHelper.loadingView.clearAnimation();
                    }
                    try {
                        LoadingDialogHelper.dialog.dismiss();
                    } catch (Throwable ignore) {
                        // 忽略关闭失败
                    }
                }
                LoadingDialogHelper.showing = false;
            }
            if (TextUtils.isEmpty(message)) {
                LoadingDialogHelper.show(BaseAc.this, getString(R.string.base_dialog_loading));
            } else {
                LoadingDialogHelper.show(BaseAc.this, message);
            }
        });
    }

    public final void dismissLoading() {
        // Same close step as in showLoading, but without the isActive check, so a paused activity
        // can still take the dialog down.
        runOnUiThread(() -> {
            if (LoadingDialogHelper.showing) {
                if (LoadingDialogHelper.dialog != null) {
                    if (LoadingDialogHelper.animation != null) {
                        LoadingDialogHelper.loadingView.clearAnimation();
                    }
                    try {
                        LoadingDialogHelper.dialog.dismiss();
                    } catch (Throwable ignore) {
                        // 忽略关闭失败
                    }
                }
                LoadingDialogHelper.showing = false;
            }
        });
    }

    /*########################################## STATUS BAR ##########################################*/

    /**
     * 状态栏是否使用深色
     *
     * @return 是否深色
     */
    public boolean isStatusBarDark() {
        // Defaults to a dark status bar; subclasses override this to change what onCreate passes
        // to ImmersionBar.
        return true;
    }

    /*########################################## FOR SUB CLASS ##########################################*/

    /**
     * setContentView前执行
     */
    public void onPreCreate() {
    }


    /**
     * onCreate中调用
     *
     * @param savedInstanceState savedInstanceState
     */
    public void onInit(Bundle savedInstanceState) {
    }

    /*########################################## PERMISSIONS ##########################################*/

    /**
     * 请求权限
     *
     * @param code        请求码
     * @param permissions 权限数组
     */
    public final void requestPermissions(int code, String... permissions) {
        // The code is handed only to the PermissionResultObserver, together with this activity.
        // The callbacks below just call Analytics.track, so subclasses override them to act on a
        // result.
        permissionRequester.request(permissions)
                .subscribe(new PermissionResultObserver(BaseAc.this, code));
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        Analytics.track();
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        Analytics.track();
    }

    /**
     * 判断当前 Activity 的窗口是否透明或悬浮
     *
     * @return 是否透明
     */
    public final boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            // Reads the internal Window styleable array and calls the hidden static
            // ActivityInfo.isTranslucentOrFloating through reflection. If any step throws, the
            // exception is printed and false is returned, so onCreate and setRequestedOrientation
            // then treat the activity as opaque.
            Class<?> rStyleClazz = Class.forName("com.android.internal.R$styleable");
            Field windowField = rStyleClazz.getField("Window");
            int[] windowStyleable = (int[]) (windowField.get(null));
            TypedArray typedArray = obtainStyledAttributes(windowStyleable);

            Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            isTranslucent = (boolean) isTranslucentOrFloating.invoke(null, typedArray);
            typedArray.recycle();
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }
}
