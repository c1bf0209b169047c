// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout), not served by any registry: a vertical list of selectable tabs.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * A scrolling column of the adapter's tabs. Setting an adapter checks the first tab without
 * telling the listeners; a tap checks that tab and tells them (selected, or reselected when
 * it was already checked).
 */
public class VerticalTabLayout extends ScrollView {
    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout strip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private TabView selected;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.VERTICAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(TabAdapter adapter) {
        strip.removeAllViews();
        selected = null;
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabView tab = new TabView(getContext(), adapter.getTitle(i));
            if (adapter.getBackground(i) != 0) tab.setBackgroundResource(adapter.getBackground(i));
            int position = i;
            tab.setOnClickListener(v -> select(tab, position));
            strip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
            if (i == 0) {
                tab.setChecked(true);
                selected = tab;
            }
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null) listeners.add(listener);
    }

    private void select(TabView tab, int position) {
        boolean reselected = tab == selected;
        if (!reselected) {
            if (selected != null) selected.setChecked(false);
            tab.setChecked(true);
            selected = tab;
        }
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (reselected) l.onTabReselected(tab, position);
            else l.onTabSelected(tab, position);
        }
    }
}
