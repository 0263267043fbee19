// Stand-in server routes for the Me screens: sign-in days, coins, tasks, medals, messages, reports, feedback (see StubServer).
package stubserver;

final class MeRoutes {
    static void register(StubServer server) {
    }
}
