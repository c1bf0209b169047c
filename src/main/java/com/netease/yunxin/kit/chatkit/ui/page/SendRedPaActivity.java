/*
 * Collects the amount, count, message and recipient for a new red packet and sends it. initData
 * picks the starting type from the Intent: group info gives lucky (1), a fixed recipient gives
 * exclusive (2), and otherwise it is a non-group packet (0); ordinary (3) is only reachable from
 * the type sheet. setTypeLayout shows the fields for the current type, and a shared TextWatcher
 * keeps the total label in step with getTotalMoney. The send button runs preSend's checks, then an
 * InputPswPop collects a PIN and calls send, which posts the type-specific query with the amount
 * in cents and closes the page on success. The exclusive recipient is picked from the member list
 * under request code 99 and returned through onActivityResult.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ActivitySendRedPaBinding;
import com.netease.yunxin.kit.chatkit.ui.model.DeviceUserInfo;
import com.netease.yunxin.kit.chatkit.ui.model.RespBean;
import com.netease.yunxin.kit.chatkit.ui.widget.ActionSheetDialog;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.math.BigDecimal;

public class SendRedPaActivity extends BaseActivity implements View.OnClickListener {
    ActivitySendRedPaBinding binding;

    /**
     * JSON text from the "gid" extra; its "gid" field is parsed into gid.
     */
    String gidinfo;
    /**
     * Sent as the target only for type 0 packets.
     */
    int uid;

    /**
     * Recipient of an exclusive packet, set from the onlyUserId extra or from the member picker's
     * result.
     */
    NimUserInfo zsUserInfo;
    String teamId;
    int gid;
    /**
     * Parsed from the "userinfo" JSON extra.
     */
    DeviceUserInfo deviceUserInfo;

    //0 非群聊红包 1 拼手气红包 2 专属红包 3 普通红包
    int type = 0;

    String userinfo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendRedPaBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        changeStatusBarColor(R.color.redpacket);
        // Keeps the soft keyboard hidden when the form opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initView();
        initData();


    }

    private void initData() {
        userinfo = getIntent().getStringExtra("userinfo");
        uid = getIntent().getIntExtra("uid", 0);
        gidinfo = getIntent().getStringExtra("gid");
        teamId = getIntent().getStringExtra("teamid");
        if (!TextUtils.isEmpty(gidinfo)) {
            // The cast expects the JSON "gid" value to be parsed as an integer.
            gid = (int) JSONObject.parseObject(gidinfo).get("gid");
            type = 1;
        }
        deviceUserInfo = JSON.parseObject(userinfo, DeviceUserInfo.class);
        binding.moneyEt.addTextChangedListener(textWatcher);
        binding.moneyEt.setFilters(new InputFilter[]{inputFilter});
        binding.numberEt.addTextChangedListener(textWatcher);

        String onlyUserId = getIntent().getStringExtra("onlyUserId");
        // Checked after the group info, so a fixed recipient overrides the lucky type with type 2;
        // the name comes from the local user cache.
        if (!TextUtils.isEmpty(onlyUserId)) {
            zsUserInfo = NIMClient.getService(UserService.class).getUserInfo(onlyUserId);
            binding.userNameTv.setText(zsUserInfo.getName());
            type = 2;
        }

        // Runs last so the layout matches the final type.
        setTypeLayout();
    }


    /**
     * Converts yuan to cents, e.g. "12.34" becomes 1234; intValue drops anything past whole cents.
     */
    private Integer getIntMoney() {
        BigDecimal totolMoney = new BigDecimal(getTotalMoney());
        return totolMoney.multiply(new BigDecimal(100)).intValue();
    }

    /**
     * Returns the total in yuan as a string, or "0" while a needed field is empty or the amount is
     * a lone "." (no number yet). For type 3 the
     * field holds the per-packet amount, so 1.50 with count 4 gives "6.00".
     */
    private String getTotalMoney() {
        String money = binding.moneyEt.getText().toString();
        if (TextUtils.isEmpty(money) || ".".equals(money)) {
            return "0";
        }
        if (type == 3) {
            BigDecimal moneyNumber = new BigDecimal(money);
            String number = binding.numberEt.getText().toString();
            if (TextUtils.isEmpty(number)) {
                return "0";
            }
            money = moneyNumber.multiply(new BigDecimal(number)).toString();
        }
        return money;
    }

    //0 非群聊红包 1 拼手气红包 2 专属红包 3 普通红包
    private void setTypeLayout() {
        // Type 0 only hides the type chooser and leaves the count and recipient rows as laid out;
        // types 1 and 3 show the count row, type 2 the recipient row, and type 3 labels the amount
        // as per packet.
        switch (type) {
            case 0:
                binding.moneyName.setText("总金额");
                binding.changeTypeTv.setVisibility(View.GONE);
                break;
            case 1:
                binding.moneyName.setText("总金额");
                binding.numberRl.setVisibility(View.VISIBLE);
                binding.userRl.setVisibility(View.GONE);
                binding.changeTypeTv.setText("拼手气红包");
                break;
            case 2:
                binding.moneyName.setText("总金额");
                binding.numberRl.setVisibility(View.GONE);
                binding.userRl.setVisibility(View.VISIBLE);
                binding.changeTypeTv.setText("专属红包");
                break;
            case 3:
                binding.moneyName.setText("单个金额");
                binding.numberRl.setVisibility(View.VISIBLE);
                binding.userRl.setVisibility(View.GONE);
                binding.changeTypeTv.setText("普通红包");
                break;
        }

    }

    private void initView() {
        binding.sendBtn.setOnClickListener(this);
        binding.changeTypeTv.setOnClickListener(this);
        binding.userRl.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }


    private void showInputPswPop() {
        // The popup is given the total to display and send as its callback, so nothing is posted
        // until it returns a PIN.
        new InputPswPop(this, getTotalMoney(), this::send);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 99 is the request code used for the member picker, whose result carries the chosen user
        // under "chooseUser".
        if (resultCode == RESULT_OK && requestCode == 99) {
            zsUserInfo = (NimUserInfo) data.getSerializableExtra("chooseUser");
            binding.userNameTv.setText(zsUserInfo.getName());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sendBtn) {
            preSend();
        } else if (view.getId() == R.id.changeTypeTv) {
            // Each item sets the type, lays the form out again and recomputes the total, because
            // type 3 multiplies the amount by the count.
            new ActionSheetDialog(this).builder()
                    .setTitle("选择红包类型")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("拼手气红包", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    type = 1;
                                    setTypeLayout();
                                    binding.moneyTv.setText(getTotalMoney() + "元");
                                }
                            })
                    .addSheetItem("专属红包", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    type = 2;
                                    setTypeLayout();
                                    binding.moneyTv.setText(getTotalMoney() + "元");
                                }
                            }).addSheetItem("普通红包", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    type = 3;
                                    setTypeLayout();
                                    binding.moneyTv.setText(getTotalMoney() + "元");
                                }
                            })
                    .show();
        } else if (view.getId() == R.id.user_rl) {
            // The team is read from the local store by teamId and passed to the member list in
            // single-choice mode.
            TeamService ts = NIMClient.getService(TeamService.class);
            Team team = ts.queryTeamBlock(teamId);
            XKitRouter.withKey("memberlist")
                    .withParam("isSingleChoose", true)
                    .withRequestCode(99)
                    .withParam("team_info", team)
                    .withContext(this)
                    .navigate();
        } else if (view.getId() == R.id.back) {
            finish();
        }
    }


    /**
     * Checks the amount, then the count for types 1 and 3, then the recipient for type 2; the
     * first failure toasts and returns before the PIN popup. A lone "." passes the amount check,
     * and getTotalMoney then gives "0".
     */
    private void preSend() {
        if (TextUtils.isEmpty(binding.moneyEt.getText().toString())) {
            Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
            return;
        }
        if (type == 1 || type == 3) {
            if (TextUtils.isEmpty(binding.numberEt.getText().toString())) {
                Toast.makeText(this, "请输入数量", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (type == 2 && zsUserInfo == null) {
            Toast.makeText(this, "请选择专属人", Toast.LENGTH_SHORT).show();
            return;
        }
        showInputPswPop();
    }

    /**
     * Once the text already has two digits after the dot, input landing in the last three
     * positions is rejected and returning null accepts anything else. With "12.34", typing at the
     * end or just after the dot is refused, while typing before the dot is allowed.
     */
    InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String text = dest.toString();
            String[] arrays = text.split("\\.");
            if (arrays.length > 1 && (arrays[1].length() == 2) && (dest.length() - dstart) < 3) {
                return "";
            }
            return null;
        }
    };

    Double totalMoney = 0d;
    /**
     * One watcher serves both the amount and the count fields, so either edit refreshes the total
     * label.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            binding.moneyTv.setText(getTotalMoney() + "元");
        }
    };


    private void send(String pin) {
        String number = binding.numberEt.getText().toString();
        String title ;
        // An empty message falls back to a default greeting.
        if (TextUtils.isEmpty(binding.msgEt.getText().toString())) {
            title = "恭喜发财，大吉大利！";
        } else {
            title = binding.msgEt.getText().toString();
        }
        // 用户输入拼进查询串前先编码
        title = Uri.encode(title);
        pin = Uri.encode(pin);
        // The amount goes to the server in cents.
        Integer money = getIntMoney();
        String uri = "";
        // Type 0 targets a user by uid; types 1 and 3 send the group id and count; type 2 also
        // sends the recipient's uid read from "uid" in their extension map.
        if (type == 0) {
            uri = "https://api.redpacket.example/red/send?title=" + title + "&type=" + type + "&money=" + money + "&pin=" + pin + "&uid=" + uid;
        } else if (type == 1 || type == 3) {
            uri = "https://api.redpacket.example/red/send?title=" + title + "&type=" + type + "&money=" + money + "&pin=" + pin + "&gid=" + gid + "&count=" + number;
        } else if (type == 2) {
            uri = "https://api.redpacket.example/red/send?title=" + title + "&type=" + type + "&money=" + money + "&pin=" + pin + "&gid=" + gid + "&count=" + number + "&uid=" + (Integer) zsUserInfo.getExtensionMap().get("uid");
        }
        OkGo.<String>post(uri).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only the code and message of the reply are used; code 200 closes the form.
                RespBean respBean = JSON.parseObject(response.body(), RespBean.class);
                if (respBean.getCode() == 200) {
                    finish();
                } else {
                    Uitls.DealWithErr(SendRedPaActivity.this, respBean.getCode(), respBean.getMsg());
                }
            }
        });
    }

}
