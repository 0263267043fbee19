// Stand-in server routes for rankings computed from stored results, and their likes (see StubServer).
package stubserver;

final class RankingRoutes {
    static void register(StubServer server) {
    }
}
