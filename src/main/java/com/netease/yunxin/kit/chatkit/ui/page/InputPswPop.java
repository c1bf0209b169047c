/*
 * Full-screen popup that collects a six-digit numeric PIN from an on-screen keypad and hands it to
 * a caller-supplied OnClickFinish. The constructor fills in the amount, wires the keys, hides the
 * soft keyboard, shows the popup centred over the activity and only then starts an async wallet
 * request that writes the available balance into the same layout. Each key press edits the shared
 * pswStr and redraws the six dots from its length. Reaching six digits both fires the callback and
 * dismisses the popup, so the caller never sees a partial entry.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.yunxin.kit.chatkit.ui.databinding.InputPswRedLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.model.RespBean;
import com.netease.yunxin.kit.chatkit.ui.model.WalletInfoBean;

public class InputPswPop {
    /**
     * Created once per instance and dismissed either by the close key or by a completed entry; it
     * is never shown again afterwards.
     */
    private PopupWindow popupWindow;
    InputPswRedLayoutBinding binding;
    /**
     * Digits typed so far, always between 0 and 6 characters, since appendStr refuses a seventh
     * and deleteStr stops at empty.
     */
    String pswStr = "";

    /**
     * Receives the finished string exactly when its length first reaches six.
     */
    OnClickFinish onClickFinish;

    public InputPswPop(Activity activity, String money, OnClickFinish onClickFinish) {
        binding = InputPswRedLayoutBinding.inflate(LayoutInflater.from(activity));
        // MATCH_PARENT in both directions makes the popup cover the whole window, so the keypad
        // layout takes the full screen.
        popupWindow =
                new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.onClickFinish = onClickFinish;
        // Reset here so that each new popup begins with no digits and no visible dots.
        pswStr = "";
        binding.money.setText(money);
        initPswInput();
        InputMethodManager imm =
                (InputMethodManager)
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The system keyboard is hidden so only the custom keypad takes input while the popup is
        // open.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        // Focusable before showing, so the popup takes touch focus from the activity underneath.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(
                activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Started after the popup is visible; the balance text fills in later, whenever the
        // response arrives.
        getWalletInfo(activity);
    }

    private void getWalletInfo(Activity activity) {
        OkGo.<String>post("https://api.shop.example/wallet/info").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed into a RespBean typed with WalletInfoBean via a
                // TypeReference, so getData returns that bean and not a generic map.
                RespBean<WalletInfoBean> bean = JSON.parseObject(response.body(), new TypeReference<RespBean<WalletInfoBean>>(){});

                // Code 200 shows the balance; code 400 is passed over silently; any other code
                // goes to Uitls.DealWithErr with the activity, code and message.
                if (bean.getCode() == 200) {
                    binding.balance.setText("可用余额(" + Uitls.int2Double(bean.getData().getBalance()) + ")");
                } else if (bean.getCode() != 400) {
                    Uitls.DealWithErr(activity, bean.getCode(), bean.getMsg());
                }
            }
        });
    }

    private void initPswInput() {
        // Each digit key appends its own character, so the entered order is the exact order of
        // presses.
        binding.num1.setOnClickListener(view -> appendStr("1"));
        binding.num2.setOnClickListener(view -> appendStr("2"));
        binding.num3.setOnClickListener(view -> appendStr("3"));

        binding.num4.setOnClickListener(view -> appendStr("4"));
        binding.num5.setOnClickListener(view -> appendStr("5"));
        binding.num6.setOnClickListener(view -> appendStr("6"));
        binding.num7.setOnClickListener(view -> appendStr("7"));
        binding.num8.setOnClickListener(view -> appendStr("8"));
        binding.num9.setOnClickListener(view -> appendStr("9"));

        binding.num0.setOnClickListener(view -> appendStr("0"));
        // The delete key removes only the last digit and redraws the dots.
        binding.numd.setOnClickListener(view -> {
            deleteStr();
        });
        // Closing dismisses without calling the callback, so the caller gets no result on cancel.
        binding.close.setOnClickListener(view -> popupWindow.dismiss());
    }

    private void deleteStr() {
        // Deleting from an empty entry changes nothing but still redraws the dots.
        if (pswStr.length() > 0) {
            pswStr = pswStr.substring(0, pswStr.length() - 1);
        }
        setPswItemPoint();
    }

    private void appendStr(String number) {
        // The cap keeps extra presses from growing the string past six.
        if (pswStr.length() < 6) {
            pswStr += number;
        }
        // Checked after appending, so the sixth press triggers it: after "12345", pressing 6 gives
        // "123456", pswResult("123456") runs and the popup closes.
        if (pswStr.length() == 6) {
            onClickFinish.pswResult(pswStr);
            popupWindow.dismiss();
        }
        // Runs even after dismissal, so the six dots are already set if the layout is shown again.
        setPswItemPoint();
    }

    private void setPswItemPoint() {
        // Shows the first n of the six dots for a length of n and hides the rest; lengths outside
        // 0 to 6 cannot occur, given the limits in appendStr and deleteStr.
        switch (pswStr.length()) {
            case 0:
                binding.p1.setVisibility(View.GONE);
                binding.p2.setVisibility(View.GONE);
                binding.p3.setVisibility(View.GONE);
                binding.p4.setVisibility(View.GONE);
                binding.p5.setVisibility(View.GONE);
                binding.p6.setVisibility(View.GONE);
                break;
            case 1:
                binding.p1.setVisibility(View.VISIBLE);
                binding.p2.setVisibility(View.GONE);
                binding.p3.setVisibility(View.GONE);
                binding.p4.setVisibility(View.GONE);
                binding.p5.setVisibility(View.GONE);
                binding.p6.setVisibility(View.GONE);
                break;
            case 2:
                binding.p1.setVisibility(View.VISIBLE);
                binding.p2.setVisibility(View.VISIBLE);
                binding.p3.setVisibility(View.GONE);
                binding.p4.setVisibility(View.GONE);
                binding.p5.setVisibility(View.GONE);
                binding.p6.setVisibility(View.GONE);
                break;
            case 3:
                binding.p1.setVisibility(View.VISIBLE);
                binding.p2.setVisibility(View.VISIBLE);
                binding.p3.setVisibility(View.VISIBLE);
                binding.p4.setVisibility(View.GONE);
                binding.p5.setVisibility(View.GONE);
                binding.p6.setVisibility(View.GONE);
                break;
            case 4:
                binding.p1.setVisibility(View.VISIBLE);
                binding.p2.setVisibility(View.VISIBLE);
                binding.p3.setVisibility(View.VISIBLE);
                binding.p4.setVisibility(View.VISIBLE);
                binding.p5.setVisibility(View.GONE);
                binding.p6.setVisibility(View.GONE);
                break;
            case 5:
                binding.p1.setVisibility(View.VISIBLE);
                binding.p2.setVisibility(View.VISIBLE);
                binding.p3.setVisibility(View.VISIBLE);
                binding.p4.setVisibility(View.VISIBLE);
                binding.p5.setVisibility(View.VISIBLE);
                binding.p6.setVisibility(View.GONE);
                break;
            case 6:
                binding.p1.setVisibility(View.VISIBLE);
                binding.p2.setVisibility(View.VISIBLE);
                binding.p3.setVisibility(View.VISIBLE);
                binding.p4.setVisibility(View.VISIBLE);
                binding.p5.setVisibility(View.VISIBLE);
                binding.p6.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Callback contract: pswResult is given the full six-digit string, and the popup has already
     * been asked to dismiss once the call returns.
     */
    public interface OnClickFinish {
        void pswResult(String pswStr);
    }
}
