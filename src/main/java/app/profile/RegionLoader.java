/*
 * Builds province and city picker data from the province.json asset and delivers it through an
 * RxJava emitter. subscribe reads the file into one string and parses it as a JSON array, mapping
 * each element with Gson to a ProvinceBean. It stores that list as the first picker level and
 * appends one list of city names per province as the second level. It then emits the shared
 * RegionItem, completes, and sets the loaded flag. onNext and onError report to the fourth result
 * slot.
 */
package app.profile;

import android.content.Context;

import app.network2.BaseObserver;
import app.viewmodel.QuadViewModel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.ProvinceBean;
import com.mivotec.study.bean.RegionItem;

import com.google.gson.Gson;

import io.reactivex.ObservableEmitter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 加载省市区信息
 */

public final class RegionLoader extends BaseObserver {
    @Override
    public void subscribe(ObservableEmitter emitter) {
        RegionViewModel regionViewModel = viewModel;
        Context mContext = regionViewModel.getApplication();
        ArrayList<ProvinceBean> optionsItems = new ArrayList<>();

        String mJsonStr;
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open("province.json")));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators; this keeps JSON valid, because line breaks
                // between tokens are only whitespace.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // If the read failed, sb may hold nothing. The JSONArray parse then throws and is caught,
        // leaving optionsItems empty, so an empty province list is still emitted.
        mJsonStr = sb.toString();
        String jsonData = mJsonStr;

        try {
            JSONArray data = new JSONArray(jsonData);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for a non-object element. The toString call then
                // throws, and the catch keeps only the provinces parsed before it.
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                optionsItems.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        regionViewModel.region.setOptions1Items(optionsItems);
        for (int i = 0; i < optionsItems.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）

            for (int c = 0; c < optionsItems.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = optionsItems.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串
                if (optionsItems.get(i).getCityList().get(c).getArea() == null
                        || optionsItems.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(optionsItems.get(i).getCityList().get(c).getArea());
                }
            }
            // Lists are appended in province order, so entry i holds the city names of province i
            // in options1Items.
            regionViewModel.region.getOptions2Items().add(CityList);
        }

        emitter.onNext(regionViewModel.region);
        emitter.onComplete();

        // This is set after onComplete, so the flag turns true only once the data has been
        // emitted.
        regionViewModel.loaded = true;
    }

    @Override
    public void onError(Throwable e) {
        QuadViewModel quadViewModel = viewModel;
        String msg = e.getMessage();
        quadViewModel.fourthResult.liveData.setValue(new BaseFailResponse<>(msg));
    }

    @Override
    public void onNext(Object object) {
        QuadViewModel quadViewModel = viewModel;
        RegionItem res = (RegionItem) object;
        quadViewModel.fourthResult.liveData.setValue(new BaseSuccessResponse<>(res));
    }

    public final RegionViewModel viewModel;

    public RegionLoader(RegionViewModel regionViewModel) {
        this.viewModel = regionViewModel;
    }
}
