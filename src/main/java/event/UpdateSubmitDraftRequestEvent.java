/*
 * Immutable event wrapping a SubmitDraftRequest, with value equality based on that request. A null
 * request makes the constructor throw, so the field is set only to a non-null value.
 */
package event;

import com.mivotec.study.net_api.request.SubmitDraftRequest;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateSubmitDraftRequestEvent {

    public final SubmitDraftRequest submitDraftRequest;


    public UpdateSubmitDraftRequestEvent(SubmitDraftRequest submitDraftRequest) {
        if (submitDraftRequest == null) {
            Intrinsics.checkNotNullParameter(submitDraftRequest, "submitDraftRequest");
            throw null;
        } else {
            this.submitDraftRequest = submitDraftRequest;
        }
    }

    /**
     * Two events are equal when they are the same object or their requests are equal under the
     * null-safe areEqual. Any other type gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdateSubmitDraftRequestEvent) {
                UpdateSubmitDraftRequestEvent other = (UpdateSubmitDraftRequestEvent) o;
                if (Intrinsics.areEqual(submitDraftRequest, other.submitDraftRequest)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash matches equals by using the request's own hashCode; 0 is used only if the request
        // is null.
        SubmitDraftRequest submitDraftRequest = this.submitDraftRequest;
        return submitDraftRequest != null ? submitDraftRequest.hashCode() : 0;
    }

    @Override
    public String toString() {
        // For a request whose toString is R, this yields
        // UpdateSubmitDraftRequestEvent(submitDraftRequest=R).
        return new StringBuilder().append("UpdateSubmitDraftRequestEvent(submitDraftRequest=").append(submitDraftRequest).append(")").toString();
    }
}
