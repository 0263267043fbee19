// Stand-in server routes for study: question banks by type and level, answer checking, level results, novice test (see StubServer).
package stubserver;

final class StudyRoutes {
    static void register(StubServer server) {
    }
}
