// Stand-in for NetEase common-ui's BaseActivity (not served by any registry): an AppCompatActivity with a status-bar colour helper.
package com.netease.yunxin.kit.common.ui.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class BaseActivity extends AppCompatActivity {
    public void changeStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }
}
