/*
 * Bounded ring of 128 task slots, addressed by producerIndex and consumerIndex masked with 127,
 * that also counts buffered tasks whose taskMode is 1. addLast fills the producer end, tryPop
 * claims from the consumer end, and trySteal empties one given slot, each through atomic updates
 * to indexes or slots.
 */
package app.dispatch.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskQueue {

    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    private volatile int consumerIndex;
    private volatile int blockingTasksInBuffer;
    public final AtomicReferenceArray<SchedulerTask> buffer = new AtomicReferenceArray(128);

    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater =
    AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater =
    AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater =
    AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater =
    AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "blockingTasksInBuffer");

    public final SchedulerTask addLast(SchedulerTask schedulerTask) {

        boolean status = true;

        // The ring is full at 127 pending tasks, e.g. producerIndex 130 and consumerIndex 3. The
        // task is then handed back to the caller, while a null return means it was stored.
        if (TaskQueue.producerIndexUpdater.get(this)
        - TaskQueue.consumerIndexUpdater.get(this) == 127) {
            return schedulerTask;
        }
        if (schedulerTask.taskContext.taskMode() != 1) {
            status = false;
        }
        if (status) {
            TaskQueue.blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        // E.g. index 130 maps to slot 130 & 127 = 2. That slot may still hold a task a consumer
        // has claimed by index but not yet cleared, so this yields until the slot is empty.
        int index = TaskQueue.producerIndexUpdater.get(this) & 127;
        while (this.buffer.get(index) != null) {
            Thread.yield();
        }
        this.buffer.lazySet(index, schedulerTask);
        TaskQueue.producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public final SchedulerTask tryPop() {
        int index;
        do {
            index = TaskQueue.consumerIndexUpdater.get(this);

            if (index - TaskQueue.producerIndexUpdater.get(this) == 0) {
                return null;
            }
            else {
                continue;
            }
        } while (!TaskQueue.consumerIndexUpdater.compareAndSet(this, index, index + 1));

        SchedulerTask task = this.buffer.getAndSet(index & 127, null);
        // A null slot means trySteal already took that task, so the claimed index is skipped and
        // the pop is retried.
        if (task == null) {
            return this.tryPop();
        }
        boolean status = task.taskContext.taskMode() == 1;
        if (status) {
            TaskQueue.blockingTasksInBufferUpdater.decrementAndGet(this);
        }
        return task;
    }

    public final SchedulerTask trySteal(int index, boolean blockingOnly) {
        int slot = index & 127;
        AtomicReferenceArray<SchedulerTask> array = this.buffer;
        SchedulerTask task = array.get(slot);
        // Takes the task only if its mode-1 status equals blockingOnly. The compare-and-set
        // repeats while the slot still holds that task, and null means the slot was empty, held
        // the other kind, or was taken elsewhere.
        if (task != null && task.taskContext.taskMode() == 1 == blockingOnly) {
            boolean asExpected = false;
            do {
                if (array.compareAndSet(slot, task, null)) {
                    asExpected = true;
                    break;
                }
            } while (array.get(slot) == task);
            if (asExpected) {
                if (blockingOnly) {
                    TaskQueue.blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return task;
            }
        }
        return null;
    }
}
