// Stand-in for SmartRefreshLayout 1.x (not served): how a header moves; the stand-in layout translates it.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
