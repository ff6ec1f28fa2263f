/*
 * Maps this module's six data-binding layouts to their binding classes. A layout resource id is
 * first turned into a local number from 1 to 6 through layoutIds. getDataBinder then checks the
 * root view's tag against the expected "layout/<name>_0" string before it constructs the matching
 * Impl class. getLayoutId does the reverse lookup from tag to resource id through
 * InnerLayoutIdLookup, and collectDependencies lists the mappers of the three libraries this
 * module also binds against.
 */
package com.torremex.module.map;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.map.databinding.AddressItemImpl;
import com.torremex.module.map.databinding.AddressManagerPageImpl;
import com.torremex.module.map.databinding.BaiduMapPageImpl;
import com.torremex.module.map.databinding.EditAddressPageImpl;
import com.torremex.module.map.databinding.MapItemImpl;
import com.torremex.module.map.databinding.MapPageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * SparseIntArray.get returns 0 for an absent key, so local numbers start at 1 and 0 means the
	 * layout does not belong to this module.
	 */
	public static final SparseIntArray layoutIds = new SparseIntArray(6);
	
	static {
			layoutIds.put(R.layout.activity_map, 1);
			layoutIds.put(R.layout.fragment_baidu_map, 2);
			layoutIds.put(R.layout.item_map, 3);
			layoutIds.put(R.layout.mine_address_item, 4);
			layoutIds.put(R.layout.mine_address_manager_activity, 5);
			layoutIds.put(R.layout.mine_edit_address_activity, 6);
	}

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.torremex.library.base.DataBinderMapperImpl());
		result.add(new com.torremex.library.widget.DataBinderMapperImpl());
		return result;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// For example, R.layout.item_map yields 3 and reaches case 3. A layout from elsewhere
		// yields 0, and the method returns null.
		int localizedLayoutId = layoutIds.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			if(tag == null) {
				// A binding can only be created for a tagged view, so a missing tag on a known
				// layout is an error rather than a null result.
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  1: {
					// The tag must match exactly. A different tag on a known layout throws instead
					// of returning null.
					if ("layout/activity_map_0".equals(tag)) {
						return new MapPageImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
				}
				case  2: {
					if ("layout/fragment_baidu_map_0".equals(tag)) {
						return new BaiduMapPageImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_baidu_map is invalid. Received: " + tag);
				}
				case  3: {
					if ("layout/item_map_0".equals(tag)) {
						return new MapItemImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for item_map is invalid. Received: " + tag);
				}
				case  4: {
					if ("layout/mine_address_item_0".equals(tag)) {
						return new AddressItemImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for mine_address_item is invalid. Received: " + tag);
				}
				case  5: {
					if ("layout/mine_address_manager_activity_0".equals(tag)) {
						return new AddressManagerPageImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for mine_address_manager_activity is invalid. Received: " + tag);
				}
				case  6: {
					if ("layout/mine_edit_address_activity_0".equals(tag)) {
						return new EditAddressPageImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for mine_edit_address_activity is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// Every path through this overload returns null. An empty array or an unknown layout
		// returns null at once, and a known layout throws only when the first view has no tag.
		if(views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutIds.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public final int getLayoutId(String tag) {
		// Null and unknown tags both map to 0, the value that means no layout.
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public final String convertBrIdToString(int localId) {
		// Always null, because no variable ids are translated to names here.
		return null;
	}

	public static final class InnerLayoutIdLookup {
		/**
		 * The keys must equal the tag strings tested in getDataBinder. Capacity 6 is the number of
		 * entries.
		 */
		public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

		static {
			sKeys.put("layout/activity_map_0", R.layout.activity_map);
			sKeys.put("layout/fragment_baidu_map_0", R.layout.fragment_baidu_map);
			sKeys.put("layout/item_map_0", R.layout.item_map);
			sKeys.put("layout/mine_address_item_0", R.layout.mine_address_item);
			sKeys.put("layout/mine_address_manager_activity_0", R.layout.mine_address_manager_activity);
			sKeys.put("layout/mine_edit_address_activity_0", R.layout.mine_edit_address_activity);
		}
	}
}
