// Stand-in server routes for share links and the share reward (see StubServer).
package stubserver;

final class ShareRoutes {
    static void register(StubServer server) {
    }
}
