// Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout), not served by any registry: a wrapping tag layout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Makes one view per item of the (live) list; notifyDataChanged() rebuilds the layout it is set on. */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (layout != null) layout.rebuild();
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
