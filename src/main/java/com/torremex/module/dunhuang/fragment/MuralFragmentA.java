/*
 * Shows one mural background image chosen by a page number, driven by the first entry of a
 * MuralPigmentBean list. onCreate takes the list from the saved state, or otherwise from an
 * ArgumentEntry found under pigmentData through the NavController. onSaveInstanceState writes the
 * list back under the same key. initData starts on the page held in usedColor. loadPage clamps the
 * page to between 1 and the first number of needColor, may record it in usedColor, and decodes the
 * matching asset as the root background.
 */
package com.torremex.module.dunhuang.fragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.torremex.library.base.mvvm.BaseBindingFragment;
import com.torremex.module.dunhuang.R;
import com.torremex.module.dunhuang.databinding.FragmentMuralABinding;
import com.torremex.module.dunhuang.entity.MuralPigmentBean;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

import navigation.ArgumentEntry;

public class MuralFragmentA extends BaseBindingFragment<FragmentMuralABinding> {

    public List<MuralPigmentBean> pigmentList;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mural_a;
    }

    @Override
    public final void initData() {
         // Needs at least one entry; both strings must begin with an integer, or parseInt throws.
         // Example: a usedColor of 3|3|3|3|3 starts on page 3.
         if(pigmentList!=null&&pigmentList.size()>0){
             String[] used = pigmentList.get(0).getUsedColor().split("\\|");
             int maxNeed = Integer.parseInt(pigmentList.get(0).getNeedColor().split("\\|")[0]);
             // false, because the initial load does not rewrite usedColor.
             loadPage(Integer.parseInt(used[0]),false);
        }
    }

    /**
     * 加载页面
     * @param pageNo
     */
    public final void loadPage(int pageNo,boolean isSave){
        if(pigmentList!=null&&pigmentList.size()>0){
            int max = Integer.parseInt(pigmentList.get(0).getNeedColor().split("\\|")[0]);
            // Clamp example: with needColor 5|..., a pageNo of 7 becomes 5 and a pageNo of 0
            // becomes 1.
            if(pageNo>max)pageNo=max;
            if(pageNo<1)pageNo=1;
            if (isSave)
                pigmentList.get(0).setUsedColor(pageNo+"|"+pageNo+"|"+pageNo+"|"+pageNo+"|"+pageNo);
            // The fragment must be attached to an activity, because getActivity() supplies the
            // assets.
            AssetManager am = getActivity().getAssets();
            // Page 2 opens mural_a/bg_mural2.jpg. If opening or decoding throws, the catch leaves
            // the previous background as it was, and try-with-resources closes the stream.
            try (InputStream inputStream = am.open(String.format("mural_a/bg_mural%d.jpg",pageNo))) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                binding.getRoot().setBackground(new BitmapDrawable(bitmap));
            } catch (Exception ignore) {
            }

        }

    }



    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState!=null){
            // Saved state comes first, so a page recorded before recreation is kept.
            pigmentList = (List<MuralPigmentBean>) savedInstanceState.getSerializable("pigmentData");
        }else {
            ArgumentEntry argumentEntry = (ArgumentEntry) NavHostFragment.findNavController(this).h().f().get("pigmentData");
            // Without an entry, pigmentList stays null, and initData and loadPage do nothing.
            if(argumentEntry!=null) {
                    pigmentList = (List<MuralPigmentBean>) argumentEntry.value;
            }

        }

    }
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list must be a Serializable implementation for this cast to succeed; a null list is
        // stored as null.
        outState.putSerializable("pigmentData",(Serializable) pigmentList);
    }
}
