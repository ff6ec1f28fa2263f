/*
 * Declares the binding for one fixed layout with fourteen views. A subclass passes those views in
 * at construction, and they are exposed as final public fields. There is no variable or view-model
 * slot, so the binding never writes values into these views. Static inflate and bind helpers build
 * or attach an instance through ViewDataBinding; the shorter forms forward a null binding
 * component.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

/**
 * Every view is reached through these fields, since no binding expression updates them.
 */
public abstract class UpgradePage extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Button btnDialogLift;
    @androidx.annotation.NonNull
    public final Button btnDialogRight;
    @androidx.annotation.NonNull
    public final Button btnUpdatedCenter;
    @androidx.annotation.NonNull
    public final LinearLayout contentLay;
    @androidx.annotation.NonNull
    public final ImageView ivUpdatedClose;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutDialogButton;
    /**
     * layoutTitle and layoutDialogButton are both RelativeLayout containers taken from separate
     * slots.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout layoutTitle;
    /**
     * line and lineBottom are typed only as View, so only generic View operations apply without a
     * cast.
     */
    @androidx.annotation.NonNull
    public final View line;
    @androidx.annotation.NonNull
    public final View lineBottom;
    @androidx.annotation.NonNull
    public final ProgressBar progressButton;
    @androidx.annotation.NonNull
    public final TextView tvDialogTitle;
    @androidx.annotation.NonNull
    public final TextView tvFileTitle;
    @androidx.annotation.NonNull
    public final TextView tvProgress;
    @androidx.annotation.NonNull
    public final TextView tvUpdatedContent;
  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0.
   */
  public UpgradePage(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount,
     @androidx.annotation.NonNull
    Button btnDialogLift,
     @androidx.annotation.NonNull
    Button btnDialogRight,
     @androidx.annotation.NonNull
    Button btnUpdatedCenter,
     @androidx.annotation.NonNull
    LinearLayout contentLay,
     @androidx.annotation.NonNull
    ImageView ivUpdatedClose,
     @androidx.annotation.NonNull
    RelativeLayout layoutDialogButton,
     @androidx.annotation.NonNull
    RelativeLayout layoutTitle,
     @androidx.annotation.NonNull
    View line,
     @androidx.annotation.NonNull
    View lineBottom,
     @androidx.annotation.NonNull
    ProgressBar progressButton,
     @androidx.annotation.NonNull
    TextView tvDialogTitle,
     @androidx.annotation.NonNull
    TextView tvFileTitle,
     @androidx.annotation.NonNull
    TextView tvProgress,
     @androidx.annotation.NonNull
    TextView tvUpdatedContent) {
    // The base class is set up first; the field assignments that follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);

      this.btnDialogLift = btnDialogLift;

      this.btnDialogRight = btnDialogRight;

      this.btnUpdatedCenter = btnUpdatedCenter;

      this.contentLay = contentLay;

      this.ivUpdatedClose = ivUpdatedClose;

      this.layoutDialogButton = layoutDialogButton;

      this.layoutTitle = layoutTitle;

      this.line = line;

      this.lineBottom = lineBottom;

      this.progressButton = progressButton;

      this.tvDialogTitle = tvDialogTitle;

      this.tvFileTitle = tvFileTitle;

      this.tvProgress = tvProgress;

      this.tvUpdatedContent = tvUpdatedContent;

  }
  @androidx.annotation.NonNull
  public static UpgradePage inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }


    @Deprecated
    @androidx.annotation.NonNull
  public static UpgradePage inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, optionally attaching it to root, and returns the
    // binding created for it.
    return (UpgradePage)ViewDataBinding.inflateInternal(inflater, R.layout.mine_bugly_upgrade, root, attachToRoot, bindingComponent);
  }
  @androidx.annotation.NonNull
  public static UpgradePage inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null);
  }


    /**
     * This deprecated overload takes the binding component as a plain Object and always inflates
     * without a parent.
     */
    @Deprecated
    @androidx.annotation.NonNull
  public static UpgradePage inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    return (UpgradePage)ViewDataBinding.inflateInternal(inflater, R.layout.mine_bugly_upgrade, null, false, bindingComponent);
  }
  @androidx.annotation.NonNull
  public static UpgradePage bind(@androidx.annotation.NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // Delegates with a null binding component.
    return bind(view, null);
  }


    /**
     * This deprecated overload takes the binding component as a plain Object.
     */
    @Deprecated
    @androidx.annotation.Nullable
  public static UpgradePage bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // Returns the existing binding for a view tree inflated from this layout, or creates one. The
    // result is annotated nullable, so callers should check it.
    return (UpgradePage)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_bugly_upgrade);
  }

}
