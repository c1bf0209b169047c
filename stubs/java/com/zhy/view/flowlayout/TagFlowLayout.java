// Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout), not served by any registry: a wrapping tag layout.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * FlowLayout of the adapter's tags. A tap checks a tag (its view sees state_checked and
 * isSelected()) and unchecks the one checked before - one tag at a time (no max_select
 * attribute here); a second tap unchecks it. Then the listener is told.
 */
public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener listener;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView wrapper = new TagView(getContext());
            MarginLayoutParams lp = tag.getLayoutParams() instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) tag.getLayoutParams())
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tag.setDuplicateParentStateEnabled(true);
            tag.setClickable(false);
            tag.setLayoutParams(new FrameLayout.LayoutParams(lp.width, lp.height));
            lp.width = lp.width == LayoutParams.MATCH_PARENT ? lp.width : LayoutParams.WRAP_CONTENT;
            lp.height = LayoutParams.WRAP_CONTENT;
            wrapper.addView(tag);
            int position = i;
            wrapper.setOnClickListener(v -> {
                boolean check = !wrapper.isChecked();
                // Clearing every tag before checking the tapped one keeps at most one tag checked.
                // In the library, the default max_select of -1 lets any number of tags be checked
                // at once, and a single choice needs max_select set to 1.
                for (int j = 0; j < getChildCount(); j++) ((TagView) getChildAt(j)).setChecked(false);
                selected.clear();
                if (check) {
                    wrapper.setChecked(true);
                    selected.add(position);
                }
                if (listener != null) listener.onTagClick(tag, position, this);
            });
            addView(wrapper, lp);
        }
    }

    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            setSelected(checked);
            refreshDrawableState();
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
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(state, CHECKED) : state;
        }
    }
}
