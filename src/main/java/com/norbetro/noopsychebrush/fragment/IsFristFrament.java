/*
 * Shows a first-launch screen with two images and a toolbar. Once every required view is found,
 * they are bound, and clicks on the second image and on the binding's imageView go to listener
 * classes that receive this fragment. If a view is absent, it throws with that view's resource
 * name.
 */
package com.norbetro.noopsychebrush.fragment;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrivo.baselibrary.widget.TorremexToolbar;

import e8.FirstLaunchImageListener;
import e8.FirstLaunchSkipListener;

import s1.FirstLaunchBinding;

import y3.BaseFragment;

public class IsFristFrament extends BaseFragment {

    public FirstLaunchBinding binding;


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are checked in nested order; missingId holds the id being checked, so the
        // exception names the first one that is absent.
        View rootView=inflater.inflate(2131493035,container,false);
        // id of the first missing view, reported if the layout is incomplete
        int missingId = 2131296763;
        ImageView firstImage = (ImageView) ViewFinder.findChildViewById(rootView, 2131296763);
        if (firstImage != null) {
            missingId = 2131296764;
            View secondImage = (ImageView) ViewFinder.findChildViewById(rootView, 2131296764);
            if (secondImage != null) {
                missingId = 2131297572;
                TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, 2131297572);
                if (toolbar != null) {
                    binding = new FirstLaunchBinding((LinearLayout) rootView, firstImage, secondImage, toolbar, 2);
                    // The second image gets its listener through the local reference, the other
                    // image through the binding field.
                    secondImage.setOnClickListener(new FirstLaunchImageListener(this));
                    ((ImageView) binding.imageView).setOnClickListener(new FirstLaunchSkipListener(this));
                    return binding.getRoot();
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only delegates to the base class; this fragment restores no state of its own.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
