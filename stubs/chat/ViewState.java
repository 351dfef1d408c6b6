// Stand-in for a media session's player state: values by key.
package chat;

import java.util.HashMap;

public class ViewState extends HashMap<String, Object> {
}
