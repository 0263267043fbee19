package app.callback;

import com.mivotec.study.net_api.response.ReceiveTaskRewardResponse;

import g.m_2;
import g.r.b.l_2;
import g.r.c.g_2;
import g.r.c.h_2;

/**
 * Shared stateless success callback for the reward request. A null response ends in an exception,
 * and anything else is ignored.
 */
public final class TaskRewardReceivedCallback extends h_2 implements l_2<ReceiveTaskRewardResponse, m_2> {
    public static final app.callback.TaskRewardReceivedCallback INSTANCE = new app.callback.TaskRewardReceivedCallback();

    @Override
    public m_2 invoke(ReceiveTaskRewardResponse receiveTaskRewardResponse) {
        if (receiveTaskRewardResponse == null) {
            g_2.a("receiveTaskRewardResponse");
            throw null;
        }
        return m_2.a;
    }

    public TaskRewardReceivedCallback() {
        super(1);
    }
}
