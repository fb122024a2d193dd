/*
 * Shows a one-column province picker for the hosting Activity, which must implement
 * pickCityListeners. start() shows the picker again once provinces are loaded; otherwise
 * MSG_LOAD_DATA makes the handler start one worker that runs initJsonData, which parses
 * region.json, fills the province, city and area lists and maps, and posts MSG_LOAD_SUCCESS so
 * select() builds and shows the picker. A pick reports only the province name and id.
 */
package com.obsano.fayuntong.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.CityJsonBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class PickCityUtil_ONE {


    /**
     * This field belongs to this instance. It is non-null while a load runs and is
     * reset after MSG_LOAD_SUCCESS, so repeated MSG_LOAD_DATA starts only one worker.
     */
    private Thread thread;

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private Context context;
    /**
     * Province entries handed to the picker; options2Items and options3Items are still filled with
     * each province's city names and per-city area names at the same index, though select() uses
     * only this list.
     */
    private ArrayList<CityJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private HashMap<String, String> province = new HashMap<>();
    private HashMap<String, String> city = new HashMap<>();
    private HashMap<String, String> area = new HashMap<>();

    /**
     * This field belongs to this instance, as does mHandler, so callbacks and messages stay with
     * the instance that created them.
     */
    private pickCityListeners pickCityListener;

    /**
     * Created through the Handler constructor with no Looper, so messages are handled on the
     * thread that built this object.
     */
    private MyHandler mHandler;

    public interface pickCityListeners {
        void pickCityDatas(String province, String provinceId, String city, String cityId, String area, String areaId);

    }


    public PickCityUtil_ONE(Context context) {
        mHandler = new MyHandler((Activity) this.context);
        this.context = context;
        // The context must implement pickCityListeners; the cast throws ClassCastException
        // otherwise.
        pickCityListener = (pickCityListeners) context;
    }

    /**
     * A non-empty province list means a load already finished, so the picker is shown without
     * reading region.json again.
     */
    public void start() {
        if (options1Items.size() > 0) {
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } else {
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        }
    }


    private OptionsPickerView pvOptions;

    /**
     * Builds the picker only on the first call, from the provinces loaded by initJsonData; later
     * calls reuse it.
     */
    private void select() {
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // Only the province column is shown, so no city or area is picked: both are
                    // blank with no id.
                    String province = options1Items.get(options1).getName();
                    // options1 indexes options1Items, so picking the second row reports that
                    // province's name and id.
                    pickCityListener.pickCityDatas(province, options1Items.get(options1).get_id(), "", null, "", null);
                }
            })
                    .setTitleText("")
                    .setTextColorCenter(Color.WHITE)
                    .setDividerColor(context.getResources().getColor(R.color.text_e5f2))
                    .setTitleColor(Color.WHITE)
                    .setTextColorCenter(Color.BLACK)
                    .setCancelColor(context.getResources().getColor(R.color.c99))
                    .setSubmitColor(context.getResources().getColor(R.color.white))
                    .setContentTextSize(17)
                    .setLineSpacingMultiplier(2f)
                    .setTitleBgColor(context.getResources().getColor(R.color.white))
                    .setOutSideCancelable(true)
                    .build();
            pvOptions.setPicker(options1Items);
        }
        // Applied on every call, not only when the picker is first built.
        pvOptions.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_white_top_10);
        pvOptions.show();
    }


    /**
     * Runs on the worker started for MSG_LOAD_DATA; provinces, cities and areas are all walked
     * even though the picker uses only provinces.
     */
    private void initJsonData() {
        JsonUtil jsonUtil = new JsonUtil();

        String str = jsonUtil.getJson(context, "region.json");

        ArrayList<CityJsonBean> dataBean = parseData(str);
        options1Items = dataBean;
        for (int i = 0; i < dataBean.size(); i++) {
            // Ids are keyed by name, and names repeat, so the picker takes ids from its entries.
            province.put(options1Items.get(i).getName(), options1Items.get(i).get_id());
            ArrayList<String> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
            // Each province must have a non-null city list, as its size is read without a check.
            for (int c = 0; c < dataBean.get(i).getCity().size(); c++) {
                String cityName = dataBean.get(i).getCity().get(c).getName();
                city.put(cityName, dataBean.get(i).getCity().get(c).get_id());
                options2Items_01.add(cityName);
                ArrayList<String> aridata = new ArrayList<>();

                // A city without areas gets one "" entry, so each city keeps a row in
                // options3Items.
                if (dataBean.get(i).getCity().get(c).getArea() == null) {
                    aridata.add("");
                } else {
                    for (int a = 0; a < dataBean.get(i).getCity().get(c).getArea().size(); a++) {
                        String area_name = dataBean.get(i).getCity().get(c).getArea().get(a).getName();
                        area.put(area_name, dataBean.get(i).getCity().get(c).getArea().get(a).get_id());
                        aridata.add(area_name);
                    }
                }
                options3Items_01.add(aridata);
            }
            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
        }
        // Posted even after a parse failure, so the picker then opens over whatever provinces were
        // parsed, possibly none.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses the JSON array one element at a time with Gson; any exception, including a non-object
     * element for which optJSONObject returns null, posts MSG_LOAD_FAILED and returns the entries
     * parsed before it.
     */
    public ArrayList<CityJsonBean> parseData(String result) {//Gson 解析
        ArrayList<CityJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            e.printStackTrace();
        }
        return detail;
    }

    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = reference.get();
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    select();
                    thread = null;

                    break;
                case MSG_LOAD_FAILED:
                    // Only a toast; the load still ends with MSG_LOAD_SUCCESS from initJsonData.
                    ToastUtils.showShort("解析数据失败");
                    break;
            }
        }
    }

}
