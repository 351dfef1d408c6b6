// Stand-in for a transport library's schedule callback: told null once an event is scheduled, else the error.
package results;

public interface Outcome {
    void onSchedule(Exception error);
}
