// Stand-in for the tracing runtime's static part of a join point.
package tracing;

public interface TracedPart {
}
