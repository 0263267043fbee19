/*
 * Kotlin function object of arity one that returns a WinUser's nickname; the stateless shared
 * INSTANCE serves wherever a Function1<WinUser, String> is needed.
 */
package contest.users;

import com.mivotec.study.net_api.response.WinUser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WinUserNicknameMapper extends Lambda<String> implements Function1<WinUser, String> {
    public static final WinUserNicknameMapper INSTANCE = new WinUserNicknameMapper();

    public WinUserNicknameMapper() {
        super(1);
    }

    @Override
    public final String invoke(WinUser it) {
        return it.getNickname();
    }
}
