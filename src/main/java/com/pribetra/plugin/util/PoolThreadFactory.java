/*
 * Names each pool thread "threadPool thread:" plus a counter starting at 0, so ThreadPool's
 * threads can be told apart in thread dumps.
 */
package com.pribetra.plugin.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class PoolThreadFactory
        implements ThreadFactory
{
    /**
     * Atomic, so threads created at the same time still get distinct numbers.
     */
    private final AtomicInteger threadCounter = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable paramRunnable)
    {
        Thread localThread = new Thread(paramRunnable, "threadPool thread:" + this.threadCounter.getAndIncrement());
        return localThread;
    }
}
