// Stand-in for the media session's callback: v gets a sequence number and a result.
package u1;

public interface c_2 {
    void v(int seq, Object result);
}
