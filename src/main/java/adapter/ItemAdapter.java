package adapter;

import android.view.View;

import java.util.List;

/**
 * The items of a flow layout: one view per entry of list, made by getView.
 */
public abstract class ItemAdapter<T> {
    public List<T> list;

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public abstract View getView(int position);
}
