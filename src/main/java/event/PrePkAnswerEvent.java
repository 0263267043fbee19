package event;

import com.mivotec.study.net_api.response.PKQuestion;

import g.m_2;
import g.r.b.q_2;
import g.r.c.g_2;

import java.util.List;

public final class PrePkAnswerEvent {
    public final q_2<String, List<PKQuestion>, Integer, m_2> onPrePkAnswer;

    /**
     * Takes a callback of String, question list and Integer; a null callback ends construction in
     * a throw.
     */
    public PrePkAnswerEvent(q_2<? super String, ? super List<PKQuestion>, ? super Integer, m_2> onPrePkAnswer) {
        if (onPrePkAnswer == null) {
            g_2.a("onPrePkAnswer");
            throw null;
        } else {
            // The cast narrows the wildcard parameter to the field's exact type.
            this.onPrePkAnswer = (q_2)onPrePkAnswer;
        }
    }
}
