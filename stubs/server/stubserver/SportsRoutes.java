// Stand-in server routes for sports: composite tests and drafts, contests, PK duels (see StubServer).
package stubserver;

final class SportsRoutes {
    static void register(StubServer server) {
    }
}
