/*
 * Class with no fields or methods.
 */
package com.mivotec.study.bean;

public final class ComplainOrder {
}
