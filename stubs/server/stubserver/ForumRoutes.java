// Stand-in server routes for the forum: topics, posts, comments and likes (see StubServer).
package stubserver;

final class ForumRoutes {
    static void register(StubServer server) {
    }
}
