// Stand-in for a pair holder.
package holders;

public class PairHolder {
    public final Object first;
    public final Object second;

    public PairHolder(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
