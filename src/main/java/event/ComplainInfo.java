/*
 * Immutable event pairing a numeric typeId with a complaint id string. A null complainId makes the
 * constructor throw before either field is set.
 */
package event;

import kotlin.jvm.internal.Intrinsics;

public final class ComplainInfo {

    public final int typeId;
    public final String complainId;


    public ComplainInfo(int typeId, String complainId) {
        if (complainId == null) {
            Intrinsics.checkNotNullParameter(complainId, "complainId");
            throw null;
        }
        this.typeId = typeId;
        this.complainId = complainId;
    }
}
