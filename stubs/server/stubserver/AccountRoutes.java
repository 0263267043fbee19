// Stand-in server routes for accounts: sign-up, sign-in (password, SMS code, WeChat), password reset,
// phone binding, user info and account removal (see StubServer). Passwords are kept as the app sends
// them (MD5 hex). SMS codes are the ones the SMSSDK stand-in issued (posted to /smssdk/issued), each
// good once. WeChat's code exchange can't be reached here: a WeChat code stands for the WeChat user
// (its openid).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class AccountRoutes {
    static void register(StubServer server) {
        server.data("account.json");

        // The SMS service stand-in reports each code it sent; the latest one per phone is valid.
        server.route("/smssdk/issued", call -> {
            server.state.getAsJsonObject("sms_codes").addProperty(call.string("phone"), call.string("code"));
            return null;
        });

        server.route("/user/signInByPassword", call -> {
            JsonObject account = byPhone(server, call.string("phone"));
            if (account == null || !account.get("password").getAsString().equals(call.string("password"))) {
                throw new StubServer.ApiError(1002, "手机号或密码错误");
            }
            return StubServer.visible(account);
        });

        server.route("/user/signInByCode", call -> {
            checkCode(server, call);
            return StubServer.visible(existing(server, call.string("phone")));
        });

        server.route("/user/signUp", call -> {
            String phone = call.string("phone");
            if (byPhone(server, phone) != null) {
                throw new StubServer.ApiError(1005, "该手机号已注册");
            }
            String parent = inviter(server, call.string("invite_code"));
            checkCode(server, call);
            JsonObject account = server.addAccount(phone, call.string("password"));
            account.addProperty("parent_invite_code", parent);
            return StubServer.visible(account);
        });

        server.route("/user/resetPassword", call -> {
            JsonObject account = existing(server, call.string("phone"));
            checkCode(server, call);
            account.addProperty("password", call.string("password"));
            return new JsonObject();
        });

        // A known WeChat user signs in; a new one gets a key to bind a phone with.
        server.route("/user/weChatSignIn", call -> {
            String openid = call.string("code");
            JsonObject reply = new JsonObject();
            for (JsonElement e : server.state.getAsJsonArray("accounts")) {
                if (e.getAsJsonObject().has("wechat_openid") && e.getAsJsonObject().get("wechat_openid").getAsString().equals(openid)) {
                    reply.addProperty("user_exists", 1);
                    reply.add("user_info", StubServer.visible(e.getAsJsonObject()));
                    return reply;
                }
            }
            String key = UUID.randomUUID().toString();
            server.state.getAsJsonObject("wechat_keys").addProperty(key, openid);
            reply.addProperty("user_exists", 0);
            reply.addProperty("key", key);
            return reply;
        });

        // Binds the WeChat user of the key to the phone's account, made here when the phone is new.
        server.route("/user/bindPhone", call -> {
            JsonElement openid = server.state.getAsJsonObject("wechat_keys").get(call.string("key"));
            if (openid == null) {
                throw new StubServer.ApiError(1006, "微信授权已失效，请重新登录");
            }
            String phone = call.string("phone");
            JsonObject account = byPhone(server, phone);
            String parent = account == null ? inviter(server, call.string("invite_code")) : null;
            checkCode(server, call);
            if (account == null) {
                account = server.addAccount(phone, call.string("password"));
                account.addProperty("parent_invite_code", parent);
            }
            server.state.getAsJsonObject("wechat_keys").remove(call.string("key"));
            account.add("wechat_openid", openid);
            account.addProperty("bind_wechat", 1);
            return StubServer.visible(account);
        });

        // The account as the Mine header and the level picker read it: its coin balance (MeRoutes' ledger),
        // level and chosen medal are kept on it by the routes that change them.
        server.route("/user/userInfo", call -> StubServer.visible(server.signedIn(call)));

        // The account is gone with its token; the reason is kept.
        server.route("/user/cancelAccount", call -> {
            JsonObject account = server.signedIn(call);
            server.state.getAsJsonArray("accounts").remove(account);
            JsonObject removal = new JsonObject();
            removal.addProperty("userid", account.get("userid").getAsString());
            removal.addProperty("phone", account.get("phone").getAsString());
            removal.addProperty("reason", call.string("reason"));
            server.state.getAsJsonArray("account_removals").add(removal);
            return new JsonObject();
        });
    }

    static JsonObject byPhone(StubServer server, String phone) {
        for (JsonElement e : server.state.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject existing(StubServer server, String phone) throws StubServer.ApiError {
        JsonObject account = byPhone(server, phone);
        if (account == null) {
            throw new StubServer.ApiError(1004, "该手机号未注册");
        }
        return account;
    }

    /** The SMS code sent for the phone must match; it is used up. */
    private static void checkCode(StubServer server, StubServer.Call call) throws StubServer.ApiError {
        JsonObject codes = server.state.getAsJsonObject("sms_codes");
        JsonElement issued = codes.get(call.string("phone"));
        if (issued == null || !issued.getAsString().equals(call.string("code"))) {
            throw new StubServer.ApiError(1003, "验证码错误");
        }
        codes.remove(call.string("phone"));
    }

    /** The inviter's code for a new account: empty, or an existing account's invite code. */
    private static String inviter(StubServer server, String inviteCode) throws StubServer.ApiError {
        if (inviteCode == null || inviteCode.isEmpty()) {
            return "";
        }
        for (JsonElement e : server.state.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("invite_code").getAsString().equals(inviteCode)) {
                return inviteCode;
            }
        }
        throw new StubServer.ApiError(1007, "邀请码不存在");
    }
}
