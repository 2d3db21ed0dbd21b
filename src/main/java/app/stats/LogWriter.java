/*
 * Buffers stats lines in memory and appends them in batches to numbered files N.log in the stats
 * root directory. append writes once 128 lines are buffered, and flush writes whatever is buffered
 * and then moves on to a new file number. Both swap in a fresh buffer before writing; an oversized
 * file is rotated to the next number with the listener told, and a failed batch returns to the
 * front of the buffer.
 */
package app.stats;

import com.pridevik.L;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LogWriter {

    private static final int FLUSH_THRESHOLD = 128;
    private static final int MAX_BUFFER_SIZE = 2048;

    public int getFileIndex() {
        return fileIndex;
    }

    public LogListener getListener() {
        return listener;
    }

    public void setListener(LogListener loggerListener) {
        this.listener = loggerListener;
    }

    private LogListener listener;
    private List<String> buffer;
    private boolean flushing = false;

    private int fileIndex = 0;

    public LogWriter() {
        buffer = new ArrayList<String>(MAX_BUFFER_SIZE);
        String path = StatsConfig.getInstance().getRootDir();
        // Resumes after the highest numbered file: with 3.log, 7.log and notes.log present the
        // index starts at 8; an empty or unreadable directory gives 0 and so 1.
        int maxFileIndex = findMaxFileIndex(path);
        fileIndex = maxFileIndex + 1;
    }

    private int findMaxFileIndex(String directory) {
        File dir = new File(directory);
        int max = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    if (file.getName().endsWith(".log")) {
                        String name = file.getName().replace(".log", "");
                        try {
                            int index = Integer.parseInt(name);
                            max = Math.max(max, index);
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }
        }
        return max;
    }

    private void writeLogs(List<String> logList) {
        writeLogFile(logList, false);
    }

    private void writeLogFile(List<String> logList, boolean newFile) {
        if (logList == null || logList.size() == 0) {
            return;
        }
        String path = StatsConfig.getInstance().getRootDir();
        String filename = fileIndex + ".log";
        // The root directory is joined without a separator, so it has to end with one.
        path += filename;

        int maxSize = StatsConfig.getInstance().getFileSizeKB() * 1024;
        // Size cap in bytes with a 128 KB floor: 64 KB from the config becomes 131072, while 1024
        // KB gives 1048576.
        maxSize = maxSize < 131072 ? 131072 : maxSize;
        try {

            File file = new File(path);
            // Rotation is checked before writing, so a file can exceed the cap by up to one batch.
            if (file.exists() && file.length() > maxSize) {
                fileIndex++;
                filename = fileIndex + ".log";
                path = StatsConfig.getInstance().getRootDir() + filename;
                file = new File(path);
                if (listener != null) {
                    listener.onRotate();
                }
            }
            try (FileWriter writer = new FileWriter(file, true)) {
                for (String text : logList) {
                    writer.write(text);
                    writer.write(",\n");
                }
                writer.flush();
            }
            // flush passes true, so after its batch is written later lines go to the next file
            // number; a failed write does not advance it.
            if (newFile) {
                fileIndex++;
            }

        } catch (IOException e) {
            e.printStackTrace();
            // Kept for the next write, up to MAX_BUFFER_SIZE lines, so a lasting failure cannot
            // grow the buffer without end.
            if (buffer.size() + logList.size() <= MAX_BUFFER_SIZE) {
                buffer.addAll(0, logList);
            }
            return;
        }

        L.i("[SFStats]写入日志文件成功：" + path);
    }

    public void flush() {
        // Skips when a write is already under way, leaving the buffer as it is.
        if (flushing) {
            return;
        }
        flushing = true;
        List<String> temp = buffer;
        buffer = new ArrayList<String>(MAX_BUFFER_SIZE);
        writeLogFile(temp, true);
        flushing = false;
    }


    public interface LogListener {

        public void onRotate();

    }

    public void append(String log) {
        buffer.add(log);
        int size = buffer.size();
        if (size >= FLUSH_THRESHOLD) {
            // Mid-write, lines keep piling up past the threshold and go out with the next write.
            if (flushing) {
                L.i("[SFStats]已经达到写日志数量了，但还在写入中...");
                return;
            }
            flushing = true;
            List<String> temp = buffer;
            buffer = new ArrayList<String>(MAX_BUFFER_SIZE);
            writeLogs(temp);
            flushing = false;
        }
    }

}
