package event;

import com.mivotec.study.net_api.response.PkDetail;

import g.r.c.g_2;

public final class PkDetailEvent {
    public final PkDetail pkDetail;

    /**
     * A null pkDetail ends construction in a throw, so the field is never null.
     */
    public PkDetailEvent(PkDetail pkDetail) {
        if (pkDetail == null) {
            g_2.a("pkDetail");
            throw null;
        } else {
            this.pkDetail = pkDetail;
        }
    }
}
