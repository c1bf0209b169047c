/*
 * Presents a full-screen popup with a ten-digit keypad for entering a six-digit password, showing
 * one filled dot per digit entered. The constructor sets the amount and title, hooks up the keys,
 * hides the activity's soft keyboard, shows the popup and then requests the wallet balance in the
 * background. Each key press edits pswStr and then redraws the dots from its length. Reaching six
 * digits hands the string to the OnClickFinish callback and closes the popup, while the close
 * button dismisses it without calling the callback.
 */
package com.dalsarex.welfare.ui.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalsarex.welfare.databinding.InputPswPopLayoutBinding;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.yunxin.kit.chatkit.ui.model.RespBean;
import com.netease.yunxin.kit.chatkit.ui.model.WalletInfoBean;
import com.netease.yunxin.kit.chatkit.ui.page.Uitls;

public class InputPswPop {
    InputPswPopLayoutBinding binding;
    private PopupWindow popupWindow;
    /**
     * Digits entered so far. This is never longer than six characters, because appendStr stops
     * adding at that length.
     */
    String pswStr = "";
    OnClickFinish onClickFinish;

    public InputPswPop(Activity activity, String moneyStr, OnClickFinish onClickFinish, String title) {
        binding = InputPswPopLayoutBinding.inflate(LayoutInflater.from(activity));
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.onClickFinish = onClickFinish;
        pswStr = "";
        binding.money.setText(moneyStr);
        binding.title.setText(title);
        initPswInput();
        // The popup draws its own keypad, so the system keyboard is hidden first, using the window
        // token of the activity's decor view.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        // Making the popup focusable lets it receive input instead of the activity beneath it.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // This runs after the popup is shown, so the balance line fills in whenever the response
        // arrives.
        getWalletInfo(activity);
    }

