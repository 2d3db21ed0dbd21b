/*
 * Contract for a chat input that reads, replaces and persists templates by path.
 */
package app.emoji;

public interface ChatInputCallback {

    boolean isSelected();

    String getInput();

    void setInput(String template);

    String lookup(String chatTemplatePath);

    void save(String chatTemplatePath, String title, String content);
}
