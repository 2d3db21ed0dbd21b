/*
 * Carries one ChapterRead, fixed at construction with no setter, as a single event object.
 */
package app.event.model;

import app.model2.ChapterRead;

public class CategoryHolder {

    private ChapterRead category;

    public CategoryHolder(ChapterRead category) {
        this.category = category;
    }

    public ChapterRead getCategory() {
        return category;
    }
}
