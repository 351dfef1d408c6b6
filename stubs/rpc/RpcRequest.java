// Stand-in for Play services' RPC request: a future that completes or fails once.
package rpc;

import java.util.concurrent.CompletableFuture;

public class RpcRequest extends CompletableFuture<Object> {
    public boolean failWith(Exception error) {
        return completeExceptionally(error);
    }
}
