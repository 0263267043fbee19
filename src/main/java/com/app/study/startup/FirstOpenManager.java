package com.app.study.startup;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The first-open report's state: FirstOpenReporter stores true under REPORTED_KEY (MMKV) once the
 * server has the report, and SplashActivity reports only while it is unset.
 */
public final class FirstOpenManager {
    public static final String REPORTED_KEY = "is_report_first_open";
    public static final Lazy<FirstOpenManager> instance = LazyKt.lazy(FirstOpenManager::new);
}
