// Stand-in for Mob SMSSDK (not served).
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
