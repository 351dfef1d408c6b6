// Stand-in for a second media library's period id.
package values;

import sources.AccountInfo;

public class SpanValue extends AccountInfo {
}
