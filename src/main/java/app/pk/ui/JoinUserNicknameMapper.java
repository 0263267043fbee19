package app.pk.ui;

import com.mivotec.study.net_api.response.JoinUser;

import g.r.b.Function1;
import g.r.c.Intrinsics;
import g.r.c.Lambda;

/**
 * A single shared instance maps a JoinUser to its nickname, and a null user ends in a throw.
 */
public final class JoinUserNicknameMapper extends Lambda implements Function1<JoinUser, String> {
    public static final JoinUserNicknameMapper INSTANCE = new JoinUserNicknameMapper();

    @Override
    public final String invoke(JoinUser joinUser) {
        if (joinUser == null) {
            Intrinsics.a("user");
            throw null;
        }
        return joinUser.getNickname();
    }

    public JoinUserNicknameMapper() {
        super(1);
    }
}
