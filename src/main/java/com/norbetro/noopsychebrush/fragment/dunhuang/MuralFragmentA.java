/*
 * Shows the first mural, whose background image is chosen by the count of colors already brushed
 * in the first pigment entry. onCreate takes the pigment list from saved state, or on first
 * creation from a "pigmentData" entry reached through the NavHostFragment's nav controller.
 * onSaveInstanceState writes the list back under the same key. onCreateView reads the entry's used
 * count and shows the matching asset image. showMuralBackground can be called again with a new
 * count and, when needUpdate is true, writes that count back into the entry.
 */
package com.norbetro.noopsychebrush.fragment.dunhuang;

import a0.MuralBinding;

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
public class MuralFragmentA extends BaseFragment {

    public MuralBinding binding;
    public List<MuralPigmentBean> pigmentList;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pigmentList = (List<MuralPigmentBean>) savedInstanceState.getSerializable("pigmentData");
        } else {
            // When the entry is absent, pigmentList stays null, and each later use checks for null
            // first.
            DeviceInfoParams deviceInfoParams = (DeviceInfoParams) NavHostFragment.findNavController(this).h().f().get("pigmentData");
            if(deviceInfoParams != null){
                pigmentList = (List<MuralPigmentBean>) deviceInfoParams.value;
            }
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mural_a, container, false);
        Objects.requireNonNull(rootView, "rootView");
        binding = new MuralBinding((RelativeLayout) rootView);

        if(pigmentList!=null&&pigmentList.size() >0){
            // Both fields are '|'-separated, and only the first part is read, so "3|3|3|3|3" gives
            // 3. A non-numeric first part makes Integer.parseInt throw.
            String[] colorUseds = pigmentList.get(0).UsedColor.split("\\|");
            String[] colorNeeds = pigmentList.get(0).NeedColor.split("\\|");
            int needColor = Integer.parseInt(colorNeeds[0]);
            int usedColor = Integer.parseInt(colorUseds[0]);
            showMuralBackground(usedColor,false);
        }
        return (RelativeLayout) binding.root;
    }


    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("pigmentData", (Serializable) pigmentList);
    }

    public final void showMuralBackground(int usedColor,boolean needUpdate){
        // 壁画颜色和已刷池色保持一致
        if(pigmentList !=null&&pigmentList.size() >0){
            String[] colorNeeds = pigmentList.get(0).NeedColor.split("\\|");
            int needColor = Integer.parseInt(colorNeeds[0]);
            // The count is clamped to 1..needColor: with a need of 6, a count of 9 becomes 6 and a
            // count of 0 becomes 1.
            if(usedColor > needColor) usedColor = needColor;
            if(usedColor < 1) usedColor = 1;
            if(needUpdate){
                // All five parts are set to the clamped count, so 4 becomes "4|4|4|4|4". This
                // updated entry is what onSaveInstanceState later stores.
                pigmentList.get(0).setUsedColor(usedColor+"|"+usedColor+"|"+usedColor+"|"+usedColor+"|"+usedColor);//更新壁画池色数据
            }
            AssetManager assetManager = getActivity().getAssets();
            // A count of 4 opens "mural_a/bg_mural4.jpg". The stream is closed either way, and an
            // exception while opening or decoding leaves the background as it was.
            String imgName = String.format("mural_a/bg_mural%d.jpg",Integer.valueOf(usedColor));
            try (InputStream inputStream = assetManager.open(imgName)) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                ((RelativeLayout) binding.root).setBackground(new BitmapDrawable(bitmap));
            }catch (Exception e){

            }
        }
    }
}
