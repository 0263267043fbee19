/*
 * Kotlin function object of arity one that maps a ContestJoinUser to its nickname; the shared
 * INSTANCE can be passed wherever a Function1<ContestJoinUser, String> is expected.
 */
package contest.users;

import com.mivotec.study.net_api.response.ContestJoinUser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContestJoinUserNicknameMapper extends Lambda<String> implements Function1<ContestJoinUser, String> {
    public static final ContestJoinUserNicknameMapper INSTANCE = new ContestJoinUserNicknameMapper();

    public ContestJoinUserNicknameMapper() {
        super(1);
    }

    @Override
    public final String invoke(ContestJoinUser it) {
        return it.getNickname();
    }
}
