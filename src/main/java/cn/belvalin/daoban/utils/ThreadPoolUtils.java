package cn.belvalin.daoban.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One shared pool for background work (media store queries, file scans): up to as many threads as
 * processors, idle threads end after 30 s.
 */
public class ThreadPoolUtils {

    private static volatile ThreadPoolExecutor executor;

    private ThreadPoolUtils() {
    }

    public static Executor getExecutor() {
        // Double-checked locking: volatile makes the pool fully built before other threads can see
        // it.
        if (executor == null) {
            synchronized (ThreadPoolUtils.class) {
                if (executor == null) {
                    // At least 2 threads, even on a single processor.
                    int size = Math.max(2, Runtime.getRuntime().availableProcessors());
                    AtomicInteger count = new AtomicInteger();
                    ThreadFactory factory = runnable -> {
                        Thread thread = new Thread(runnable, "daoban-pool-" + count.incrementAndGet());
                        // Daemon threads do not keep the process alive for queued work.
                        thread.setDaemon(true);
                        return thread;
                    };
                    // Core equals maximum and the queue is unbounded, so extra tasks wait in the
                    // queue and the pool never grows past size.
                    ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(), factory);
                    // Core threads also end after 30 s idle, so an unused pool holds no threads.
                    pool.allowCoreThreadTimeOut(true);
                    executor = pool;
                }
            }
        }
        return executor;
    }
}
