/*
 * Empty final class with no fields or methods, so it holds no data.
 */
package com.mivotec.study.bean;

public final class Notification {
}
