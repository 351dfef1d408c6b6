// Stand-in for the collections library's array-backed immutable list.
package f5;

public class a0_2 extends I_2 {
}
