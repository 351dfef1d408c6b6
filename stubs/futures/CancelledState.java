// Stand-in for a future's cancelled marker, held as its value.
package futures;

public final class CancelledState {
}
