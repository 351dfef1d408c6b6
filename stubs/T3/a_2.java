// Stand-in for the older media player's subtitle span that marks text to drop; one type with i1.a_2.
package T3;

public class a_2 extends i1.a_2 {
}
