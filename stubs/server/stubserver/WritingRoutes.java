// Stand-in server routes for writing: essay topics, submitted essays, uploads and My writing (see StubServer).
package stubserver;

final class WritingRoutes {
    static void register(StubServer server) {
    }
}
