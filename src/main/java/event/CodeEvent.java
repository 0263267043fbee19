/*
 * Immutable event carrying a code string; a null code makes the constructor throw, so code is
 * never null.
 */
package event;

import kotlin.jvm.internal.Intrinsics;

public final class CodeEvent {
    public final String code;

    public CodeEvent(String code) {
        if (code == null) {
            Intrinsics.checkNotNullParameter(code, "code");
            throw null;
        } else {
            this.code = code;
        }
    }
}
