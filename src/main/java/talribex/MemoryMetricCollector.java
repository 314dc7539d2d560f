/*
 * Samples JVM heap usage on a dedicated single-thread scheduler. startCollecting records the
 * interval and schedules an ActionRunnable at a fixed rate, starting immediately, and keeps the
 * future in collectionTask. buildMemoryMetric turns one sample into a MemoryReading that carries a
 * client timestamp taken from the given timer and the heap in use, in kilobytes.
 * memoryMetricsQueue is a thread-safe queue for holding readings.
 */
package talribex;

import android.annotation.SuppressLint;

import com.google.firebase.perf.util.j_2;
import com.google.firebase.perf.util.k_2;
import com.google.firebase.perf.util.l_2;
import com.google.protobuf.r_2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import logging.PerfLogger;

import metrics.MemoryReading;

import dispatch.ActionRunnable;

public final class MemoryMetricCollector {
    public static final PerfLogger logger = PerfLogger.getInstance();

    public final ConcurrentLinkedQueue<MemoryReading> memoryMetricsQueue;
    public final ScheduledExecutorService executor;
    public final Runtime runtime;
    public ScheduledFuture collectionTask;
    public long collectionIntervalMs;

    @SuppressLint("ThreadPoolCreation")
    public MemoryMetricCollector() {
        ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
        Runtime currentRuntime = Runtime.getRuntime();
        collectionTask = null;
        // -1 means no collection interval has been set yet.
        collectionIntervalMs = -1L;
        executor = executorService;
        memoryMetricsQueue = new ConcurrentLinkedQueue<>();
        runtime = currentRuntime;
    }

    /**
     * Synchronized, so concurrent start calls do not interleave their updates to the interval and
     * task fields.
     */
    public final synchronized void startCollecting(long intervalMs, k_2 timer) {
        collectionIntervalMs = intervalMs;

        try {
            collectionTask = executor.scheduleAtFixedRate((new ActionRunnable(5, this, timer)), 0L, intervalMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException ex) {
            logger.warn("Unable to start collecting Memory Metrics: " + ex.getMessage());
        }

    }

    public final MemoryReading buildMemoryMetric(k_2 timer) {
        // Without a timer, no reading is built and null is returned.
        if (timer == null) {
            return null;
        } else {

            long timestamp = timer.v + timer.a();

            r_2.a_2 builder = MemoryReading.newBuilder();
            builder.n();
            MemoryReading.setClientTimestamp((MemoryReading) builder.w, timestamp);


            j_2 unit = j_2.BYTES;
            // Heap in use is the allocated total minus the free memory. For example, 64 MB total
            // with 24 MB free gives 40 MB in use, which is then converted to kilobytes.
            long usedMem = unit.toKilobytes(this.runtime.totalMemory() - this.runtime.freeMemory());
            int usedKb = l_2.b(usedMem);

            builder.n();
            MemoryReading.setUsedMemoryKb((MemoryReading) builder.w, usedKb);


            return (MemoryReading) builder.l();
        }
    }

}
