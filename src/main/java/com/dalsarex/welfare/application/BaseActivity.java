/*
 * Base for the app's screens. On create it hides the soft keyboard, registers itself in
 * ActivityManager under its simple class name, and builds a shared loading dialog. On destroy it
 * dismisses that dialog and unregisters.
 */
package com.dalsarex.welfare.application;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsarex.welfare.uitls.Uitls;

public class BaseActivity extends AppCompatActivity {


    Dialog dialog;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSoftKeyboard();
        ActivityManager.getInstance().putActivity(getClass().getSimpleName(), this);
        initView();
    }
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss(); // hideLoading leaves it to this once the screen is finishing
        }
        ActivityManager.getInstance().removeActivity(getClass().getSimpleName());
    }
    /**
     * Creates the loading dialog; an override that skips super leaves it null, and showLoading or
     * hideLoading would then throw.
     */
    protected void initView() {
        dialog = Uitls.showLoadingDialog(this);
    }

    protected void showLoading() {
        // Showing is skipped once the activity is finishing.
        if (!dialog.isShowing()&&!this.isFinishing()){
            dialog.show();
        }

    }
    protected void hideLoading(){
        if(dialog.isShowing() && !this.isFinishing()){
            dialog.dismiss();
        }
    }

    public void hideSoftKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    protected void setStateBar() {
    }

}
