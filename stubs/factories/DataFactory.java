// Stand-in for the media player's data source factory handed to a media list.
package factories;

public interface DataFactory {
}
