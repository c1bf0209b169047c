/*
 * Builds a bottom sheet in two phases. builder() inflates the layout and creates the dialog, then
 * the setters and addSheetItem configure it, and show() turns the stored rows into TextViews and
 * displays the dialog. builder() must run before any setter or show(), and rows added after show()
 * never appear. Every row click passes the row's 1-based position to that row's listener and then
 * dismisses the dialog; the cancel row dismisses without calling any listener.
 */
package com.netease.yunxin.kit.chatkit.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.databinding.ViewActionsheetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS-style action sheet at the bottom of the screen: an optional title, one row per item and a
 * cancel row. Call builder() first, then chain the setters and show().
 */
public class ActionSheetDialog {
    private final Context context;
    /**
     * Both stay null until builder() runs; setTitle, setCancelable, setCanceledOnTouchOutside and
     * show all dereference them.
     */
    private Dialog dialog;
    private ViewActionsheetBinding binding;
    /**
     * Rows are kept in the order added; a row's index here plus one is the number its listener
     * receives.
     */
    private final List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        binding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));
        // Makes the content at least as wide as the screen in pixels, since it was inflated
        // without a parent.
        binding.getRoot().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        binding.txtTitle.setVisibility(View.GONE);
        // The lambda reads the dialog field at click time, and that field is assigned a few lines
        // below.
        binding.txtCancel.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context);
        // Window features must be requested before setContentView, so this order cannot be
        // swapped.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // A transparent window background drops the dialog's default frame, so only the layout's
        // own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        // Zero offsets with the bottom gravity keep the sheet flush with the screen's lower edge,
        // and MATCH_PARENT stretches the window across the screen width.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        binding.txtTitle.setVisibility(View.VISIBLE);
        binding.txtTitle.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Adds a row; a null color means Blue. The listener gets the row number, counted from 1.
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(strItem, color == null ? SheetItemColor.Blue : color, listener));
        return this;
    }

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        // More than seven rows scroll inside half the screen height.
        if (sheetItemList.size() > 7) {
            // For example, on a 1920 px tall screen the scroll area is fixed at 960 px.
            ViewGroup.LayoutParams params = binding.sLayoutContent.getLayoutParams();
            params.height = context.getResources().getDisplayMetrics().heightPixels / 2;
            binding.sLayoutContent.setLayoutParams(params);
        }
        for (int i = 0; i < sheetItemList.size(); i++) {
            // Copied into a final variable for the click lambda; the first row reports 1 and the
            // eighth reports 8.
            final int index = i + 1;
            SheetItem item = sheetItemList.get(i);
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor(item.color.rgb));
            textView.setBackgroundColor(Color.WHITE);
            // This is 45 dp rounded to the nearest pixel: at density 2.75 it is 45 × 2.75 + 0.5 =
            // 124.25, truncated to 124 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density + 0.5f));
            if (i > 0) {
                // Every row after the first gets a 1 px top margin, which leaves a thin gap
                // between rows as a divider.
                params.topMargin = 1;
            }
            textView.setLayoutParams(params);
            // The listener runs before dismiss, and the dialog closes even when no listener was
            // given.
            textView.setOnClickListener(v -> {
                if (item.itemClickListener != null) {
                    item.itemClickListener.onClick(index);
                }
                dialog.dismiss();
            });
            binding.lLayoutContent.addView(textView);
        }
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener itemClickListener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * Each constant carries a hex string that show() parses with Color.parseColor.
     */
    public enum SheetItemColor {
        Blue("#037BFF");

        private final String rgb;

        SheetItemColor(String rgb) {
            this.rgb = rgb;
        }
    }
}
