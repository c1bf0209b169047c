/*
 * Shows the details of one bill, which arrives as a JSON string in the "bill" intent extra and is
 * parsed into a BillBean before init runs. init fills the bill number, time, remark, status and a
 * signed amount, and wires a row that copies the trade number to the clipboard.
 */
package com.dalsarex.welfare.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.BillBean;
import com.dalsarex.welfare.databinding.ActivityBillInfoBinding;

import java.math.BigDecimal;

public class BillInfoActivity extends BaseActivity {
    ActivityBillInfoBinding binding;
    BillBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The parse must come before init, because init reads the bean on its first lines.
        bean = JSON.parseObject(getIntent().getStringExtra("bill"), BillBean.class);
        init();
    }

    private void init() {
        binding.backrl.setOnClickListener(view -> finish());
        binding.billNo.setText("账单编号:" + bean.getTradeNo());
        binding.billTime.setText("创建时间:" + bean.getTime());
        // The amount is kept in hundredths, so dividing by 100 and fixing two decimals gives, for
        // example, 12345 to "123.45" and 500 to "5.00".
        String money = new BigDecimal(bean.getMoney()).divide(new BigDecimal(100)).setScale(2).toString();

        // An inOut of 0 is shown as income with a plus sign; any other value gets a minus sign.
        if (bean.getInOut() == 0) {
            money = "+" + money;
        } else {
            money = "-" + money;
        }
        String status = "";
        // Only status 2 reveals the reason row; statuses other than 0, 1 and 2 leave the status
        // text empty.
        switch (bean.getStatus()) {
            case 0:
                status = "处理中";
                break;
            case 1:
                status = "支付成功";
                break;
            case 2:
                status = "支付失败";
                binding.billReason.setVisibility(View.VISIBLE);
                binding.billReason.setText("失败原因:" + bean.getReason());
                break;

        }
        binding.billRemark.setText("账单状态:" + status);
        binding.inout.setText(bean.getRemark());
        binding.money.setText(money);

        binding.copyRl.setOnClickListener(view -> {
            // Above Honeycomb the android.content clipboard service is used, otherwise the older
            // android.text one; both branches copy the trade number, and the toast follows either
            // way.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk > Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(bean.getTradeNo());
            } else if (sdk <= Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager cmb = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(bean.getTradeNo());
            }
            ToastUtils.show("已复制");
        });
    }
}
