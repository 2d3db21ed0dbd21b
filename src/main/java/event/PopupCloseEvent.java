package event;

/**
 * Posted on the event bus to ask an open popup on the novel detail page to close.
 */
public class PopupCloseEvent {
}
