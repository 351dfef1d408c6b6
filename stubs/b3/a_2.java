// Stand-in for the event transport's default scheduler, made from the parts it schedules with.
package b3;

public final class a_2 {
    public a_2(java.util.concurrent.Executor executor, X2.e backendRegistry, c3.c_2 workScheduler, d3.d_2 eventStore, e3.c_2 guard) {
    }
}
