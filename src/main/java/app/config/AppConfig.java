/*
 * Holds one global, mutable debug switch, which is false until some code assigns it.
 */
package app.config;

public final class AppConfig {

    public static boolean debugEnabled;


}
