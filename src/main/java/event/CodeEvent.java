package event;

import g.r.c.g_2;

/**
 * A null code ends construction in a throw, so the field is never null.
 */
public final class CodeEvent {
    public final String code;

    public CodeEvent(String code) {
        if (code == null) {
            g_2.a("code");
            throw null;
        } else {
            this.code = code;
        }
    }
}
