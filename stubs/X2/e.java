// Stand-in for the event transport's backend registry type.
package X2;

public interface e {
}
