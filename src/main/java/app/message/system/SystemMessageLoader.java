/*
 * ViewModel that holds a list of system messages; SystemMessageCallback writes its success or
 * failure response into the live data this class inherits.
 */
package app.message.system;

import android.app.Application;

import com.mivotec.study.bean.SystemMessage;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SystemMessageLoader extends BaseViewModel<List<? extends SystemMessage>> {

    public SystemMessageLoader(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

}
