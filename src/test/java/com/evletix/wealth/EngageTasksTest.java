/*
 * Checks the work the Engage SDK schedules when it starts and the retry path of its token refresh.
 * It reads the unique works the SDK enqueued, then runs DailyWorker with the server stopped so the
 * refresh fails. It sees a pending_retry marker stored and a RetryTask enqueued, then restarts the
 * server and runs RetryTask, which clears the marker. Tasks are built by WorkManager's default
 * factory and run off the main thread.
 */
package com.evletix.wealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import stubs.server.StandInServer;

/** The Engage SDK's background tasks, scheduled by its start and run as WorkManager runs them. */
public class EngageTasksTest extends StandInTest {
    /**
     * Package of the SDK's worker classes; a task's simple name is appended to get the class name
     * the factory loads.
     */
    private static final String TASKS = "com.zaltevo.engage.core.service.task.";

    @Test
    public void aTokenRefreshThatFailedIsSentByTheRetryTask() throws Exception {
        Context sdk = KoinJavaComponent.get(Context.class);
        WorkManager workManager = WorkManager.getInstance(sdk);
        // The first work info under each unique name is the one whose state is checked as enqueued
        // since the SDK's start.
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("refresh_task").get().get(0).getState());
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("clean_task").get().get(0).getState());

        server.stop();
        run(sdk, "DailyWorker");
        // The SDK keeps its retry state in the engage_sdk preferences of its own context.
        SharedPreferences store = sdk.getSharedPreferences("engage_sdk", Context.MODE_PRIVATE);
        assertTrue(store.contains("pending_retry"));
        assertFalse(workManager.getWorkInfosByTag(TASKS + "RetryTask").get().isEmpty());

        // Restarts on port 8089, the port the JVM settings point the app at, and applies the
        // settings again for the new server.
        server = StandInServer.start(8089);
        server.jvmSettings().forEach(System::setProperty);
        run(sdk, "RetryTask");
        assertFalse(store.contains("pending_retry"));
    }

    /** Runs a task as WorkManager does: made by its worker factory, doWork off the main thread. */
    private static void run(Context context, String task) throws Exception {
        Executor executor = Executors.newSingleThreadExecutor();
        // A fresh id, empty input, no tags, run attempt 0 and generation 0. The single-thread
        // executor serves both background and task work, with no progress or foreground updater.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The default factory falls back to building the worker class by its name.
        Worker worker = (Worker) WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(context, TASKS + task, parameters);
        // The task must report success; otherwise the surrounding test fails here.
        assertEquals(ListenableWorker.Result.success(), call(worker::doWork));
    }
}
