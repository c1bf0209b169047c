// Stand-in for NetEase common-ui's CommonAlertDialog (not served by any registry): a title/content dialog with one confirm button.
package com.netease.yunxin.kit.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CommonAlertDialog extends DialogFragment {
    private String title, content, positive = "确定";
    private AlertListener listener;

    public void setTitle(String s) { title = s; }

    public void setContent(String s) { content = s; }

    public void setPositive(String s) { positive = s; }

    public void setConfirmListener(AlertListener l) { listener = l; }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(content)
                .setPositiveButton(positive, (d, w) -> { if (listener != null) listener.onPositive(); })
                .create();
    }

    public void show(FragmentManager manager) {
        show(manager, "CommonAlertDialog");
    }
}
