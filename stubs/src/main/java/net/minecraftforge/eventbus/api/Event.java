// Stand-in for Forge: Event, the base of everything posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
    /** outcome an event handler can choose for events that have one */
    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable() { return true; }

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) { this.canceled = cancel; }

    public Result getResult() { return result; }

    public void setResult(Result value) { this.result = value; }
}
