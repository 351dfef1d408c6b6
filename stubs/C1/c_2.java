// Stand-in for the SQLite library's open helper factory.
package C1;

public interface c_2 {
    d_2 g(b_2 configuration);
}
