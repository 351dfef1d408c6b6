// Stand-in for the chat core's RPC: answers about the open accounts from their state.
package chat.delta.rpc;

import com.b44t.messenger.DcContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Rpc {

    /** The bytes of all files of the account. */
    public long getAccountFileSize(int accountId) throws RpcException {
        return size(account(accountId).dir);
    }

    public List<String> listTransports(int accountId) throws RpcException {
        return new ArrayList<>(account(accountId).relays);
    }

    private static DcContext account(int accountId) throws RpcException {
        DcContext account;
        synchronized (DcContext.accounts) {
            account = DcContext.accounts.get(accountId);
        }
        if (account == null) {
            throw new RpcException("No account with id " + accountId);
        }
        return account;
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }
}
