// Stand-in for the transport runtime's reasons for dropped events (stored by ordinal).
package Z2;

public enum c_2 {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD
}
