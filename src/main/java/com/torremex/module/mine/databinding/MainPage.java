/*
 * Declares the binding for the mine_main_fra layout as public final references to its views,
 * together with a bindable MineViewModel slot. The views include a banner pager in a card, two
 * RecyclerViews, two ViewPager2s, two progress bars, a nested scroll view, several layouts and
 * text views. Every field is a plain view, with no nested binding for an included layout. A
 * subclass supplies setViewModel and the resolved views. The static inflate and bind overloads
 * reach ViewDataBinding's inflateInternal or bind with the layout id and cast the result to this
 * type.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torremex.library.widget.round.CircleImageView;
import com.norbetro.noopsychebrush.R;
import com.zhpan.bannerview.BannerViewPager;

import mine.MineViewModel;

public abstract class MainPage extends ViewDataBinding {
    @NonNull
    public final CardView bannerCard;
    @NonNull
    public final BannerViewPager bannerView;
    @NonNull
    public final ImageView ivNotification;
    @NonNull
    public final CircleImageView layoutHead;
    @NonNull
    public final RelativeLayout layoutMall;
    @NonNull
    public final LinearLayout layoutMemberCenter;
    @NonNull
    public final LinearLayout layoutPointMall;
    @NonNull
    public final LinearLayout layoutPoints;
    @NonNull
    public final LinearLayout layoutSignIn;
    @NonNull
    public final ConstraintLayout layoutVip;
    @NonNull
    public final LinearLayout layoutVipText;
    @NonNull
    public final RecyclerView listGames;
    @NonNull
    public final RecyclerView listMedal;
    @NonNull
    public final CardView mineGame;
    @NonNull
    public final CardView mineMedal;
    @NonNull
    public final CardView mineMine;
    @NonNull
    public final CardView mineOther;
    @NonNull
    public final ProgressBar progerssButton;
    @NonNull
    public final ProgressBar progressVip;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tabMine;
    @NonNull
    public final RelativeLayout titlebar;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvTorremexCode;
    @NonNull
    public final TextView tvTitleNickName;
    @NonNull
    public final ViewPager2 vpMine;
    @NonNull
    public final ViewPager2 vpOther;
    /**
     * Set only through a subclass's setViewModel, so getViewModel returns null until then.
     */
    @Bindable
    public MineViewModel mViewModel;
    /**
     * The 27 view parameters are copied one-to-one into the same-named fields, so a subclass must
     * pass its bindings-array entries in exactly this order. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public MainPage(Object _bindingComponent, View _root, int _localFieldCount, CardView bannerCard, BannerViewPager bannerView,
                       ImageView ivNotification, CircleImageView layoutHead, RelativeLayout layoutMall, LinearLayout layoutMemberCenter,
                       LinearLayout layoutPointMall, LinearLayout layoutPoints, LinearLayout layoutSignIn, ConstraintLayout layoutVip,
                       LinearLayout layoutVipText, RecyclerView listGames, RecyclerView listMedal, CardView mineGame,
                       CardView mineMedal, CardView mineMine, CardView mineOther, ProgressBar progerssButton,
                       ProgressBar progressVip, NestedScrollView scrollView, TextView tabMine,
                       RelativeLayout titlebar, TextView tvNickName, TextView tvTorremexCode,
                       TextView tvTitleNickName, ViewPager2 vpMine, ViewPager2 vpOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerCard = bannerCard;
        this.bannerView = bannerView;
        this.ivNotification = ivNotification;
        this.layoutHead = layoutHead;
        this.layoutMall = layoutMall;
        this.layoutMemberCenter = layoutMemberCenter;
        this.layoutPointMall = layoutPointMall;
        this.layoutPoints = layoutPoints;
        this.layoutSignIn = layoutSignIn;
        this.layoutVip = layoutVip;
        this.layoutVipText = layoutVipText;
        this.listGames = listGames;
        this.listMedal = listMedal;
        this.mineGame = mineGame;
        this.mineMedal = mineMedal;
        this.mineMine = mineMine;
        this.mineOther = mineOther;
        this.progerssButton = progerssButton;
        this.progressVip = progressVip;
        this.scrollView = scrollView;
        this.tabMine = tabMine;
        this.titlebar = titlebar;
        this.tvNickName = tvNickName;
        this.tvTorremexCode = tvTorremexCode;
        this.tvTitleNickName = tvTitleNickName;
        this.vpMine = vpMine;
        this.vpOther = vpOther;
    }
    /**
     * The other concrete bindings implement their setViewModel by storing the model, setting a
     * dirty bit, announcing the change with notifyPropertyChanged and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        // Passes a null component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The null second argument selects the (LayoutInflater, Object) overload, not the
     * three-argument one, so the layout is inflated without a parent and left unattached.
     */
    @NonNull
    public static MainPage inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return inflate(inflater, null);
    }

    /**
     * Delegates to bind(View, Object) with no component. The view must already be inflated from
     * mine_main_fra.
     */
    @NonNull
    public static MainPage bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static MainPage bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class registered for the layout id and builds it
        // around the view, and the cast narrows it to this type.
        return (MainPage)bind(component, view, R.layout.mine_main_fra);
    }

    @Deprecated
    @NonNull
    public static MainPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_main_fra into root, attaching it only when attachToRoot is true, and
        // returns the binding that inflateInternal created.
        return (MainPage)inflateInternal(inflater, R.layout.mine_main_fra, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MainPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is fixed at null and attach at false, the same result the one-argument
        // inflate produces.
        return (MainPage)inflateInternal(inflater, R.layout.mine_main_fra, null, false, component);
    }
}
