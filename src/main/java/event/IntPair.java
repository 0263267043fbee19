/*
 * Mutable pair of ints; the no-argument constructor starts both at 0.
 */
package event;

public final class IntPair {
    public int first;
    public int second;

    public IntPair() {
        this(0,0);
    }
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
