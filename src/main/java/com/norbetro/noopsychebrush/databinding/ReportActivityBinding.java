/*
 * Typed binding for layout report_activity: it holds the title indicator, a frame container, a
 * group-name text view and the included status-title layout as its own nested binding, plus two
 * layout variables. The static factories inflate or bind report_activity in the same way as the
 * other bindings. The variable setters are abstract, so ReportActivityBindingImpl stores each
 * value and decides whether to schedule a rebind, while the getters here just return the stored
 * fields.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.page.report.other.ReportViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class ReportActivityBinding extends ViewDataBinding {
  public final MagicIndicator findIndicatorTitle;

  public final FrameLayout layoutReport;

  /**
   * The included title layout is exposed as its own binding object, not as a view, so callers
   * reach its views and variables through it.
   */
  public final BaseLayoutStatusTitleBinding toolbar;

  public final RoundTextView tvGroupName;

  /**
   * Null until setIsDay is called.
   */
  protected Boolean mIsDay;

  protected ReportViewModel mViewModel;

  public ReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator findIndicatorTitle, FrameLayout layoutReport,
      BaseLayoutStatusTitleBinding toolbar, RoundTextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findIndicatorTitle = findIndicatorTitle;
    this.layoutReport = layoutReport;
    this.toolbar = toolbar;
    this.tvGroupName = tvGroupName;
  }

  public static ReportActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // ensures the binding mapper is loaded
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ReportActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Uses the given parent for layout params and attaches to it only when attachToRoot is true.
    return (ReportActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_activity, root, attachToRoot, component);
  }

  public static ReportActivityBinding inflate(LayoutInflater inflater) {
    // ensures the binding mapper is loaded
    return inflate(inflater, null);
  }

  @Deprecated
  public static ReportActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return (ReportActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_activity, null, false, component);
  }

  public static ReportActivityBinding bind(View view) {
    // ensures the binding mapper is loaded
    return bind(view, null);
  }

  @Deprecated
  public static ReportActivityBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from report_activity.
    return (ReportActivityBinding)ViewDataBinding.bind(component, view, R.layout.report_activity);
  }

  /**
   * Implemented in the subclass; the value is read back through getIsDay.
   */
  public abstract void setIsDay(Boolean isDay);

  public Boolean getIsDay() {
    return mIsDay;
  }

  /**
   * The subclass stores the model and pushes its selfRef into the toolbar on the next pass.
   */
  public abstract void setViewModel(ReportViewModel viewModel);

  public ReportViewModel getViewModel() {
    return mViewModel;
  }
}
