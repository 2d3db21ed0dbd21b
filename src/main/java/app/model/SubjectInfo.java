/*
 * Mutable pair of a subject id and a title with plain accessors; the id defaults to 0 and the
 * title to null.
 */
package app.model;

public class SubjectInfo {
    private long subjectId;
    private String title;

    public long getSubjectId() {
        return subjectId;
    }

    public String getTitle() {
        return title;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
