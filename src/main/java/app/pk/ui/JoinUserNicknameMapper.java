/*
 * Maps a JoinUser to its nickname. It keeps no state, so the single INSTANCE can be shared
 * wherever a Function1 from JoinUser to String is needed, for example when joining names.
 */
package app.pk.ui;

import com.mivotec.study.net_api.response.JoinUser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JoinUserNicknameMapper extends Lambda<String> implements Function1<JoinUser, String> {
    public static final JoinUserNicknameMapper INSTANCE = new JoinUserNicknameMapper();

    @Override
    public final String invoke(JoinUser joinUser) {
        // A null user is rejected here instead of failing inside getNickname.
        Intrinsics.checkNotNullParameter(joinUser, "user");
        return joinUser.getNickname();
    }

    public JoinUserNicknameMapper() {
        super(1);
    }
}
