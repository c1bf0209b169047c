/*
 * Form for adding or editing a shipping address. An addInfo extra holding JSON puts the form in
 * edit mode and fills the fields; without it a new address is created. Province, city and district
 * come from a three-level picker fed by lists that initJsonData builds from the BRCity.json asset.
 * The picker writes shen, shi, qu and areaCode, which Save reads. ValidValue gates Save, and a
 * reply with errno 0 sets RESULT_OK and closes the screen.
 */
package com.dalsarex.welfare.ui.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.AddrBean;
import com.dalsarex.welfare.bean.JsonBean;
import com.dalsarex.welfare.bean.ShopRespon;
import com.dalsarex.welfare.databinding.ActivityAddAddrBinding;
import com.dalsarex.welfare.uitls.GetJsonDataUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddAddrActivity extends BaseActivity {

    ActivityAddAddrBinding binding;
    /**
     * The three picker levels are kept in parallel. options2Items.get(p) holds the city names of
     * province p, and options3Items.get(p).get(c) the districts of city c in it, so one index
     * triple from the picker addresses all three lists.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();
    /**
     * Province, city and district names sent on save. qu stays null until a district is picked or
     * prefilled, and ValidValue refuses to save while it is empty.
     */
    private String shen,shi,qu;
    /**
     * Code of the picked district, or the stored one when editing.
     */
    String areaCode;

    /**
     * Non-null only when editing an existing address. It decides both the prefill and the id that
     * Save sends.
     */
    AddrBean.Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAddrBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // An absent or empty extra leaves data null, which means a new address.
        String addInfo = getIntent().getStringExtra("addInfo");
        if(!TextUtils.isEmpty(addInfo)){
            data = JSON.parseObject(addInfo,AddrBean.Data.class);
        }

        // The region lists are parsed before init, so they are ready before any picker tap.
        initJsonData();
        init();
    }

    private void initData() {
        // When data is null every field stays empty, as for a new address.
        if(data!=null){
            binding.name.setText(data.getName());
            binding.tel.setText(data.getTel());
            shen = data.getProvince();
            shi = data.getCity();
            qu = data.getCounty();
            // The three names are joined with no separator, the same way the picker does. For
            // example province A, city B and county C show as ABC.
            binding.provice.setText(data.getProvince()+ data.getCity()+ data.getCounty());
            binding.detail.setText(data.getAddressDetail());
            binding.defaltCp.setChecked(data.getIsDefault());
            // Keeping the stored area code lets an edit be saved without reopening the picker.
            areaCode = data.getAreaCode();
        }
    }

    private void init() {
        binding.backrl.setOnClickListener((view)->{
            finish();
        });
        binding.choosePro.setOnClickListener((view)->{
            showPickerView();
        });
        binding.save.setOnClickListener((view->{
            ValidValue();
        }));
        // initData runs last, after the listeners are set, and reads the data parsed in onCreate.
        initData();
    }

    private void showPickerView() {// 弹出选择器
        // A new picker is built on each tap, over the same lists that initJsonData built once.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                shen = options1Items.get(options1).getPickerViewText().toString();
                // options1 selects the province list at both lower levels, so the three lists must
                // stay aligned by index.
                shi =  options2Items.get(options1).get(options2);
                if (options3Items.get(options1).get(options2).isEmpty()) { // a city without districts (initJsonData)
                    // With no districts, qu becomes empty and areaCode keeps its previous value.
                    // ValidValue therefore stops the save until a city with districts is picked.
                    qu = "";
                    binding.provice.setText(shen+shi);
                    return;
                }
                qu =  options3Items.get(options1).get(options2).get(options3).getName();

                binding.provice.setText(shen+shi+qu);
                // areaCode is updated only here, when a real district was chosen.
                areaCode = options3Items.get(options1).get(options2).get(options3).getCode();
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void ValidValue() {
        // Checks run in the order name, phone, district, detail, and the first empty one shows its
        // toast and stops. TextUtils.isEmpty counts only a zero-length string as empty, so text
        // made of spaces passes.
        if(TextUtils.isEmpty(binding.name.getText().toString())){
            ToastUtils.show("收货人不能为空");
            return;
        }else if(TextUtils.isEmpty(binding.tel.getText().toString())){
            ToastUtils.show("手机号不能为空");
            return;
        } else if(TextUtils.isEmpty(qu)){
            ToastUtils.show("请选择区域");
            return;
        }else if(TextUtils.isEmpty(binding.detail.getText().toString())){
            ToastUtils.show("请输入详细地址");
            return;
        }
        Save();
    }

    private void Save() {

        Map<String, Object> param = new HashMap<String, Object>();
        // Edit mode sends the existing id, while a new address sends the string 0.
        if(data!=null){
            param.put("id",data.getId());
        }else {
            param.put("id","0");
        }
        param.put("name",binding.name.getText().toString());
        param.put("tel",binding.tel.getText().toString());
        param.put("province",shen);
        param.put("city",shi);
        param.put("county",qu);
        param.put("areaCode",areaCode);
        param.put("addressDetail",binding.detail.getText().toString());
        // isDefault is sent as a boolean taken from the checkbox.
        param.put("isDefault",binding.defaltCp.isChecked());
        // The map is serialized with org.json, so the body is one flat JSON object with these nine
        // keys.
        JSONObject jsonObj = new JSONObject(param);
        OkGo.<String>post("https://mall.store.example/wx/address/save").upJson(jsonObj.toString()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShopRespon addr = JSON.parseObject(response.body(), ShopRespon.class);

                // errno 0 means the address was saved. setResult comes before finish so the
                // opening screen receives RESULT_OK.
                if(addr.getErrno()==0){
                    ToastUtils.show("保存成功");
                    setResult(RESULT_OK);
                    finish();
                }else {
                    // Any other errno shows the server's errmsg and keeps the form open for
                    // another try.
                    ToastUtils.show(addr.getErrmsg());

                }
            }
        });

    }
    //解析省市区信息
    private void initJsonData() {//解析数据

        // The whole asset file is read into one string before parsing.
        String JsonData = new GetJsonDataUtil().getJson(this, "BRCity.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Walking the provinces in file order keeps index p the same in all three lists.
        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonBean.CityBean.AreaBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<JsonBean.CityBean.AreaBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // A city whose area list is null or empty still gets an empty list below. This
                // keeps the indices aligned and lets the picker's empty check spot such cities.
                if (jsonBean.get(i).getCityList().get(c).getAreaList() != null
                        && jsonBean.get(i).getCityList().get(c).getAreaList().size()!=0 ){
                    for (JsonBean.CityBean.AreaBean areaBean : jsonBean.get(i).getCityList().get(c).getAreaList()) {//该城市对应地区所有数据
                        City_AreaList.add(areaBean);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }


    }

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Each array element is parsed on its own with Gson.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            // Any failure, such as malformed JSON or a non-object element, is printed and the
            // entries parsed before it are returned. The picker may then show fewer provinces, or
            // none.
            e.printStackTrace();
        }
        return detail;
    }
}
