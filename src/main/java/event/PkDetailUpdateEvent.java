/*
 * Immutable event wrapping one PkDetail. A null argument makes the constructor throw, so pkDetail
 * is set only to a non-null value.
 */
package event;

import com.mivotec.study.net_api.response.PkDetail;

import kotlin.jvm.internal.Intrinsics;

public final class PkDetailUpdateEvent {

    public final PkDetail pkDetail;


    public PkDetailUpdateEvent(PkDetail pkDetail) {
        if (pkDetail == null) {
            Intrinsics.checkNotNullParameter(pkDetail, "pkDetail");
            throw null;
        } else {
            this.pkDetail = pkDetail;
        }
    }
}
