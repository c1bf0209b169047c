/*
 * Adapts a View click to one shared Listener callback, tagging each click with the sourceId given
 * at construction so one listener can tell which bound view fired.
 */
package com.dalsarex.welfare.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mSourceId = sourceId;
        mListener = listener;
    }

    @Override
    public void onClick(android.view.View callerView) {
        mListener._internalCallbackOnClick(mSourceId, callerView);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callerView);
    }
}
