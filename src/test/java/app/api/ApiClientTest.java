/*
 * Robolectric tests that send a real password sign-in through ApiClient to the test server from
 * AppTest. signInByPassword builds a WeChatBindViewModel, observes its failures LiveData, and
 * sends the login with a LoginAccountCallback. It then blocks until the first response is
 * delivered. Each test reads that first response.
 */
package app.api;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.mivotec.library.common.bean.BaseResponse;
import com.mivotec.study.bean.AccountBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.login.wechat.LoginAccountCallback;
import app.login.wechat.WeChatBindViewModel;
import common.util.JsonUtils;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** ApiClient hands a result to its callback on the main thread, and a server error to onError2. */
public class ApiClientTest extends AppTest {

    private static List<BaseResponse<AccountBean>> signInByPassword(String phone, String password) {
        WeChatBindViewModel viewModel = new WeChatBindViewModel((Application) RuntimeEnvironment.getApplication());
        List<BaseResponse<AccountBean>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner. The assertion fails the run if any delivery
        // comes off the main thread.
        viewModel.failures.liveData.observeForever(response -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            seen.add(response);
        });
        Map<String, String> params = new LinkedHashMap<>();
        params.put("phone", phone);
        // The password is encrypted with the same JsonUtils call the tests use when seeding the
        // account, so a match depends on both sides encrypting alike.
        params.put("password", JsonUtils.encryptPassword(password));
        ApiClient.INSTANCE.request(ApiClient.INSTANCE.apiService.login(ApiClient.buildRequestBody(params)),
                new LoginAccountCallback(viewModel), false);
        // Returns after the first delivery. Later deliveries may still be added to the list but
        // are not checked.
        waitUntil(() -> !seen.isEmpty());
        return seen;
    }

    @Test
    public void aResultReachesItsLiveDataOnTheMainThread() {
        JsonObject account = server.addAccount("13900000001", JsonUtils.encryptPassword("secret1"));
        BaseResponse<AccountBean> response = signInByPassword("13900000001", "secret1").get(0);
        // The returned userid must be the one the test server assigned when the account was added.
        assertEquals(account.get("userid").getAsString(), response.getData().getUserid());
    }

    @Test
    public void aServerErrorReachesOnError2WithTheServersMessage() {
        server.addAccount("13900000001", JsonUtils.encryptPassword("secret1"));
        // Same phone but a different password: the data is null and the message is the server's
        // own error text.
        BaseResponse<AccountBean> response = signInByPassword("13900000001", "wrong-one").get(0);
        assertNull(response.getData());
        assertEquals("手机号或密码错误", response.getMsg());
    }
}
