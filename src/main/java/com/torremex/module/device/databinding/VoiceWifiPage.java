/*
 * Declares the binding for the device_voice_wifi_page layout. It holds an image view, a
 * RelativeLayout area, two SwitchButton toggles and a text view, plus a VoiceWifiViewModel slot.
 * The static bind and inflate overloads all resolve through ViewDataBinding with that layout id
 * and cast the result to this type. A concrete subclass must provide the views and setViewModel.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

import voice.VoiceWifiViewModel;

public abstract class VoiceWifiPage extends ViewDataBinding
{

  public final ImageView ivVideoImage;

  public final RelativeLayout layoutVoiceArea;

  public final SwitchButton switchRecommend;

  public final SwitchButton switchTeach;

  public final TextView tvVideoTimeLong;

  /**
   * Returned by getViewModel exactly as stored; it stays null until setViewModel assigns it.
   */
  public VoiceWifiViewModel mViewModel;

  /**
   * The views are stored exactly as passed, so their types must already match the layout.
   */
  public VoiceWifiPage(Object bindingComponent, View root, int localFieldCount, ImageView ivVideoImage, RelativeLayout layoutVoiceArea, SwitchButton switchRecommend, SwitchButton switchTeach, TextView tvVideoTimeLong)
  {
    super(bindingComponent, root, localFieldCount);
    this.ivVideoImage = ivVideoImage;
    this.layoutVoiceArea = layoutVoiceArea;
    this.switchRecommend = switchRecommend;
    this.switchTeach = switchTeach;
    this.tvVideoTimeLong = tvVideoTimeLong;
  }

  public static VoiceWifiPage bind(View view)
  {
    // reads the shared binder mapper; binding goes on without a component
    return bind(view, null);
  }

  @Deprecated
  public static VoiceWifiPage bind(View view, Object component)
  {
    // This layout id is what lets the binder mapper pick the concrete binding class.
    return (VoiceWifiPage)bind(component, view, R.layout.device_voice_wifi_page);
  }

  public static VoiceWifiPage inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null);
  }

  public static VoiceWifiPage inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // Passes a null component, the same as the non-deprecated one-argument forms.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static VoiceWifiPage inflate(LayoutInflater inflater, Object component)
  {
    return (VoiceWifiPage)ViewDataBinding.inflateInternal(inflater, R.layout.device_voice_wifi_page, null, false, component);
  }

  @Deprecated
  public static VoiceWifiPage inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (VoiceWifiPage)ViewDataBinding.inflateInternal(inflater, R.layout.device_voice_wifi_page, parent, attachToParent, component);
  }

  public abstract void setViewModel(VoiceWifiViewModel viewModel);

  public VoiceWifiViewModel getViewModel()
  {
    return this.mViewModel;
  }
}
