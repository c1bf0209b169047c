/*
 * Shows one of four fixed help topics, a title and a body text, chosen by the integer "type" extra
 * of the launching intent. onCreate inflates the view binding and reads the extra, then init fills
 * both text views from the switch and makes the back row close the screen.
 */
package com.dalsarex.welfare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.databinding.ActivityAskInfoBinding;

public class AskInfoActivity extends BaseActivity {
    ActivityAskInfoBinding binding;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAskInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // When the extra is absent the value defaults to 1, so the account-security topic is
        // shown.
        type = getIntent().getIntExtra("type", 1);
        init();
    }

    private void init() {
        binding.backrl.setOnClickListener(view -> finish());
        String title = "";
        String info = "";
        // A type outside 1 to 4 matches no case, so both text views end up set to empty strings.
        switch (type) {
            case 1: {
                title = "1. 账号安全指南";
                info = "为防止盗号和欺诈行为，目前账号在新设备首次登录的时候都需要手机验证码，验证登录成功后的设备会在“登录设备管理”页面中显示，具体位置：我——安全与隐私——登录设备管理。\n" +
                        "为了保障您的账号安全，请定期清理不常用的设备，您可以在该页面点击”编辑“然后删除已验证的设备，删除后的设备如需再次登录，则需重新通过手机验证码验证登录。\n" +
                        "另外提醒大家不要将账号或验证码告诉任何人，谨防被盗！";
            }
            break;
            case 2: {
                title = "2. 如何下载易民购?";
                info = "苹果手机可以去苹果商店搜: 易民购 直接下载 ,也可以直接访问官方网站下载: www.store.example\n" +
                        "\n" +
                        "安卓可以访问官网下载,官网地址: www.store.example\n";
            }
            break;
            case 3: {
                title = "3. 如何对违规用户或群组进行举报和投诉?";
                info = "易民购严厉打击一切违法违规行为,如您发现有人利用易民购开展违法违规行为,请立即联系客服向我们反馈,客服将在1-3个工作日内对该违法违规用户进行:警告,封号,以及对于违反相关法律法规的用户资料进行转交公安机关处理,客服工作时间为法定工作日:9:00-21:00";
            }
            break;
            case 4: {
                title = "4. 账号问题";
                info = "(1):如何注销账号?\n" +
                        "个人中心-账号与安全-注销\n" +
                        "(2)\t:忘记登录密码怎么办?\n" +
                        "点击登录下面的忘了密码,通过短信验证的方式重设密码即可.\n" +
                        "(3)\t:如何修改登录密码?\n" +
                        "个人中心-账号与安全-修改登录密码\n";
            }
            break;

        }
        // The views are set after the switch so that every path, including an unmatched type,
        // writes both views exactly once.
        binding.title.setText(title);
        binding.info.setText(info);
    }
}
