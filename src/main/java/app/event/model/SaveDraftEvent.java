package app.event.model;

/**
 * Posted by the chapter editor when a draft has been saved; the chapter lists reload. It carries nothing.
 */
public class SaveDraftEvent {
}
