package event;

import com.mivotec.study.net_api.request.SubmitDraftRequest;

import e.c.a.a.a;
import g.r.c.g_2;

public final class UpdateSubmitDraftRequestEvent {

    public final SubmitDraftRequest submitDraftRequest;


    /**
     * A null request ends construction in a throw, so submitDraftRequest is never null.
     */
    public UpdateSubmitDraftRequestEvent(SubmitDraftRequest submitDraftRequest) {
        if (submitDraftRequest == null) {
            g_2.a("submitDraftRequest");
            throw null;
        } else {
            this.submitDraftRequest = submitDraftRequest;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdateSubmitDraftRequestEvent) {
                UpdateSubmitDraftRequestEvent other = (UpdateSubmitDraftRequestEvent) o;
                if (g_2.a(submitDraftRequest, other.submitDraftRequest)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash follows the request's own hashCode, so events equal by request land in the same
        // bucket.
        SubmitDraftRequest submitDraftRequest = this.submitDraftRequest;
        return submitDraftRequest != null ? submitDraftRequest.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The output embeds the request's own toString.
        return a.a("UpdateSubmitDraftRequestEvent(submitDraftRequest=").append(submitDraftRequest).append(")").toString();
    }
}
