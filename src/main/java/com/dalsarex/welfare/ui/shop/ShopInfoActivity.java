/*
 * Shows one goods item loaded by the "id" extra: a banner of gallery images, prices, the name,
 * detail images pulled out of the HTML description, and a favourite toggle. A successful load
 * fills infoBean and the two specification value lists. The sku, buy and add-to-cart buttons open
 * a full-screen popup whose tag groups are driven by those lists. There getSpeValue maps the
 * chosen values to a product variant, and the quantity and variant id feed the cart-add or
 * fast-add request. Sharing opens a chat picker, and its result becomes a custom message built
 * from infoBean.
 */
package com.dalsarex.welfare.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.adapter.DetailAdaper;
import com.dalsarex.welfare.adapter.ShopInfoBannerAdapter;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.ShopInfoBean;
import com.dalsarex.welfare.bean.ShopRespon;
import com.dalsarex.welfare.databinding.ActivityOrderInfoBinding;
import com.dalsarex.welfare.databinding.ShopskuPopLayoutBinding;
import com.dalsarex.welfare.ui.WebActivity;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.repo.ChatMessageRepo;
import com.netease.yunxin.kit.chatkit.ui.custom.RedPacketAttachment;
import com.netease.yunxin.kit.chatkit.ui.widget.ActionSheetDialog;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopInfoActivity extends BaseActivity {

    ShopInfoBannerAdapter adapter;
    List<String> bannerList = new ArrayList<>();
    List<String> detailList = new ArrayList<>();
    /**
     * Value lists of the first and second specification groups; the tag adapters below wrap these
     * same list objects, so they are refilled in place rather than replaced, and a
     * notifyDataChanged call is needed to redraw.
     */
    List<ShopInfoBean.ValueList> specificationLists1 = new ArrayList<>();
    List<ShopInfoBean.ValueList> specificationLists2 = new ArrayList<>();
    DetailAdaper detailAdaper;
    PopupWindow popupWindow;
    ActivityOrderInfoBinding binding;
    ShopskuPopLayoutBinding skuBinding;
    /**
     * Quantity picked in the popup; being a field, it carries over between popups, and the minus
     * button keeps it at 1 or more.
     */
    Integer numValue = 1;
    Long id;
    /**
     * Variant id sent with cart requests; it stays 0 until getSpeValue finds a product whose
     * specifications contain the selected values.
     */
    Integer productId = 0;
    /**
     * Goods detail from the last successful load; null before that, which markShop and showSignPop
     * check before doing anything.
     */
    ShopInfoBean infoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
        // A missing extra gives 0, which is still sent as the goods id.
        id = getIntent().getLongExtra("id", 0L);
        initData(id);
    }

    private void init() {
        binding.backrl.setOnClickListener(v -> finish());
        binding.commentRl.setOnClickListener(v -> {
            startActivity(new Intent(this, CommentListActivity.class));
        });
        binding.markLl.setOnClickListener(v -> {
            markShop();
        });
        adapter = new ShopInfoBannerAdapter(bannerList, this);
        binding.banner.setAdapter(adapter);
        binding.skull.setOnClickListener(v -> {
            showSignPop();
        });
        binding.buy.setOnClickListener(v -> {
            showSignPop();
        });
        binding.addCar.setOnClickListener(v -> {
            showSignPop();
        });

        detailAdaper = new DetailAdaper(this,detailList);
        binding.detailRv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        binding.detailRv.setAdapter(detailAdaper);
        binding.carRl.setOnClickListener(v -> {
            startActivity(new Intent(this, CarActivity.class));
        });
        binding.kefuLl.setOnClickListener(v -> {
            startActivity(new Intent(this, WebActivity.class));
        });
        // Draws the price shown in retailPrice struck through, as the crossed-out comparison
        // price.
        binding.retailPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // registerForActivityResult must be called before the activity reaches STARTED, which
        // holds because this runs from onCreate.
        initShare();
    }

    private ActivityResultLauncher<Intent> launcher;

    private void initShare() {
        // Handles the picker result; a cancelled picker returns without sending anything.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK) {
                return;
            }
            Intent data = result.getData();
            // A team id means a group was picked and takes precedence over the friend list below.
            String teamId = data.getStringExtra("team/teamId");

            // The shared card carries the loaded goods' picture, name and id, so it relies on
            // infoBean having been filled.
            RedPacketAttachment attachment = new RedPacketAttachment(12, infoBean.getInfo().getPicUrl(), infoBean.getInfo().getName(), infoBean.getInfo().getId()+"");

            // 转发到群组
            if (teamId != null) {
                IMMessage message = MessageBuilder.createCustomMessage(teamId, SessionTypeEnum.Team, "", attachment);
                sendMessage(message, false);
                return;
            }
            // 转发到个人
            List<String> sessionIds = result.getData().getStringArrayListExtra("selected_friends");
            // Only the first selected friend receives the message; the contact picker is opened
            // with a maximum count of 1.
            if (sessionIds != null && sessionIds.size() > 0) {
                IMMessage message = MessageBuilder.createCustomMessage(sessionIds.get(0), SessionTypeEnum.P2P, "", attachment);
                sendMessage(message, false);
            }

        });
        // Both sheet items open a picker through the same launcher, so the one callback above
        // tells group from contact by which extra is present.
        binding.share.setOnClickListener(v -> {
            new ActionSheetDialog(this)
                    .builder()
                    .setTitle("分享到")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("群组", ActionSheetDialog.SheetItemColor.Blue,
                            which -> XKitRouter.withKey("team/teamList")
                                    .withContext(this)
                                    .withParam("team/teamList/select", true)
                                    .navigate(launcher))
                    .addSheetItem("联系人", ActionSheetDialog.SheetItemColor.Blue,
                            which -> XKitRouter.withKey("contact/selector")
                                    .withParam("contact/MaxCount", 1)
                                    .withParam("contact/select_friends_name_enable", true)
                                    .withContext(this)
                                    .navigate(launcher))
                    .show();
        });
    }

    /**
     * 消息发送的统一入口：支持分享
     *
     * @param message      待发送的消息
     * @param isResendMess 是否是重发的消息
     */
    public void sendMessage(IMMessage message, boolean isResendMess) {
        // No callback is passed, so the toast appears as soon as the message is handed off, not
        // when delivery is confirmed.
        ChatMessageRepo.sendMessage(message, isResendMess, null);

        ToastUtils.show("分享成功");
    }

    private void initData(Long id) {
        OkGo.<String>get("https://mall.example/wx/goods/detail?id=" + id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The TypeReference keeps the generic type, so getData() comes back as
                        // ShopInfoBean rather than a plain JSON object.
                        ShopRespon<ShopInfoBean> respon = JSON.parseObject(response.body(), new TypeReference<ShopRespon<ShopInfoBean>>() {
                        });
                        // A non-zero errno leaves the screen and infoBean unchanged, with no
                        // message shown.
                        if (respon.getErrno() == 0) {
                            infoBean = respon.getData();
                            bannerList.clear();
                            bannerList.addAll(respon.getData().getInfo().getGallery());
                            adapter.notifyDataSetChanged();
                            binding.counterPrice.setText(respon.getData().getInfo().getRetailPrice()+"");
                            binding.retailPrice.setText(respon.getData().getInfo().getCounterPrice()+"");
                            binding.name.setText(respon.getData().getInfo().getName());
                            detailList.clear();
                            // Detail images come from the img src attributes in the HTML
                            // description, in document order, via getImgStr.
                            detailList.addAll(getImgStr(respon.getData().getInfo().getDetail()));
                            detailAdaper.notifyDataSetChanged();
                            specificationLists1.clear();
                            // Each specification group is read only if present: index 0 feeds the
                            // first tag group and index 1 the second.
                            if(respon.getData().getSpecificationList().size()>0){
                                specificationLists1.addAll(respon.getData().getSpecificationList().get(0).getValueList());
                            }
                            if(respon.getData().getSpecificationList().size()>1){
                                specificationLists2.clear();
                                specificationLists2.addAll(respon.getData().getSpecificationList().get(1).getValueList());
                            }
                            // Only the marked state sets an icon here; the unmarked icon is
                            // whatever the layout shows by default.
                            if(respon.getData().getUserHasCollect()==1){
                                Glide.with(ShopInfoActivity.this).load(R.mipmap.ic_marked).into(binding.markIv);
                            }
                        }
                    }
                });
    }

    private void markShop(){
        if (infoBean == null) {
            return; // the goods have not loaded
        }
        Map<String,Object> map = new HashMap<>();
        map.put("type",0);
        map.put("valueId",infoBean.getInfo().getId());
        OkGo.<String>post("https://mall.example/wx/collect/addordelete")
                .upJson(JSON.toJSONString(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShopRespon respon = JSON.parseObject(response.body(),ShopRespon.class);
                        if(respon.getErrno()==0){
                            // The icon and the local flag are flipped from their previous value
                            // only after the server reports errno 0, so a failed request leaves
                            // both as they were.
                            if(infoBean.getUserHasCollect()==1){
                                Glide.with(ShopInfoActivity.this).load(R.drawable.ic_mark).into(binding.markIv);
                                infoBean.setUserHasCollect(0);
                            }else{
                                Glide.with(ShopInfoActivity.this).load(R.mipmap.ic_marked).into(binding.markIv);
                                infoBean.setUserHasCollect(1);
                            }
                        }else{
                            // Non-zero errno codes and messages go to the shared error handler.
                            Uitls.DealWithErr(ShopInfoActivity.this,respon.getErrno(),respon.getErrmsg());
                        }
                    }
                });
    }

    private void showSignPop() {
        if (infoBean == null) {
            return; // the goods have not loaded
        }
        // Any open popup is closed first, because each call inflates a new binding and PopupWindow
        // and overwrites skuBinding.
        dismissPop();
        skuBinding = ShopskuPopLayoutBinding.inflate(LayoutInflater.from(this));
        RelativeLayout root = skuBinding.getRoot();
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        skuBinding.close.setOnClickListener(v -> {
            dismissPop();
        });
        Glide.with(this).load(infoBean.getInfo().getPicUrl()).into(skuBinding.skuIv);
        // The same tag adapters are reused across popups; their data are the specification lists
        // filled by initData.
        skuBinding.skuFl1.setAdapter(tagAdapter1);
        skuBinding.skuFl1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Each tag click recomputes productId, price and stock from the current selections
                // in both groups.
                getSpeValue();
                return true;
            }
        });
        skuBinding.skuFl2.setAdapter(tagAdapter2);
        skuBinding.skuFl2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                getSpeValue();
                return true;
            }
        });
        skuBinding.skuPrice.setText(infoBean.getInfo().getRetailPrice()+"");
        skuBinding.skuTitle.setText(infoBean.getInfo().getName());

        if(infoBean.getSpecificationList().size()>0){
            skuBinding.skuName1.setText(infoBean.getSpecificationList().get(0).getName());
        }
        tagAdapter1.notifyDataChanged();
        if(infoBean.getSpecificationList().size()>1){
            skuBinding.skuName2.setText(infoBean.getSpecificationList().get(1).getName());
            tagAdapter2.notifyDataChanged();
        }else{
            // With fewer than two specification groups the second group and its title are hidden,
            // and isValidateDeal then checks only the first group.
            skuBinding.skuFl2.setVisibility(View.GONE);
            skuBinding.skuName2.setVisibility(View.GONE);
        }

        skuBinding.numTv.setText(String.valueOf(numValue));
        // There is no upper bound here; stock is not checked against numValue.
        skuBinding.add.setOnClickListener(v -> {
            numValue += 1;
            skuBinding.numTv.setText(String.valueOf(numValue));
        });
        skuBinding.reduce.setOnClickListener(v -> {
            if (numValue == 1) {
                return;
            }
            numValue -= 1;
            skuBinding.numTv.setText(String.valueOf(numValue));
        });
        skuBinding.addCar.setOnClickListener(v -> {
            if(isValidateDeal()){
                add2Car();
            }
        });
        skuBinding.buy.setOnClickListener(v -> {
            if(isValidateDeal()){
                fastAdd();
            }
        });

        // Before any tag is picked, the stock shown is that of the first product in the list.
        skuBinding.skuNum.setText("库存:" + infoBean.getProductList().get(0).getNumber());

        // A focusable popup takes key events such as back and touches ahead of the activity.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void dismissPop() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Field initializers run in declaration order, and the lists are declared above, so the
     * adapter receives a non-null list that initData later fills.
     */
    TagAdapter tagAdapter1 = new TagAdapter<ShopInfoBean.ValueList>(specificationLists1) {
        @Override
        public View getView(FlowLayout parent, int position, ShopInfoBean.ValueList tag) {
            TextView tv = (TextView) LayoutInflater.from(ShopInfoActivity.this).inflate(R.layout.sku_bg,
                    parent, false);
            tv.setText(tag.getValue());
            return tv;
        }
    };

    TagAdapter tagAdapter2 = new TagAdapter<ShopInfoBean.ValueList>(specificationLists2) {
        @Override
        public View getView(FlowLayout flowLayout, int i, ShopInfoBean.ValueList specificationList) {
            TextView tv = (TextView) LayoutInflater.from(ShopInfoActivity.this).inflate(R.layout.sku_bg,
                    flowLayout, false);
            tv.setText(specificationList.getValue());

            return tv;
        }
    };

    /**
     * Returns true when every visible specification group has at least one selected tag, or when
     * there are no groups; otherwise it shows a toast asking the user to choose a specification.
     */
    private boolean isValidateDeal() {
        Set<Integer> selectedList1 = skuBinding.skuFl1.getSelectedList();
        Set<Integer> selectedList2 = skuBinding.skuFl2.getSelectedList();
        if(infoBean.getSpecificationList().size()<=0){
            return true;
        }else if(infoBean.getSpecificationList().size()>1){
            if(selectedList1.size()>0&&selectedList2.size()>0){
                return true;
            }else {
                ToastUtils.show("请选择规格");
                return false;
            }
        }else{
            if(selectedList1.size()>0){
                return true;
            }else {
                ToastUtils.show("请选择规格");
                return false;
            }
        }
    }

    /**
     * Finds the product whose specifications contain every selected value and copies its id, price
     * and stock into productId and the popup.
     */
    private void getSpeValue() {
        Set<Integer> selectedList1 = skuBinding.skuFl1.getSelectedList();
        Set<Integer> selectedList2 = skuBinding.skuFl2.getSelectedList();
        if(infoBean.getSpecificationList().size()<=0){
            return;
        }else if(infoBean.getSpecificationList().size()>1){
            String curValue1 = "";
            String curValue2 = "";
            // When several indices are selected, the value from the last one iterated wins; with
            // one selected it is that tag's value.
            for(Integer integer : selectedList1){
                curValue1 = specificationLists1.get(integer).getValue();
            }
            for(Integer integer : selectedList2){
                curValue2 = specificationLists2.get(integer).getValue();
            }
            for(ShopInfoBean.ProductList productList : infoBean.getProductList()){
                // Example: selecting "red" and "L" matches a product with specifications
                // ["red","L"]; if several products match, the last one in the list sets the final
                // values.
                if(productList.getSpecifications().contains(curValue1)&&productList.getSpecifications().contains(curValue2)){
                    productId = productList.getId();
                    skuBinding.skuPrice.setText("¥"+productList.getPrice());
                    skuBinding.skuNum.setText("库存:" + productList.getNumber());
                }
            }
        }else{
            // Single-group case: only the first group's selection is matched against each product.
            String curValue2 = "";
            for(Integer integer : selectedList1){
                curValue2 = specificationLists1.get(integer).getValue();
            }
            for(ShopInfoBean.ProductList productList : infoBean.getProductList()){
                if(productList.getSpecifications().contains(curValue2)){
                    productId = productList.getId();
                    skuBinding.skuPrice.setText("¥"+productList.getPrice());
                    skuBinding.skuNum.setText("库存:" + productList.getNumber());
                }
            }
        }
    }

    private void add2Car(){
        Map<String,Object> map = new HashMap<>();
        map.put("goodsId",infoBean.getInfo().getId());
        // numValue and productId come from the popup; productId is 0 when no matching variant was
        // found.
        map.put("number",numValue);
        map.put("productId",productId);
        OkGo.<String>post("https://mall.example/wx/cart/add")
                .upJson(JSON.toJSONString(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShopRespon respon = JSON.parseObject(response.body(),ShopRespon.class);
                        if(respon.getErrno()==0){
                            ToastUtils.show("添加成功");
                            // The popup closes only on success, so a failed add leaves the
                            // selection in place for another try.
                            dismissPop();
                        }else{
                            Uitls.DealWithErr(ShopInfoActivity.this,respon.getErrno(),respon.getErrmsg());
                        }
                    }
                });
    }

    private void fastAdd(){
        Map<String,Object> map = new HashMap<>();
        map.put("goodsId",infoBean.getInfo().getId());
        map.put("number",numValue);
        map.put("productId",productId);
        OkGo.<String>post("https://mall.example/wx/cart/fastadd")
                .upJson(JSON.toJSONString(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The data field carries an integer, passed on as the cart id for the
                        // confirm screen.
                        ShopRespon<Integer> respon = JSON.parseObject(response.body(),new TypeReference<ShopRespon<Integer>>(){});
                        if(respon.getErrno()==0){
                            Intent intent = new Intent(ShopInfoActivity.this,ConfirmActivity.class);
                            intent.putExtra("cartId",respon.getData());
                            startActivity(intent);
                            // This screen finishes, so going back from the confirm screen skips
                            // it.
                            finish();
                        }else{
                            Uitls.DealWithErr(ShopInfoActivity.this,respon.getErrno(),respon.getErrmsg());
                        }
                    }
                });
    }

    /**
     * Collects the src values of all img tags in an HTML string, in order; a string with no img
     * tags gives an empty list.
     */
    public List<String> getImgStr(String htmlStr) {
        List<String> pics = new ArrayList<>();
        String img = "";
        Pattern p_image;
        Matcher m_image;
        // The outer pattern is case-insensitive and finds each img tag; since '.' stops at line
        // breaks, one match may span several tags on the same line, and the inner loop then takes
        // every src within it.
        String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {
            img = m_image.group();
            // The value ends at a quote, a '>' or whitespace; for example <img src="a.jpg"> gives
            // a.jpg, and src=b.png> gives b.png.
            Matcher m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(img);
            while (m.find()) {
                pics.add(m.group(1));
            }
        }
        ALog.e("当前图片数量："+pics.size());
        return pics;
    }
}
