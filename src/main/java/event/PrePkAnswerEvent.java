/*
 * Event carrying a callback that a receiver invokes with a String, a list of PKQuestion and an
 * Integer. A null callback is rejected at construction.
 */
package event;

import com.mivotec.study.net_api.response.PKQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PrePkAnswerEvent {
    public final Function3<String, List<PKQuestion>, Integer, Unit> onPrePkAnswer;

    public PrePkAnswerEvent(Function3<? super String, ? super List<PKQuestion>, ? super Integer, Unit> onPrePkAnswer) {
        if (onPrePkAnswer == null) {
            Intrinsics.checkNotNullParameter(onPrePkAnswer, "onPrePkAnswer");
            throw null;
        } else {
            // The wildcard parameter type is narrowed to the field's exact Function3 type; with
            // Unit as the result type, the callback returns nothing of use.
            this.onPrePkAnswer = (Function3)onPrePkAnswer;
        }
    }
}
