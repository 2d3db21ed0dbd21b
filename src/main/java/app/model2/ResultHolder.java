/*
 * Mutable result record with public fields; the one-argument constructor sets only label.
 */
package app.model2;

public final class ResultHolder {
    public String label;
    public String uri;
    public String name;
    public int count;
    public int rank;

    public ResultHolder() {
    }

    public ResultHolder(String label) {
        this.label = label;
    }
}
