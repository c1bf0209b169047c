// Stand-in for NetEase common-ui's CommonChoiceDialog (not served by any registry): a title/content dialog with cancel and confirm buttons.
package com.netease.yunxin.kit.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CommonChoiceDialog extends DialogFragment {
    private String title, content, negative = "取消", positive = "确定";
    private ChoiceListener listener;

    public CommonChoiceDialog setTitleStr(String s) { title = s; return this; }

    public CommonChoiceDialog setContentStr(String s) { content = s; return this; }

    public CommonChoiceDialog setNegativeStr(String s) { negative = s; return this; }

    public CommonChoiceDialog setPositiveStr(String s) { positive = s; return this; }

    public CommonChoiceDialog setConfirmListener(ChoiceListener l) { listener = l; return this; }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(content)
                .setNegativeButton(negative, (d, w) -> { if (listener != null) listener.onNegative(); })
                .setPositiveButton(positive, (d, w) -> { if (listener != null) listener.onPositive(); })
                .create();
    }

    public void show(FragmentManager manager) {
        show(manager, "CommonChoiceDialog");
    }
}
