/*
 * Mutable wrapper carrying one Novel as a single event object, replaceable through setNovel.
 */
package app.event.model;

import app.model2.Novel;

public class NovelHolder {

    private Novel novel;

    public NovelHolder(Novel novel) {
        this.novel = novel;
    }

    public Novel getNovel() {
        return novel;
    }

    public void setNovel(Novel novel) {
        this.novel = novel;
    }
}
