// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: a linked options picker dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A bottom dialog: cancel / title / confirm, above up to three wheels. The second column lists
 * options2.get(first) and the third options3.get(first).get(second); moving an earlier wheel
 * starts the later ones at 0. Items show getPickerViewText() (IPickerViewData) or toString().
 */
public class OptionsPickerView {
    private final Dialog dialog;
    private final WheelPicker[] wheels = new WheelPicker[3];
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int dividerColor,
                             int textColorCenter, int textSize) {
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", 0xFF057DFF, d);
        TextView titleView = barText(context, title, 0xFF000000, d);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView confirm = barText(context, "确定", 0xFF057DFF, d);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * d)));
        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new WheelPicker(context);
            wheels[i].setIndicatorColor(dividerColor);
            wheels[i].setSelectedItemTextColor(textColorCenter);
            wheels[i].setItemTextSize(textSize);
            columns.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            int column = i;
            wheels[i].setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                @Override
                public void onWheelScrolled(int offset) {
                }

                @Override
                public void onWheelSelected(int position) {
                    if (column < 2) relink(column + 1);
                }

                @Override
                public void onWheelScrollStateChanged(int state) {
                }
            });
        }
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The picker always shows in its own Dialog here. The library by default attaches the
        // picker to the activity's decor view and uses a dialog only when dialog mode is set.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOptionsSelect(wheels[0].getCurrentItemPosition(), wheels[1].getCurrentItemPosition(),
                    wheels[2].getCurrentItemPosition(), v);
        });
    }

    private static TextView barText(Context context, String text, int color, float d) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding((int) (16 * d), 0, (int) (16 * d), 0);
        return view;
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheels[0].setData(texts(options1));
        wheels[0].setSelectedItemPosition(0, false);
        relink(1);
    }

    /** Refills the columns from `column` on for the positions of the ones before it. */
    private void relink(int column) {
        int p1 = wheels[0].getCurrentItemPosition(), p2 = wheels[1].getCurrentItemPosition();
        if (column == 1) {
            wheels[1].setData(texts(options2 == null ? null : item(options2, p1)));
            wheels[1].setSelectedItemPosition(0, false);
            p2 = 0;
        }
        List<? extends List<?>> thirds = options3 == null ? null : item(options3, p1);
        wheels[2].setData(texts(thirds == null ? null : item(thirds, p2)));
        wheels[2].setSelectedItemPosition(0, false);
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
    }

    private static <T> T item(List<T> list, int position) {
        return position < list.size() ? list.get(position) : null;
    }

    private static List<String> texts(List<?> items) {
        if (items == null) return Collections.emptyList();
        List<String> texts = new ArrayList<>();
        for (Object o : items) texts.add(o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o));
        return texts;
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
