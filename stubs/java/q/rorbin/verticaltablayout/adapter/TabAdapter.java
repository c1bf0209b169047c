// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout), not served by any registry: a vertical list of selectable tabs.
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public interface TabAdapter {
    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    /** A drawable resource for the tab's background, or 0 for the default. */
    int getBackground(int position);
}
