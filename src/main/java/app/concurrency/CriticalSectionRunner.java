/*
 * Runs a caller-supplied CriticalSection and returns its result; the interface is marked
 * WorkerThread, so calls belong off the main thread.
 */
package app.concurrency;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface CriticalSectionRunner {

    <T> T runCriticalSection(CriticalSection<T> criticalSection);

    interface CriticalSection<T> {
        T execute();
    }
}
