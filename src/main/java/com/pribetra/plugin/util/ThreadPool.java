/*
 * Runs tasks on one process-wide executor with 5 core threads, a 10-slot queue and up to 100
 * threads. With all 5 core threads busy, the next 10 tasks wait in the queue and the 16th pending
 * task starts a sixth thread.
 */
package com.pribetra.plugin.util;

import android.os.Looper;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPool
{
    private static int keepAliveTime = 10000;
    private static int corePoolSize = 5;
    private static int maximumPoolSize = 100;
    private static BlockingQueue workQueue = new ArrayBlockingQueue(10);
    private static ThreadFactory threadFactory = new PoolThreadFactory();
    /**
     * keepAliveTime is counted in seconds here, so idle non-core threads live for 10000 seconds.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, workQueue, threadFactory);

    public static boolean isMainThread()
    {
        // myLooper is null on plain background threads, which then compare unequal to the main
        // looper.
        Looper localLooper1 = Looper.myLooper();
        Looper localLooper2 = Looper.getMainLooper();
        return localLooper1 == localLooper2;
    }

    public static void execute(Runnable paramRunnable)
    {
        // Throws RejectedExecutionException once 100 threads are busy and the queue already holds
        // 10 tasks.
        executor.execute(paramRunnable);
    }
}
