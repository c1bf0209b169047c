// Stand-in for NetEase common-ui's IViewHolderFactory (not served by any registry).
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.ViewGroup;

public interface IViewHolderFactory {
    BaseViewHolder createViewHolder(ViewGroup parent, int viewType);
}
