/*
 * Shows the details of one red packet: onCreate binds the layout and the back button, then
 * initData reads the packet id, group id and team id from the launching Intent and getInfo posts
 * them to the details endpoint. The success callback parses the reply, fills in the sender, the
 * title and the current user's share, then totals the claims and, once every packet is taken,
 * shows how long that took. The claims go to a RedAdapter newest first, and the static helpers
 * ShowTimeInterval and format1 build the duration and two-decimal amounts shown.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ActivityRedInfoBinding;
import com.netease.yunxin.kit.chatkit.ui.model.RedDetailBean;
import com.netease.yunxin.kit.chatkit.ui.model.RespBean;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.RedAdapter;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.corekit.im.XKitImClient;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RedInfoActivity extends BaseActivity {
    ActivityRedInfoBinding binding;
    String redId;
    int gid;
    String teamId;
    RedAdapter adapter;
    /**
     * Holds the claims in the order the server returns them; it is cleared and refilled on each
     * reply, while the adapter gets a reversed copy.
     */
    ArrayList<RedDetailBean.Details> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        changeStatusBarColor(R.color.redpacket);
        initView();
        initData();

    }

    private void initView() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void initData() {
        redId = getIntent().getStringExtra("redId");
        // A missing extra gives 0, which getInfo treats as no group id.
        gid = getIntent().getIntExtra("gid", 0);
        teamId = getIntent().getStringExtra("teamId");
        getInfo();
    }

    private void getInfo() {
        String uri = "";
        if (gid == 0) {
            uri = "https://api.redpacket.example/red/details?red_id=" + redId;
        } else {
            uri = "https://api.redpacket.example/red/details?red_id=" + redId + "&gid=" + gid;
        }
        // Only the success callback is handled, and the whole page is filled inside it.
        OkGo.<String>post(uri).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RespBean<RedDetailBean> respBean = JSON.parseObject(response.body(), new TypeReference<RespBean<RedDetailBean>>() {
                });
                if (respBean.getCode() == 200) {
                    // The sender's account is looked up in the local user cache, which can return
                    // null.
                    NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(respBean.getData().getFaccid());
                    NimUserInfo yunxinUserInfo = XKitImClient.getUserInfo();
                    // Glide is not started once the activity is finishing; a null or failed avatar
                    // shows the default user drawable.
                    if (!RedInfoActivity.this.isFinishing())
                        Glide.with(RedInfoActivity.this)
                                .load(userInfo == null ? null : userInfo.getAvatar()).error(getDrawable(R.drawable.ic_user)).into(binding.avatar);
                    // A sender not in the local cache is named by the account.
                    binding.user.setText((userInfo == null ? respBean.getData().getFaccid() : userInfo.getName()) + "发送的红包");
                    binding.title.setText(respBean.getData().getTitle());
                    // A null claim list becomes empty, so the loops below run zero times, the
                    // total is 0 and the amount block is hidden.
                    if (respBean.getData().getDetails() == null) {
                        respBean.getData().setDetails(new ArrayList<>());
                    }
                    list.clear();
                    list.addAll(respBean.getData().getDetails());
                    Boolean updated = false;
                    // Amounts are integer cents; claims of 150 and 250 sum to 400, shown as
                    // "4.00".
                    Integer totalAmount = 0;
                    for (RedDetailBean.Details data : list) {
                        totalAmount = totalAmount + data.getMoney();
                        // The current user's claim is found by matching the logged-in account,
                        // e.g. 123 cents shows "1.23"; updated records whether one matched.
                        if (data.getAccid().equals(yunxinUserInfo.getAccount())) {
                            binding.money.setText(format1(String.valueOf((double) data.getMoney() / 100)));
                            updated = true;
                        }
                    }
                    if (!updated) {
                        binding.moneyBg.setVisibility(View.GONE);
                        binding.getResult.setText("");
                    }
                    String haoshi ="";
                    if(respBean.getData().getDetails()!=null){
                        String startTime = respBean.getData().getCreate_time();
                        // The duration is only computed when the claim count equals the packet
                        // count, taking the end time from index count-1, the last entry as
                        // returned; a parse failure leaves haoshi empty.
                        if(respBean.getData().getCount()==respBean.getData().getDetails().size()){
                            String endTime = respBean.getData().getDetails().get(respBean.getData().getCount()-1).getTime();
                            SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                Date start = smf.parse(startTime);
                                Date end = smf.parse(endTime);
                                haoshi = ShowTimeInterval(start,end);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ALog.i("发生异常");
                            }
                        }
                    }
                    // Reversed so the last claim returned is listed first.
                    ArrayList<RedDetailBean.Details> realList = new ArrayList<>();
                    for (int i = list.size() - 1; i >= 0; i--) {
                        realList.add(list.get(i));
                    }
                    // With 3 of 5 claimed, 400 cents claimed and 1000 cents in total, this reads
                    // "已领取3/5个，共4.00/10.00元   " followed by the duration.
                    binding.getState.setText("已领取" + list.size() + "/" + respBean.getData().getCount() + "个，共" + format1(String.valueOf((double) totalAmount / 100)) + "/" + format1(String.valueOf((double) respBean.getData().getMoney() / 100)) + "元   " + haoshi);
                    adapter = new RedAdapter(RedInfoActivity.this, realList);
                    adapter.setGid(teamId);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(RedInfoActivity.this, RecyclerView.VERTICAL, false));
                    binding.recyclerView.setAdapter(adapter);
                    // The adapter is told whether every packet has been claimed.
                    adapter.setFinish(list.size() == respBean.getData().getCount());
                    adapter.notifyDataSetChanged();
                } else {
                    // On any code other than 200 the amount block is hidden and the code and
                    // message go to DealWithErr, which toasts and may force a new login.
                    binding.moneyBg.setVisibility(View.GONE);
                    binding.getResult.setText("");
                    Uitls.DealWithErr(RedInfoActivity.this, respBean.getCode(), respBean.getMsg());
                }
            }
        });
    }

    /**
     * Takes the absolute difference and splits it into days, hours, minutes and seconds; days only
     * reduce the other parts and are not printed, hours and minutes are dropped when zero, and
     * seconds always appear. For 3,725,000 ms the result is "1小时2分钟5秒被领完".
     */
    public static String ShowTimeInterval(Date startDatetime, Date endDatetime) {

        String stringShowTime = "";

        // 日期相差的毫秒数
        long intervalMilliseconds = 0;

        if (startDatetime.getTime() < endDatetime.getTime()) {
            intervalMilliseconds = endDatetime.getTime() - startDatetime.getTime();
        } else {
            intervalMilliseconds = startDatetime.getTime() - endDatetime.getTime();
        }

        // 相差的天\小时\分\秒
        long days = intervalMilliseconds / (24 * 60 * 60 * 1000);
        long hours = intervalMilliseconds / (60 * 60 * 1000) - days * 24;
        long minutes = intervalMilliseconds / (60 * 1000) - days * 24 * 60 - hours * 60;
        long seconds = intervalMilliseconds / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;
        if (hours != 0){
            stringShowTime = stringShowTime+hours+"小时";
        }
        if (minutes != 0){
            stringShowTime = stringShowTime+minutes+"分钟";
        }
        stringShowTime = stringShowTime+seconds+"秒被领完";
        return stringShowTime;

    }

    /**
     * 保留两位小数
     * @param num
     */
    public static String format1(String num) {
       // The string must be a valid decimal or BigDecimal throws; half-up rounding makes "0.125"
       // into "0.13" and pads "4.0" to "4.00".
       BigDecimal   b   =   new BigDecimal(num);
        return b.setScale(2, RoundingMode.HALF_UP).toString();
    }
}
