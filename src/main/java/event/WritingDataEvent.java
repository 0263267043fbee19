/*
 * Event carrying a callback that accepts a SysaRexResponse and returns nothing. The receiver
 * invokes it once the response is available; a null callback is rejected at construction.
 */
package event;

import com.mivotec.study.net_api.response.SysaRexResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WritingDataEvent {

    public final Function1<SysaRexResponse, Unit> onGetWritingData;

    public WritingDataEvent(Function1<? super SysaRexResponse, Unit> onGetWritingData) {
        if (onGetWritingData == null) {
            Intrinsics.checkNotNullParameter(onGetWritingData, "onGetWritingData");
            throw null;
        } else {
            // The contravariant parameter type is cast to the exact Function1 type stored in the
            // field.
            this.onGetWritingData = (Function1<SysaRexResponse, Unit>) onGetWritingData;
        }
    }
}
