// Stand-in for a collections library's list builder.
package collect;

import java.util.ArrayList;

public class TaskResult extends ArrayList<Object> {

    public ImmutableList build() {
        return new ImmutableList(this);
    }
}
