/*
 * A custom View that collects a numeric PIN without an EditText. Soft-keyboard text comes through
 * its own InputConnection and hardware keys through onKeyDown, and both paths end in append or
 * delete. These keep pass at no more than passLength digits and call invalidate, and onDraw reads
 * pass on each frame to decide which boxes look filled. getPassString returns the digits typed so
 * far.
 */
package com.dalsarex.welfare.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.dalsarex.welfare.R;

/**
 * PIN input drawn as pass_leng boxes. A tap focuses it and opens the number keyboard; digits fill
 * the boxes, DEL clears the last one. Styled by PassWordLayoutStyle: box_draw_type 0 draws boxes,
 * 1 underlines; pass_inputed_type 0 shows a dot, 1 the digit, 2 a star.
 */
public class PassWordLayout extends View {
    /**
     * Read once from XML attributes in the constructor; a different style needs a new view.
     */
    private final int passLength, boxDrawType, inputedType;
    private final int boxInputColor, boxNoInputColor, inputLineColor, textInputColor;
    private final float lineSize, textSize, intervalWidth, itemWidth, itemHeight;
    private final boolean showInputLine;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds only digits, 0 to passLength of them.
     */
    private final StringBuilder pass = new StringBuilder();

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PassWordLayoutStyle);
        passLength = a.getInt(R.styleable.PassWordLayoutStyle_pass_leng, 6);
        boxDrawType = a.getInt(R.styleable.PassWordLayoutStyle_box_draw_type, 0);
        inputedType = a.getInt(R.styleable.PassWordLayoutStyle_pass_inputed_type, 0);
        boxInputColor = a.getColor(R.styleable.PassWordLayoutStyle_box_input_color,
                ContextCompat.getColor(context, R.color.pass_view_rect_input));
        boxNoInputColor = a.getColor(R.styleable.PassWordLayoutStyle_box_no_input_color, Color.LTGRAY);
        // The cursor line falls back to the filled-box colour when no colour is set.
        inputLineColor = a.getColor(R.styleable.PassWordLayoutStyle_input_line_color, boxInputColor);
        textInputColor = a.getColor(R.styleable.PassWordLayoutStyle_text_input_color, Color.BLACK);
        lineSize = a.getDimension(R.styleable.PassWordLayoutStyle_draw_box_line_size, dp(1));
        textSize = a.getDimension(R.styleable.PassWordLayoutStyle_draw_txt_size, dp(18));
        intervalWidth = a.getDimension(R.styleable.PassWordLayoutStyle_interval_width, dp(8));
        itemWidth = a.getDimension(R.styleable.PassWordLayoutStyle_item_width, dp(40));
        itemHeight = a.getDimension(R.styleable.PassWordLayoutStyle_item_height, dp(40));
        showInputLine = a.getBoolean(R.styleable.PassWordLayoutStyle_is_show_input_line, true);
        a.recycle();
        // The view must be focusable in touch mode, or requestFocus in the click handler fails and
        // the keyboard has no view to type into.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    private float dp(int v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public String getPassString() {
        return pass.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the defaults, 6 boxes of 40dp and 5 gaps of 8dp give 240 + 40 = 280dp plus padding;
        // resolveSize lets an exact or smaller parent size win.
        int w = (int) (passLength * itemWidth + (passLength - 1) * intervalWidth) + getPaddingLeft() + getPaddingRight();
        int h = (int) itemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(lineSize);
        for (int i = 0; i < passLength; i++) {
            // Boxes are spaced by width plus gap: with the defaults, box 2 starts 2 × 48 = 96dp
            // after the left padding.
            float left = getPaddingLeft() + i * (itemWidth + intervalWidth);
            float top = getPaddingTop(), right = left + itemWidth, bottom = top + itemHeight;
            paint.setStyle(Paint.Style.STROKE);
            // Boxes already holding a digit use the input colour, and the rest use the no-input
            // colour.
            paint.setColor(i < pass.length() ? boxInputColor : boxNoInputColor);
            if (boxDrawType == 1) {
                // The underline is raised by one stroke width so it is not clipped at the bottom
                // edge.
                canvas.drawLine(left, bottom - lineSize, right, bottom - lineSize, paint);
            } else {
                // Insetting by half the stroke keeps the whole stroke inside the box bounds.
                canvas.drawRect(left + lineSize / 2, top + lineSize / 2, right - lineSize / 2, bottom - lineSize / 2, paint);
            }
            float cx = (left + right) / 2, cy = (top + bottom) / 2;
            if (i < pass.length()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(textInputColor);
                if (inputedType == 0) {
                    // The dot radius is a quarter of the text size: 18dp gives 4.5dp.
                    canvas.drawCircle(cx, cy, textSize / 4, paint);
                } else {
                    paint.setTextSize(textSize);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Any inputedType other than 0 or 1 draws a star.
                    String s = inputedType == 1 ? String.valueOf(pass.charAt(i)) : "*";
                    // ascent is negative, so subtracting half of descent + ascent moves the
                    // baseline down and centres the glyph on cy.
                    canvas.drawText(s, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
                }
            } else if (i == pass.length() && showInputLine && hasFocus()) {
                paint.setColor(inputLineColor);
                canvas.drawLine(cx, top + itemHeight / 4, cx, bottom - itemHeight / 4, paint);
            }
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning true makes the input method treat this view as a text target and ask it for an
        // InputConnection.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Asks for the numeric keyboard with password masking.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // With false (not a full editor), text is not kept in an editable buffer here; the
        // overrides below send it into pass.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // Each character goes through append, so non-digits and any past the length are
                // dropped: "12a3" adds 1, 2 and 3.
                for (int i = 0; i < text.length(); i++) {
                    append(text.charAt(i));
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Removes one digit whatever lengths the keyboard asks for.
                delete();
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Key codes 0 to 9 run in order, so KEYCODE_7 maps to '7'.
            append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            delete();
            return true;
        }
        // Other keys, such as back, keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void append(char c) {
        if (Character.isDigit(c) && pass.length() < passLength) {
            pass.append(c);
            invalidate();
        }
    }

    private void delete() {
        // Deleting from an empty PIN does nothing and skips the redraw.
        if (pass.length() > 0) {
            pass.deleteCharAt(pass.length() - 1);
            invalidate();
        }
    }
}
