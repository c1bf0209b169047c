// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout), not served by any registry: a vertical list of selectable tabs.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

/** One tab: its title, in bold with a bar at the left edge while checked. */
public class TabView extends FrameLayout implements Checkable {
    private final TextView titleView;
    private final ITabView.TabTitle title;
    private final Paint indicator = new Paint();
    private boolean checked;

    public TabView(Context context, ITabView.TabTitle title) {
        super(context);
        this.title = title;
        setWillNotDraw(false);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title.content);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.textSize);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        titleView.setTextColor(checked ? title.colorSelected : title.colorNormal);
        titleView.setTypeface(checked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        indicator.setColor(title.colorSelected);
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The tab draws its own bar, in the title's selected colour and 3 dp wide. In the library
        // the tab layout draws the indicator, and its colour, width and side are set by the
        // layout's attributes.
        if (checked) canvas.drawRect(0, 0, 3 * getResources().getDisplayMetrics().density, getHeight(), indicator);
    }
}
