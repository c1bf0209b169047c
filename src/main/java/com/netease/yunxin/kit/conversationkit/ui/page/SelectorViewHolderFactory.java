/*
 * Supplies view holders for a custom selector item layout. View types 1 and 2 both get a
 * SelectorViewHolder over a newly inflated binding. Any other view type gets null.
 */
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.common.ui.viewholder.IViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.databinding.SelectorViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.view.SelectorViewHolder;

/**
 * 自定义item布局示例:selector
 */
public class SelectorViewHolderFactory implements IViewHolderFactory {
    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1 || viewType == 2) {
            // Passing parent lets the inflated root take layout params from it, and false leaves
            // attaching the view to the list.
            SelectorViewHolderLayoutBinding binding = SelectorViewHolderLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
            return new SelectorViewHolder(binding);
        } else {
            return null;
        }
    }

}
