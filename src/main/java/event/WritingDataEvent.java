package event;

import com.mivotec.study.net_api.response.SysaRexResponse;

import g.m_2;
import g.r.b.l_2;
import g.r.c.g_2;

public final class WritingDataEvent {

    public final l_2<SysaRexResponse, m_2> onGetWritingData;

    /**
     * A null callback ends construction in a throw, so the field is never null.
     */
    public WritingDataEvent(l_2<? super SysaRexResponse, m_2> onGetWritingData) {
        if (onGetWritingData == null) {
            g_2.a("onGetWritingData");
            throw null;
        } else {
            this.onGetWritingData = (l_2<SysaRexResponse, m_2>) onGetWritingData;
        }
    }
}