    /**
     * Posts to the wallet endpoint with no parameters and updates only the balance view.
     */
    private void getWalletInfo(Activity activity) {
        String url = "https://api.shop.example/wallet/info";
        OkGo.post(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<WalletInfoBean> respBean = JSON.parseObject(response.body(), new TypeReference<RespBean<WalletInfoBean>>() {
                        });
                        // A code of 200 shows the balance after passing it through
                        // Uitls.int2Double. A 400 is dropped without any message. Every other code
                        // goes to Uitls.DealWithErr along with the activity and the server
                        // message.
                        if (respBean.getCode() == 200) {
                            binding.balance.setText("可用余额(" + Uitls.int2Double(respBean.getData().getBalance()) + ")");
                        } else if (respBean.getCode() != 400) {
                            Uitls.DealWithErr(activity, respBean.getCode(), respBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Each digit key appends its own digit, numd removes the last digit, and close dismisses the
     * popup without reporting a result.
     */
    private void initPswInput() {
        binding.num1.setOnClickListener(v -> {
            appendStr("1");
        });
        binding.num2.setOnClickListener(v -> {
            appendStr("2");
        });
        binding.num3.setOnClickListener(v -> {
            appendStr("3");
        });
        binding.num4.setOnClickListener(v -> {
            appendStr("4");
        });
        binding.num5.setOnClickListener(v -> {
            appendStr("5");
        });
        binding.num6.setOnClickListener(v -> {
            appendStr("6");
        });
        binding.num7.setOnClickListener(v -> {
            appendStr("7");
        });
        binding.num8.setOnClickListener(v -> {
            appendStr("8");
        });
        binding.num9.setOnClickListener(v -> {
            appendStr("9");
        });
        binding.num0.setOnClickListener(v -> {
            appendStr("0");
        });
        binding.numd.setOnClickListener(v -> {
            deleteStr();
        });
        binding.close.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Removing from an empty entry keeps it empty. The dots are redrawn either way.
     */
    private void deleteStr() {
        if (pswStr.length() > 0) {
            pswStr = pswStr.substring(0, pswStr.length() - 1);
        }
        setPswItemPoint();
    }

    /**
     * The length check after appending fires the callback when the sixth digit arrives. Example:
     * with "12345" entered, pressing 6 gives "123456", pswResult receives "123456" and the popup
     * closes. The dots are still redrawn afterwards and show all six.
     */
    private void appendStr(String str) {
        if (pswStr.length() < 6) {
            pswStr = pswStr + str;
        }
        if (pswStr.length() == 6) {
            onClickFinish.pswResult(pswStr);
            popupWindow.dismiss();

        }
        setPswItemPoint();

    }

    /**
     * For an entry of length N, dots p1 through pN are shown and the rest are hidden, so length 0
     * hides all six. Lengths outside 0 to 6 match no case and leave the dots unchanged.
     */
    private void setPswItemPoint() {
        switch (pswStr.length()) {
            case 0:
                binding.p1.setVisibility(android.view.View.GONE);
                binding.p2.setVisibility(android.view.View.GONE);
                binding.p3.setVisibility(android.view.View.GONE);
                binding.p4.setVisibility(android.view.View.GONE);
                binding.p5.setVisibility(android.view.View.GONE);
                binding.p6.setVisibility(android.view.View.GONE);
                break;
            case 1:
                binding.p1.setVisibility(android.view.View.VISIBLE);
                binding.p2.setVisibility(android.view.View.GONE);
                binding.p3.setVisibility(android.view.View.GONE);
                binding.p4.setVisibility(android.view.View.GONE);
                binding.p5.setVisibility(android.view.View.GONE);
                binding.p6.setVisibility(android.view.View.GONE);
                break;
            case 2:
                binding.p1.setVisibility(android.view.View.VISIBLE);
                binding.p2.setVisibility(android.view.View.VISIBLE);
                binding.p3.setVisibility(android.view.View.GONE);
                binding.p4.setVisibility(android.view.View.GONE);
                binding.p5.setVisibility(android.view.View.GONE);
                binding.p6.setVisibility(android.view.View.GONE);
                break;
            case 3:
                binding.p1.setVisibility(android.view.View.VISIBLE);
                binding.p2.setVisibility(android.view.View.VISIBLE);
                binding.p3.setVisibility(android.view.View.VISIBLE);
                binding.p4.setVisibility(android.view.View.GONE);
                binding.p5.setVisibility(android.view.View.GONE);
                binding.p6.setVisibility(android.view.View.GONE);
                break;
            case 4:
                binding.p1.setVisibility(android.view.View.VISIBLE);
                binding.p2.setVisibility(android.view.View.VISIBLE);
                binding.p3.setVisibility(android.view.View.VISIBLE);
                binding.p4.setVisibility(android.view.View.VISIBLE);
                binding.p5.setVisibility(android.view.View.GONE);
                binding.p6.setVisibility(android.view.View.GONE);
                break;
            case 5:
                binding.p1.setVisibility(android.view.View.VISIBLE);
                binding.p2.setVisibility(android.view.View.VISIBLE);
                binding.p3.setVisibility(android.view.View.VISIBLE);
                binding.p4.setVisibility(android.view.View.VISIBLE);
                binding.p5.setVisibility(android.view.View.VISIBLE);
                binding.p6.setVisibility(android.view.View.GONE);
                break;
            case 6:
                binding.p1.setVisibility(android.view.View.VISIBLE);
                binding.p2.setVisibility(android.view.View.VISIBLE);
                binding.p3.setVisibility(android.view.View.VISIBLE);
                binding.p4.setVisibility(android.view.View.VISIBLE);
                binding.p5.setVisibility(android.view.View.VISIBLE);
                binding.p6.setVisibility(android.view.View.VISIBLE);
                break;
        }
    }

    /**
     * Receives the completed six-digit entry. appendStr calls it just before the popup is
     * dismissed.
     */
    public interface OnClickFinish {
        void pswResult(String psw);
    }
}
