// Stand-in for a media controller's connection state and offered commands.
package chat;

public class ChatState {
    public boolean connected;
    public EmptyList commands = EmptyList.EMPTY;

    public boolean isConnected() {
        return this.connected;
    }

    public EmptyList getCommands() {
        return this.commands;
    }
}
