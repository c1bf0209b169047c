/*
 * Provides a report form where the user picks a reason from a fixed list in a bottom wheel dialog
 * and attaches up to three pictures chosen with ImageSelector. The pics list is the shared state:
 * onActivityResult appends to it, the close buttons remove entries by index, and setViews redraws
 * the three picture slots from its size. The confirm button only shows a success toast and closes
 * the screen; it does not read the chosen reason or the pictures.
 */
package com.dalsarex.welfare.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.databinding.ActivityReportBinding;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {
    ActivityReportBinding binding;

    /**
     * Paths of the chosen images in slot order; onActivityResult keeps the size between 0 and 3.
     */
    List<String> pics = new ArrayList<>();
    private BillListActivity.TwoWheelListener mTwoWheelListener   = null;

    /**
     * Receives the text of the selected entry.
     */
    public interface TwoWheelListener {
        void onOk(String type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();

    }

    private void init() {
        binding.confirmBtn.setOnClickListener(v -> {
            ToastUtils.show("提交成功");
            finish();
        });
        binding.backrl.setOnClickListener(v -> finish());
        // The chosen reason text is written into typeTv.
        binding.typell.setOnClickListener(v ->

                showTwoWheelPicker(this, getTypes(), new TwoWheelListener() {
                    @Override
                    public void onOk(String type) {
                        binding.typeTv.setText(type);
                    }
                })
        );

        // Every slot opens the same picker, and the result is always appended to the end of pics,
        // not placed in the slot that was tapped.
        binding.pic1.setOnClickListener(v -> {
            chooseImg();
        });
        binding.pic2.setOnClickListener(v -> {
            chooseImg();
        });
        binding.pic3.setOnClickListener(v -> {
            chooseImg();
        });
        // Removal is by fixed index, and later paths shift left. For example, removing index 0
        // from [a, b, c] leaves [b, c], and setViews then shows b in the first slot.
        binding.close1.setOnClickListener(v -> {
            pics.remove(0);
            setViews();
        });
        binding.close2.setOnClickListener(v -> {
            pics.remove(1);
            setViews();
        });
        binding.close3.setOnClickListener(v -> {
            pics.remove(2);
            setViews();
        });

    }

    /**
     * Single selection with a camera option, started with request code 99.
     */
    private void chooseImg() {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(true) //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(ReportActivity.this, 99);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If no Intent comes back, pics and the slots are left unchanged.
        if (data == null) {
            return;
        }
        // Single-select mode is used, so only the first path in the returned list is taken.
        ArrayList<String> images = data.getStringArrayListExtra("select_result");

        // at most three pictures: a new one replaces the last
        if (pics.size() == 3) {
            pics.remove(2);
        }
        pics.add(images.get(0));
        setViews();


    }

    /**
     * Reuses a layout that has two wheels but hides the second one. On OK, the wheel's current
     * position is mapped back into pck to get the text passed to the listener.
     */
    private void showTwoWheelPicker(Context context, List<String> pck, TwoWheelListener listener) {
        final Dialog dialog = getDialog(context);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The content is set after the dialog is shown and replaces the AlertDialog's own content.
        window.setContentView(R.layout.fragment_sami);

        WheelPicker mWheelPiker1 = (WheelPicker) window.findViewById(R.id.mWheelPicker_1);
        WheelPicker mWheelPiker2 = (WheelPicker) window.findViewById(R.id.mWheelPicker_2);

        mWheelPiker1.setData(pck);
        mWheelPiker2.setVisibility(View.GONE);
        window.findViewById(R.id.cancel).setOnClickListener(view -> dialog.dismiss());
        window.findViewById(R.id.ok).setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null) listener.onOk(pck.get(mWheelPiker1.getCurrentItemPosition()));
        });
    }

    /**
     * The dialog is shown at once. Because it is not cancelable, back presses and outside taps
     * leave it open, and only the layout's cancel and ok buttons close it.
     */
    private Dialog getDialog(Context context) {

        return new AlertDialog.Builder(context, R.style.RoundCornerDialog)
                .setCancelable(false)
                .show();

    }

    /**
     * All close buttons are hidden first, then shown again according to the count. Containers p2
     * and p3 appear one slot past the filled ones, so an empty "add" slot shows until there are
     * three pictures. With one picture, slot 1 shows it, slot 2 shows the add image, and p3 stays
     * hidden.
     */
    private void setViews() {
        binding.close1.setVisibility(View.GONE);
        binding.close2.setVisibility(View.GONE);
        binding.close3.setVisibility(View.GONE);
        if (pics.size() == 0) {
            binding.p2.setVisibility(View.GONE);
            binding.p3.setVisibility(View.GONE);
            Glide.with(this).load(R.mipmap.add_pic).into(binding.pic1);
        }
        if (pics.size() == 1) {
            binding.p2.setVisibility(View.VISIBLE);
            binding.p3.setVisibility(View.GONE);
            binding.close1.setVisibility(View.VISIBLE);
            Glide.with(this).load(pics.get(0)).into(binding.pic1);
            Glide.with(this).load(R.mipmap.add_pic).into(binding.pic2);
            Glide.with(this).load(R.mipmap.add_pic).into(binding.pic3);
        }
        if (pics.size() == 2) {
            binding.p2.setVisibility(View.VISIBLE);
            binding.p3.setVisibility(View.VISIBLE);
            binding.close1.setVisibility(View.VISIBLE);
            binding.close2.setVisibility(View.VISIBLE);
            Glide.with(this).load(pics.get(0)).into(binding.pic1);
            Glide.with(this).load(pics.get(1)).into(binding.pic2);
            Glide.with(this).load(R.mipmap.add_pic).into(binding.pic3);
        }
        if (pics.size() == 3) {
            binding.p2.setVisibility(View.VISIBLE);
            binding.p3.setVisibility(View.VISIBLE);
            binding.close1.setVisibility(View.VISIBLE);
            binding.close2.setVisibility(View.VISIBLE);
            binding.close3.setVisibility(View.VISIBLE);
            Glide.with(this).load(pics.get(0)).into(binding.pic1);
            Glide.with(this).load(pics.get(1)).into(binding.pic2);
            Glide.with(this).load(pics.get(2)).into(binding.pic3);
        }

    }
    /**
     * Builds a new list on each call; the order of entries is the order shown in the wheel.
     */
    private List<String> getTypes(){

        List<String> types = new ArrayList<>();
        types.add("发布不适当内容对我造成骚扰");
        types.add("发布色情内容对我造成骚扰");
        types.add("发布违法违禁内容对我造成骚扰");
        types.add("发布赌博内容对我造成骚扰");
        types.add("发布政治造谣内容对我造成骚扰");
        types.add("发布暴恐血腥内容对我造成骚扰");
        types.add("发布其他违规内容对我造成骚扰");
        types.add("存在欺诈骗钱行为");
        types.add("此账号可能被盗用");
        types.add("存在侵权行为");
        types.add("发布仿冒品信息");

        return types;

    }

}
