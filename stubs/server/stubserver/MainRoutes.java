// Stand-in server routes for the main screen: version check, unread counts, novice-test results (see StubServer).
package stubserver;

final class MainRoutes {
    static void register(StubServer server) {
    }
}
