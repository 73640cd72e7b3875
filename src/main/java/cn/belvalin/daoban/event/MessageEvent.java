package cn.belvalin.daoban.event;

/**
 * A plain EventBus message carrying one text.
 */
public class MessageEvent {

    /**
     * The text is fixed when the event is built; there is no setter.
     */
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
