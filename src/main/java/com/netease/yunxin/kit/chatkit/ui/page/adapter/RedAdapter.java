/*
 * Binds a list of detail entries into RecyclerView rows, each showing avatar, display name, time
 * and an amount in yuan. Each bind reads the user from the NIM user cache and the friend record
 * from ContactRepo. It then reads the current account from the "userinfo" JSON in shared
 * preferences and checks that account's role in teamId. The role decides whether a friend alias
 * may replace the user name. setGid and setFinish should be called before rows bind, since
 * onBindViewHolder reads both fields.
 */
package com.netease.yunxin.kit.chatkit.ui.page.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.model.RedDetailBean;
import com.netease.yunxin.kit.chatkit.ui.utils.SharedPreferenceUtil;
import com.netease.yunxin.kit.contactkit.repo.ContactRepo;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RedAdapter extends RecyclerView.Adapter<RedAdapter.RedAdapterViewHolder> {

    private Context context ;
    /**
     * The caller's list is kept by reference, so later edits show after a notify call.
     */
    private ArrayList<RedDetailBean.Details> list ;
    private String teamId;

    Boolean isFinish;
    public void setFinish(Boolean isFinish){
        this.isFinish = isFinish;
    }
    public void setGid(String id){
        teamId = id;
    }

    public RedAdapter(Context context,ArrayList<RedDetailBean.Details> list){
        this.context =context;
        this.list = list;
    }
    @Override
    public RedAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent means the root's layout params are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_redlist, null, false);
        return new RedAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RedAdapterViewHolder holder, int position) {

        // May return null when the user is not cached locally, so each use below checks for null.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(list.get(position).getAccid());
        Glide.with(context).load(userInfo == null ? null : userInfo.getAvatar()).error(context.getDrawable(R.drawable.ic_user)).into(holder.avater);
        holder.time.setText(list.get(position).getTime());
        // Money is in hundredths: 1234 gives 12.34, shown as "12.34元", and 100 gives "1.0", padded
        // to "1.00元".
        holder.money.setText(format1(String.valueOf(list.get(position).getMoney() / 100.0))+"元");
        FriendInfo user = ContactRepo.getFriendInfo(list.get(position).getAccid());
        String id="";
        // If the stored JSON lacks "accid" or fails to parse, id stays empty and the member lookup
        // below uses it as is.
        String userinfo = SharedPreferenceUtil.getInstance().getString("userinfo");
        try {
            JSONObject jsonObject= new JSONObject(userinfo);
            if(jsonObject.has("accid")){
                id =jsonObject.getString("accid");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This is the viewer's own membership, not the row's user, so every row gets the same
        // result.
        TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId,id);
        boolean isSuper = false;
        if(member!=null){

            if(member.getType()== TeamMemberType.Manager||member.getType()==TeamMemberType.Owner){
                isSuper=true;
            }
        }

        // The friend alias is only shown to team managers and the owner
        if(user!=null&&!TextUtils.isEmpty(user.getAlias())&&isSuper){
            holder.name.setText(user.getAlias());
        }else{
            holder.name.setText(userInfo == null ? list.get(position).getAccid() : userInfo.getName()); // not cached: the account
        }
        holder.best.setVisibility(View.GONE); // a recycled row may have shown it
        // A row is marked best when no entry has strictly more money, so ties all show it. For
        // amounts 300, 500 and 500, both 500 rows are marked.
        if(isFinish){
            Boolean isBest = true;
            for(RedDetailBean.Details details: list){
                if(details.getMoney()>list.get(position).getMoney()){
                    isBest = false;
                    break;
                }
            }
            if(isBest){
                holder.best.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Building the BigDecimal from a string keeps the decimal digits exactly as printed. HALF_UP
     * then rounds to two places, so "0.125" becomes "0.13".
     */
    public static String format1(String value) {
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2,RoundingMode.HALF_UP);
        return bd.toString();
    }

    /**
     * Caches the row's view lookups once so later binds reuse them.
     */
    public class RedAdapterViewHolder extends RecyclerView.ViewHolder{

        ImageView avater ;
        TextView name , money , time ,best;
        public RedAdapterViewHolder(View view){
            super(view);
            avater = view.findViewById(R.id.avatar);
            name = view.findViewById(R.id.name);
            time = view.findViewById(R.id.time);
            money = view.findViewById(R.id.money);
            best = view.findViewById(R.id.best);
        }
    }
}
