/*
 * Declares a binding for the mine_medal_share_activity layout: final references to eighteen of its
 * views plus one WelnoVanViewModel variable. The static bind and inflate methods pass the view or
 * inflater to the ViewDataBinding helpers with this layout id and cast the result back to this
 * type. A concrete subclass supplies setViewModel and the logic that copies model values into
 * views. Callers get an instance from a factory, set the view model, and then use the view fields
 * directly.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welnovan.WelnoVanViewModel;

import com.torremex.library.widget.round.CircleImageView;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;

/**
 * Callers hold this abstract type. The instance that comes back from bind or inflate is the
 * subclass the library maps to this layout.
 */
public abstract class MedalSharePage extends ViewDataBinding {

    @NonNull
    public final RoundLinearLayout allLay;

    @NonNull
    public final ImageView imageFriend;

    @NonNull
    public final ImageView imageMore;

    @NonNull
    public final ImageView imageSave;

    @NonNull
    public final ImageView imageWb;

    @NonNull
    public final ImageView imageWx;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as the library CircleImageView, so the subclass casts its binding slot to that widget
     * and the layout must declare it there.
     */
    @NonNull
    public final CircleImageView ivImageHead;

    @NonNull
    public final ImageView ivMedal;

    @NonNull
    public final LinearLayout layoutFriend;

    @NonNull
    public final LinearLayout layoutMore;

    @NonNull
    public final LinearLayout layoutSave;

    @NonNull
    public final RelativeLayout layoutShare;

    @NonNull
    public final LinearLayout layoutWb;

    @NonNull
    public final LinearLayout layoutWx;

    @NonNull
    public final TextView tvMedalDate;

    @NonNull
    public final TextView tvMedalTitle;

    @NonNull
    public final TextView tvNickName;

    /**
     * Written only by the subclass's setViewModel. It stays null until then, and getViewModel
     * returns that null.
     */
    protected WelnoVanViewModel mViewModel;

    /**
     * Only stores the views. Many parameters share a type, so the subclass must pass its binding
     * slots in exactly this order, because a swap would still compile.
     */
    public MedalSharePage(Object _bindingComponent, View _root, int _localFieldCount, RoundLinearLayout allLay, ImageView imageFriend, ImageView imageMore, ImageView imageSave, ImageView imageWb, ImageView imageWx, ImageView ivBack, CircleImageView ivImageHead, ImageView ivMedal, LinearLayout layoutFriend, LinearLayout layoutMore, LinearLayout layoutSave, RelativeLayout layoutShare, LinearLayout layoutWb, LinearLayout layoutWx, TextView tvMedalDate, TextView tvMedalTitle, TextView tvNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allLay = allLay;
        this.imageFriend = imageFriend;
        this.imageMore = imageMore;
        this.imageSave = imageSave;
        this.imageWb = imageWb;
        this.imageWx = imageWx;
        this.ivBack = ivBack;
        this.ivImageHead = ivImageHead;
        this.ivMedal = ivMedal;
        this.layoutFriend = layoutFriend;
        this.layoutMore = layoutMore;
        this.layoutSave = layoutSave;
        this.layoutShare = layoutShare;
        this.layoutWb = layoutWb;
        this.layoutWx = layoutWx;
        this.tvMedalDate = tvMedalDate;
        this.tvMedalTitle = tvMedalTitle;
        this.tvNickName = tvNickName;
    }

    /**
     * The implementation in this package stores the model, marks it dirty and schedules a rebind.
     * A null model leaves the bound views with null values.
     */
    public abstract void setViewModel(@Nullable WelnoVanViewModel viewModel);

    @Nullable
    public WelnoVanViewModel getViewModel() {
        return mViewModel;
    }

    public static MedalSharePage bind(@NonNull View view) {
        // the read initialises DataBindingUtil; the value itself is not used
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MedalSharePage bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast relies on the helper returning the
        // binding class registered for this layout id.
        return (MedalSharePage)bind(component, view, R.layout.mine_medal_share_activity);
    }

    public static MedalSharePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the read initialises DataBindingUtil; the value itself is not used
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MedalSharePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds
        // getRoot() to a parent later.
        return (MedalSharePage)inflateInternal(inflater, R.layout.mine_medal_share_activity, root, attachToRoot, component);
    }

    public static MedalSharePage inflate(@NonNull LayoutInflater inflater) {
        // the read initialises DataBindingUtil; the value itself is not used
        return inflate(inflater, null);
    }

    /** This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MedalSharePage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy itself.
        return (MedalSharePage)inflateInternal(inflater, R.layout.mine_medal_share_activity, null, false, component);
    }
}
