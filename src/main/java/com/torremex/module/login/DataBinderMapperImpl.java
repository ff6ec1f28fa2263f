/*
 * Maps the login module's layout resources to their generated binding classes for Android data
 * binding. A static table turns each resource id into a private code from 1 to 8. getDataBinder
 * switches on that code, checks the root view's tag string and constructs the matching Impl
 * binding. LayoutTagMap works the other way, from tag string to resource id, for getLayoutId.
 * collectDependencies gives the framework three further mappers so that their layouts resolve as
 * well. Both tables are filled once in static initializers.
 */
package com.torremex.module.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.login.databinding.ForgetAuthPageImpl;
import com.torremex.module.login.databinding.ForgetPwdPageImpl;
import com.torremex.module.login.databinding.LoginAuthPageImpl;
import com.torremex.module.login.databinding.LoginFirstPageImpl;
import com.torremex.module.login.databinding.LoginForgetPageImpl;
import com.torremex.module.login.databinding.LoginMainPageImpl;
import com.torremex.module.login.databinding.LoginPhonePageImpl;
import com.torremex.module.login.databinding.RelevancyPhonePageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays free to
     * mean a layout this mapper does not own.
     */
    private static final int LAYOUT_LOGINAUTHPAGE = 1;

    private static final int LAYOUT_LOGINFIRSTPAGE = 2;

    private static final int LAYOUT_LOGINFORGETPAGE = 3;

    private static final int LAYOUT_FORGETAUTHPAGE = 4;

    private static final int LAYOUT_FORGETPWDPAGE = 5;

    private static final int LAYOUT_LOGINPHONEPAGE = 6;

    private static final int LAYOUT_RELEVANCYPHONEPAGE = 7;

    private static final int LAYOUT_LOGINMAINPAGE = 8;

    /**
     * Resource id to local code, sized for the eight entries that the static block below adds.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_auth, LAYOUT_LOGINAUTHPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_first, LAYOUT_LOGINFIRSTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_forget, LAYOUT_LOGINFORGETPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_forget_auth, LAYOUT_FORGETAUTHPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_forget_pwd, LAYOUT_FORGETPWDPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_phone, LAYOUT_LOGINPHONEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_relevancy_phone, LAYOUT_RELEVANCYPHONEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_main_page, LAYOUT_LOGINMAINPAGE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown id gives 0, which skips the switch and reaches the final return null, telling
        // the caller this mapper has no binding for it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The inflated root must carry a layout tag so it can be matched to a layout; a
            // missing tag throws rather than returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag for its layout. For example, a
            // login_fragment_auth view tagged layout/login_fragment_auth_0 yields a
            // LoginAuthPageImpl, while any other tag raises IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_LOGINAUTHPAGE: {
                    if ("layout/login_fragment_auth_0".equals(tag)) {
                        return new LoginAuthPageImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_fragment_auth is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINFIRSTPAGE: {
                    if ("layout/login_fragment_first_0".equals(tag)) {
                        return new LoginFirstPageImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_fragment_first is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINFORGETPAGE: {
                    if ("layout/login_fragment_forget_0".equals(tag)) {
                        return new LoginForgetPageImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_fragment_forget is invalid. Received: " + tag);
                }
                case  LAYOUT_FORGETAUTHPAGE: {
                    if ("layout/login_fragment_forget_auth_0".equals(tag)) {
                        return new ForgetAuthPageImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_fragment_forget_auth is invalid. Received: " + tag);
                }
                case  LAYOUT_FORGETPWDPAGE: {
                    if ("layout/login_fragment_forget_pwd_0".equals(tag)) {
                        return new ForgetPwdPageImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_fragment_forget_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINPHONEPAGE: {
                    if ("layout/login_fragment_phone_0".equals(tag)) {
                        return new LoginPhonePageImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_fragment_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_RELEVANCYPHONEPAGE: {
                    if ("layout/login_fragment_relevancy_phone_0".equals(tag)) {
                        return new RelevancyPhonePageImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_fragment_relevancy_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINMAINPAGE: {
                    if ("layout/login_main_page_0".equals(tag)) {
                        return new LoginMainPageImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_main_page is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no root to inspect, so null is returned before any lookup.
        if (views.length == 0) {
            return null;
        }
        // For a layout this mapper knows, the first view must carry a tag or a RuntimeException is
        // thrown. Every call that does not throw returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the value used for "no layout".
        if (tag == null) {
            return 0;
        }
        // An unknown tag also gives 0. A hit is unboxed to the resource id, e.g.
        // layout/login_main_page_0 gives R.layout.login_main_page.
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added. The framework consults these too, so layouts
        // from the androidx base adapters, the base library and the widget library also resolve.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torremex.library.base.DataBinderMapperImpl());
        result.add(new com.torremex.library.widget.DataBinderMapperImpl());
        return result;
    }

    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag. Its strings must match those
     * checked in getDataBinder for a layout to round-trip.
     */
    public static final class LayoutTagMap {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(8);

        static {
            tagToLayoutId.put("layout/login_fragment_auth_0", R.layout.login_fragment_auth);
tagToLayoutId.put("layout/login_fragment_first_0", R.layout.login_fragment_first);
tagToLayoutId.put("layout/login_fragment_forget_0", R.layout.login_fragment_forget);
tagToLayoutId.put("layout/login_fragment_forget_auth_0", R.layout.login_fragment_forget_auth);
tagToLayoutId.put("layout/login_fragment_forget_pwd_0", R.layout.login_fragment_forget_pwd);
tagToLayoutId.put("layout/login_fragment_phone_0", R.layout.login_fragment_phone);
tagToLayoutId.put("layout/login_fragment_relevancy_phone_0", R.layout.login_fragment_relevancy_phone);
tagToLayoutId.put("layout/login_main_page_0", R.layout.login_main_page);
        }
    }
}
