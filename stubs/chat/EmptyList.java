// Stand-in for a media session's command set; EMPTY holds none.
package chat;

import collect.ItemList;

import java.util.ArrayList;
import java.util.Collection;

public final class EmptyList {
    public static final EmptyList EMPTY = new EmptyList(new ArrayList<>());
    public final ItemList items;

    public EmptyList(Collection<Command> commands) {
        this.items = ItemList.copyOf(commands);
    }
}
