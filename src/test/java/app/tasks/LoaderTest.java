/*
 * Checks that a Loader's dispatcher runs work on a thread whose name ends with the loader's name,
 * and that it reports loading once a current task is set.
 */
package app.tasks;

import static org.junit.Assert.*;

import java.util.concurrent.*;

import org.junit.Test;

public class LoaderTest {

    @Test
    public void loadsRunOnTheNamedThread() throws Exception {
        Loader loader = new Loader("T");
        BlockingQueue<String> threads = new ArrayBlockingQueue<>(1);
        loader.dispatcher.execute(() -> threads.add(Thread.currentThread().getName()));
        assertEquals("ExoPlayer:Loader:T", threads.take());
        assertFalse(loader.isLoading());
        loader.currentTask = new PendingLoad();
        assertTrue(loader.isLoading());
    }
}
