package app.event.model;

/**
 * Posted when a web page asks (hidePopup) to close the popup that hosts it; it carries nothing.
 */
public class HidePopupEvent {
}
