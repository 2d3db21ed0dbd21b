package app.download;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model3.DownloadTask;

/**
 * Progress part of a download cell: the bar, the done and total counts, and the layout holding
 * them. Views are updated in place for the row on screen.
 */
public class DownloadItemHolder {
    public final ProgressBar progressBar;
    public final TextView posText;
    public final TextView countText;
    public final RelativeLayout progressLayout;

    public DownloadItemHolder(ProgressBar pBar, TextView pos, TextView count, RelativeLayout statusLayout) {
        this.progressBar = pBar;
        this.posText = pos;
        this.countText = count;
        this.progressLayout = statusLayout;
    }

    /**
     * Chapter or comic downloads: progress is the number of finished tasks out of getTaskCount.
     */
    public void updateTaskProgress(DownloadTask task) {
        showProgress(task.getProgress(), task.getTaskCount());
        posText.setText(String.valueOf(task.getProgress()));
        countText.setText("/" + task.getTaskCount());
    }

    /**
     * Audio downloads: progress is bytes of the current item (getTaskCount its size) and
     * getAllCount the items left.
     */
    public void updateAudioProgress(DownloadTask task) {
        showProgress(task.getProgress(), task.getTaskCount());
        posText.setText(String.valueOf(progressBar.getProgress()) + "%");
        countText.setText(String.valueOf(task.getAllCount()));
    }

    /**
     * Binds the row to a book, e.g. after its item count changed.
     */
    public void bindTask(String bookId, int position, DownloadTask task) {
        progressLayout.setTag(bookId);
        updateTaskProgress(task);
    }

    public void onFinish() {
        progressBar.setProgress(progressBar.getMax());
    }

    public void reset() {
        progressBar.setProgress(0);
        posText.setText("");
        countText.setText("");
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * The bar shows percent, so a total of 0 shows an empty bar.
     */
    private void showProgress(long done, long total) {
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setMax(100);
        progressBar.setProgress(total > 0 ? (int) Math.min(100, done * 100 / total) : 0);
    }
}
