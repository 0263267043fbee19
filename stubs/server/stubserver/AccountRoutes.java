// Stand-in server routes for accounts: sign-up, sign-in (password, SMS code, WeChat), profile and account removal (see StubServer).
package stubserver;

final class AccountRoutes {
    static void register(StubServer server) {
    }
}
