// Stand-in for the chat core RPC's error.
package chat.delta.rpc;

public class RpcException extends Exception {

    public RpcException(String message) {
        super(message);
    }
}
