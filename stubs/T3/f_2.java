// Stand-in for the older media player's TTML node; one type with i1.c_2.
package T3;

public class f_2 extends i1.c_2 {
    public f_2(String text, long start, long end, String regionId, String imageId, Object span) {
        super(text, start, end, regionId, imageId, span);
    }
}
