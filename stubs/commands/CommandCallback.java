// Stand-in for a session command's result callback: keeps the result or the failure.
package commands;

public final class CommandCallback {
    public final String name;
    public Object result;
    public Throwable error;

    public CommandCallback(String name, int code, boolean flag) {
        this.name = name;
    }

    public void onSuccess(Object result) {
        this.result = result;
    }

    public void onFailure(Throwable error) {
        this.error = error;
    }
}
