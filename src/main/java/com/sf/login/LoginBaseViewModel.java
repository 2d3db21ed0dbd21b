/*
 * Acts as a shared base for login-screen view models. It pushes LoadSignal messages to whoever
 * subscribes to eventSubject, and it keeps a list of Rx subscriptions to tear down. The emit
 * methods differ only in which LoadSignal constructor they fill, so subscribers tell signals apart
 * by the action code. A PublishSubject replays nothing, so a signal emitted before a subscriber
 * attaches never reaches that subscriber. releaseResources disposes every collected subscription
 * first and only then calls the onRelease hook.
 */
package com.sf.login;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui2.LoadSignal;

import io.reactivex.disposables.Disposable;

import io.reactivex.subjects.PublishSubject;

public class LoginBaseViewModel extends ViewModel {
    private boolean enabled = true;
    private PublishSubject<LoadSignal> eventSubject = PublishSubject.create();
    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * Public and also handed out by getDisposables, so callers add their own subscriptions here;
     * disposeAll empties it.
     */
    public ArrayList<Disposable> disposables = new ArrayList<>();

    public void releaseResources() {
        this.disposeAll();
        this.onRelease();
    }

    /**
     * Skips null entries and ones already disposed, then clears the list, so a second call finds
     * it empty and does nothing.
     */
    public void disposeAll() {
        if (!this.disposables.isEmpty()) {
            Iterator<Disposable> iterator = this.disposables.iterator();

            while(iterator.hasNext()) {
                Disposable temp = iterator.next();
                if (temp != null && !temp.isDisposed()) {
                    temp.dispose();
                }
            }

            this.disposables.clear();
        }

    }

    public ArrayList<Disposable> getDisposables() {
        return this.disposables;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public PublishSubject<LoadSignal> getEventSubject() {
        return this.eventSubject;
    }

    /**
     * Subscribers of the previous subject stay attached to it and get none of the signals emitted
     * after the swap.
     */
    public void setEventSubject(PublishSubject<LoadSignal> eventSubject) {
        this.eventSubject = eventSubject;
    }

    public void emitEvent(int action) {
        this.eventSubject.onNext(new LoadSignal<>(action));
    }

    public void emitEventPair(int action, int arg2) {
        this.eventSubject.onNext(new LoadSignal<>(action, arg2));
    }

    public void emitEventTriple(int action, int arg2, int arg3) {
        this.eventSubject.onNext(new LoadSignal<>(action, arg2, arg3));
    }

    public void emitEventTimed(int action, int arg2, int status, long timestamp) {
        this.eventSubject.onNext(new LoadSignal<>(action, arg2, status, timestamp));
    }

    public void emitEventTimedPair(int action, int arg2, int status, long timestamp, long extraTimestamp) {
        this.eventSubject.onNext(new LoadSignal<>(action, arg2, status, timestamp, extraTimestamp));
    }

    public void emitEventTimedObject(int action, int arg2, int status, long timestamp, Object extraData) {
        this.eventSubject.onNext(new LoadSignal<>(action, arg2, status, extraData));
    }

    public void emitEventObject(int action, int arg2, int status, Object data) {
        this.eventSubject.onNext(new LoadSignal<>(action, arg2, status, data));
    }

    public void emitEventStringObject(int action, int arg2, int status, String text, Object data) {
        this.eventSubject.onNext(new LoadSignal<>(action, arg2, status, text, data));
    }

    /**
     * Empty hook for subclasses; it runs after the subscriptions have already been disposed.
     */
    public void onRelease() {
    }

    public void emitEventIdObject(int action, int arg2, Object data) {
        this.eventSubject.onNext(new LoadSignal<>(action, arg2, data));
    }

    public void emitEventCodeTextObject(int action, int arg2, String text, Object data) {
        // Puts 0 in the status slot, so the signal has the same shape as emitEventStringObject
        // called with status zero.
        this.eventSubject.onNext(new LoadSignal<>(action, arg2, 0, text, data));
    }

    /**
     * The long arg2 selects a different LoadSignal constructor than the int one used by
     * emitEventIdObject.
     */
    public void emitEventLongObject(int action, long arg2, Object data) {
        this.eventSubject.onNext(new LoadSignal<>(action, arg2, data));
    }

    public void emitEventText(int action, String text) {
        this.eventSubject.onNext(new LoadSignal<>(action, text));
    }

    public void emitEventTextObject(int action, String text, Object data) {
        this.eventSubject.onNext(new LoadSignal<>(action, text, data));
    }

    public void emitMessage(LoadSignal message) {
        this.eventSubject.onNext(message);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
