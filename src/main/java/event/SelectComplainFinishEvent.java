/*
 * Event value carrying the ComplainTopic that was selected, with equality and hashing based only
 * on that topic. Two events with equal topics compare equal and hash alike.
 */
package event;

import com.mivotec.study.net_api.response.ComplainTopic;

import kotlin.jvm.internal.Intrinsics;

public final class SelectComplainFinishEvent {
    /**
     * Not final and publicly writable, so it can be replaced or set to null after the null-checked
     * constructor.
     */
    public ComplainTopic complainTopic;


    public SelectComplainFinishEvent(ComplainTopic complainTopic) {
        if (complainTopic == null) {
            Intrinsics.checkNotNullParameter(complainTopic, "complainTopic");
            throw null;
        }
        this.complainTopic = complainTopic;
    }

    /**
     * True for the same reference, or for another SelectComplainFinishEvent whose topic is equal
     * under the null-safe areEqual; any other object gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SelectComplainFinishEvent) {
                SelectComplainFinishEvent other = (SelectComplainFinishEvent) o;
                if (Intrinsics.areEqual(complainTopic, other.complainTopic)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Read into a local once; a null topic, possible after reassignment, hashes to 0.
        ComplainTopic complainTopic = this.complainTopic;
        return complainTopic != null ? complainTopic.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("SelectComplainFinishEvent(complainTopic=").append(complainTopic).append(")").toString();
    }
}
