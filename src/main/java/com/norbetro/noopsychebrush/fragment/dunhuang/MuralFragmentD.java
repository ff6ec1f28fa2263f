/*
 * Shows the fourth mural, whose background image follows the count of colors already brushed in
 * the fourth pigment entry, index 3. onCreate takes the pigment list from saved state, or on first
 * creation from a "pigmentData" entry reached through the NavHostFragment's nav controller.
 * onSaveInstanceState stores the list again under the same key. onCreateView records the entry's
 * needed count in maxColor and shows the image for its used count. showMuralBackground clamps a
 * new count against maxColor and can also write it into the entry.
 */
package com.norbetro.noopsychebrush.fragment.dunhuang;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.internal.k_2;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.entity.dunhuang.MuralPigmentBean;

import i1.DeviceInfoParams;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import y3.BaseFragment;

/**
 * 敦煌壁画
 */
public class MuralFragmentD extends BaseFragment {

    public k_2 binding;
    public List<MuralPigmentBean> pigmentList;

    // 第四幅壁画颜色最大值
    public int maxColor;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pigmentList = (List<MuralPigmentBean>) savedInstanceState.getSerializable("pigmentData");
        } else {
            // If the entry is absent, pigmentList remains null, and every later use checks for
            // that.
            DeviceInfoParams deviceInfoParams = (DeviceInfoParams) NavHostFragment.findNavController(this).h().f().get("pigmentData");
            if(deviceInfoParams != null){
                pigmentList = (List<MuralPigmentBean>) deviceInfoParams.value;
            }
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mural_d, container, false);
        Objects.requireNonNull(rootView, "rootView");
        binding = new k_2((Object) (RelativeLayout) rootView);

        if(pigmentList!=null&&pigmentList.size() >3){
            // Only the first '|'-separated part is parsed, so "6|6|6|6|6" gives 6. A non-numeric
            // part makes Integer.parseInt throw.
            String[] colorUseds = pigmentList.get(3).UsedColor.split("\\|");
            String[] colorNeeds = pigmentList.get(3).NeedColor.split("\\|");
            // maxColor is set only when the list holds at least four entries; otherwise it stays
            // 0.
            maxColor = Integer.parseInt(colorNeeds[0]);
            int usedColor = Integer.parseInt(colorUseds[0]);
            showMuralBackground(usedColor,false);
        }
        return (RelativeLayout) binding.a;
    }


    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("pigmentData", (Serializable) pigmentList);
    }

    public final void showMuralBackground(int usedColor,boolean needUpdate){
        // 壁画颜色和已刷池色保持一致
        if(pigmentList !=null){
            // Clamps to 1..maxColor: with maxColor 4, a count of 6 becomes 4. With maxColor 0, any
            // count becomes 1.
            if(usedColor > maxColor) usedColor = maxColor;
            if(usedColor < 1) usedColor = 1;
            if(needUpdate){
                // Writes the clamped count into all five parts of entry 3, so 1 becomes
                // "1|1|1|1|1", and onSaveInstanceState persists it.
                pigmentList.get(3).setUsedColor(usedColor+"|"+usedColor+"|"+usedColor+"|"+usedColor+"|"+usedColor);//更新壁画池色数据
            }
            AssetManager assetManager = getActivity().getAssets();
            // A count of 1 opens "mural_d/bg_mural1.jpg". An exception while opening or decoding
            // leaves the current background, and the stream is closed either way.
            String imgName = String.format("mural_d/bg_mural%d.jpg",Integer.valueOf(usedColor));
            try (InputStream inputStream = assetManager.open(imgName)) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                ((RelativeLayout) binding.a).setBackground(new BitmapDrawable(bitmap));
            }catch (Exception e){

            }
        }
    }
}
