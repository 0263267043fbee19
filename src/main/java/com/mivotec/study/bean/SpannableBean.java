/*
 * Immutable set of four ints marking a right range and a wrong range, with a start and end for
 * each, all fixed at construction. Nothing here checks that a start is not past its end or that
 * the indexes fall inside any text, so callers must pass consistent ranges.
 */
package com.mivotec.study.bean;

public final class SpannableBean {
    public final int rightStartIndex;
    public final int rightEndIndex;
    public final int wrongStartIndex;
    public final int wrongEndIndex;

    public final int getRightStartIndex() {
        return this.rightStartIndex;
    }

    public final int getRightEndIndex() {
        return this.rightEndIndex;
    }

    public final int getWrongStartIndex() {
        return this.wrongStartIndex;
    }

    public final int getWrongEndIndex() {
        return this.wrongEndIndex;
    }

    public SpannableBean(int rightStartIndex, int rightEndIndex, int wrongStartIndex, int wrongEndIndex) {
        this.rightStartIndex = rightStartIndex;
        this.rightEndIndex = rightEndIndex;
        this.wrongStartIndex = wrongStartIndex;
        this.wrongEndIndex = wrongEndIndex;
    }
}
