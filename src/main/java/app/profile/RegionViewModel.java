/*
 * Holds seven result slots, firstResult to seventhResult, which the profile callbacks post to,
 * plus the shared RegionItem that RegionLoader fills.
 */
package app.profile;

import android.app.Application;

import app.viewmodel.SeptViewModel;

import com.mivotec.study.bean.RegionItem;

public final class RegionViewModel extends SeptViewModel<Object, Object, Object, RegionItem, Object, Object, Object> {
    public RegionItem region = new RegionItem();
    // 省市区数据是否已加载
    public boolean loaded;

    public RegionViewModel(Application application) {
        super(application);
    }
}
