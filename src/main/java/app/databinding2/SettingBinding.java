/*
 * Base binding that keeps a Topbar and two TextViews from a subclass constructor, plus a
 * settingActivity variable. The component, root and observable field count go to ViewDataBinding,
 * and setSettingActivity is left abstract for the subclass to implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.module.setting.SettingActivity;

public abstract class SettingBinding extends ViewDataBinding {
  public final Topbar topbar;

  public final TextView firstText;

  public final TextView secondText;

  public SettingActivity settingActivity;

  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Topbar topbar, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setSettingActivity(SettingActivity settingActivity);
}
