package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import addressdata.CityItem;
import addressdata.DistrictItem;
import addressdata.ProvinceItem;
import wheel.WheelChangeListener;

/**
 * Stand-in for AndroidPicker's address picker (JitPack only, not reachable here): a bottom dialog
 * with linked province, city and county wheels and an OK button. Showing it has the loader fetch
 * and parse the addresses; the default value (a name or code per level) picks the first entries
 * shown, and OK hands the shown entries to the listener.
 */
public class AddressPicker extends Dialog implements AddressReceiver {
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView countyWheel;
    private AddressLoader loader;
    private AddressParser parser;
    private OnAddressPickedListener listener;
    private String[] defaults = {null, null, null};
    private List<ProvinceItem> provinces = Collections.emptyList();

    public AddressPicker(Activity activity) {
        super(activity);
        provinceWheel = new WheelView(activity);
        cityWheel = new WheelView(activity);
        countyWheel = new WheelView(activity);
        provinceWheel.setOnWheelChangedListener(new Linkage(0));
        cityWheel.setOnWheelChangedListener(new Linkage(1));
        LinearLayout wheels = new LinearLayout(activity);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, -2, 1f));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, -2, 1f));
        wheels.addView(countyWheel, new LinearLayout.LayoutParams(0, -2, 1f));
        // The dialog gets only an OK button under the wheels in this stub, with no title or cancel
        // button, unlike AndroidPicker's picker dialogs, which put cancel, title and OK in a bar
        // above the wheels; here the picker is closed without a pick only by back or a tap
        // outside.
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (listener != null) {
                ProvinceItem province = at(provinces, provinceWheel.getCurrentPosition());
                CityItem city = at(cities(), cityWheel.getCurrentPosition());
                listener.onAddressPicked(province, city, at(counties(), countyWheel.getCurrentPosition()));
            }
            dismiss();
        });
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(wheels);
        content.addView(ok);
        setContentView(content);
        if (getWindow() != null) getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setAddressLoader(AddressLoader loader, AddressParser parser) {
        this.loader = loader;
        this.parser = parser;
    }

    public void setDefaultValue(String province, String city, String county) {
        defaults = new String[] {province, city, county};
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        if (loader != null) loader.loadJson(this, parser);
    }

    @Override
    public void onAddressReceived(List<ProvinceItem> data) {
        provinces = data == null ? Collections.emptyList() : data;
        provinceWheel.setData(names(provinces));
        provinceWheel.setDefaultPosition(find(provinces, defaults[0]));
        showCities();
        cityWheel.setDefaultPosition(find(cities(), defaults[1]));
        showCounties();
        countyWheel.setDefaultPosition(find(counties(), defaults[2]));
    }

    private List<CityItem> cities() {
        ProvinceItem province = at(provinces, provinceWheel.getCurrentPosition());
        return province == null ? Collections.emptyList() : province.getCityList();
    }

    private List<DistrictItem> counties() {
        CityItem city = at(cities(), cityWheel.getCurrentPosition());
        return city == null ? Collections.emptyList() : city.getCountyList();
    }

    private void showCities() {
        cityWheel.setData(names(cities()));
        cityWheel.setDefaultPosition(0);
        showCounties();
    }

    private void showCounties() {
        countyWheel.setData(names(counties()));
        countyWheel.setDefaultPosition(0);
    }

    private static <T> T at(List<T> list, int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    /** The position of the entry whose code equals the value or whose name contains it; else 0. */
    private static int find(List<?> items, String value) {
        if (value == null || value.isEmpty()) return 0;
        List<String> names = names(items);
        for (int i = 0; i < items.size(); i++) {
            if (value.equals(code(items.get(i))) || names.get(i).contains(value)) return i;
        }
        return 0;
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ProvinceItem) names.add(((ProvinceItem) item).getName());
            else if (item instanceof CityItem) names.add(((CityItem) item).getName());
            else names.add(((DistrictItem) item).getName());
        }
        return names;
    }

    private static String code(Object item) {
        if (item instanceof ProvinceItem) return ((ProvinceItem) item).getCode();
        if (item instanceof CityItem) return ((CityItem) item).getCode();
        return ((DistrictItem) item).getCode();
    }

    /** Turning the province wheel shows its cities, turning the city wheel its counties. */
    private final class Linkage implements WheelChangeListener {
        private final int level;

        Linkage(int level) {
            this.level = level;
        }

        @Override
        public void onWheelScrolled(WheelView view, int position) {
        }

        @Override
        public void onWheelSelected(WheelView view, int position) {
            if (level == 0) showCities();
            else showCounties();
        }

        @Override
        public void onScrollStarted() {
        }

        @Override
        public void onScrollFinished() {
        }
    }
}
