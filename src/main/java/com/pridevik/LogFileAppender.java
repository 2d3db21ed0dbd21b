/*
 * A log4j file appender that rotates the active log file by day and by size, then deletes old
 * pieces. Each subAppend first checks whether the next midnight checkpoint has passed; if so,
 * rollOverByDate renames the active file and its numbered pieces to dated names
 * (base_day_index.ext). After writing, once the byte count kept by the CountingQuietWriter from
 * setQWForFiles reaches 1 MiB, rollOverBySize shifts fileName.1..n up by one. listLogFiles gathers
 * both naming schemes into sorted LogFile records, which the pruning and zipLogs use. fileCount
 * and backupDateCount, set in the constructor, limit how many pieces and days are kept.
 */
package com.pridevik;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Layout;
import org.apache.log4j.helpers.CountingQuietWriter;
import org.apache.log4j.spi.LoggingEvent;

import yi.ArchiveUtil;

public class LogFileAppender extends FileAppender {
	public static final String TAG = LogFileAppender.class.getSimpleName();
	/**
	 * Size of each piece: 1,048,576 bytes. It is both the rollover threshold and the unit that
	 * maxSize is divided by.
	 */
	private static final long fileSize = 1024 * 1024;
	/**
	 * A reused Date, updated in subAppend at each checkpoint. rollOverByDate builds the new day's
	 * name from it.
	 */
	private Date now = new Date();
	/**
	 * The yyyy-MM-dd text is written into file names and parsed back in listLogFiles. It is static
	 * and shared by every instance.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * The dated name of the day the active file belongs to. It comes from the file's last-modified
	 * time, so a file left over from an earlier day is rolled under that day.
	 */
	private String scheduledFileName = null;
	private long nextDayCheckPoint;
	private int backupDateCount = 0;
	private int fileCount = 0;

	/**
	 * Extra byte count that must be reached before the next size roll. A roll sets it to the
	 * current count plus 1 MiB and puts it back to 0 once a new file opens, so after a failed
	 * rename no retry happens until another 1 MiB has been written.
	 */
	private long nextRollover = 0;

	public LogFileAppender(Layout layout, String file, long maxSize, int dateCount) throws IOException {
		super(layout, file, true);
		this.setName(LogFileAppender.TAG);
		if (file != null) {
			now.setTime(System.currentTimeMillis());
			scheduledFileName = getFileNameFromDate(new File(file).lastModified());
		}
		// Set just in the past so that the first subAppend runs the date check and rolls any file
		// left from an earlier day.
		nextDayCheckPoint = System.currentTimeMillis() - 1;
		// dateCount includes today, so 5 keeps 4 backup days.
		backupDateCount = dateCount > 1 ? (dateCount - 1) : 2;// 天数无效时默认保留2天备份
		if (maxSize > 0) {
			// The number of pieces is rounded up. 150 MiB gives 150, while 1.5 MiB (1,572,864
			// bytes) gives 1 with a remainder, so 2.
			fileCount = (int) (maxSize / fileSize);
			if (maxSize % fileSize != 0) {
				fileCount++;
			}
		} else {
			fileCount = 9;// 未指定大小时默认9个文件
		}
	}

	/**
	 * 给定的date对象加上n天
	 *
	 * @param date
	 *            起始日期
	 * @param day
	 *            增加的天数
	 * @return 增加天数后当天零点的日期
	 */

	private Date addDay(Date date, int day) {
		// Calendar.getInstance uses the default time zone, so the zeroed time is local midnight.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);// 置零时，分，秒，毫秒
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		calendar.add(Calendar.DAY_OF_MONTH, day);
		return calendar.getTime();
	}

	/**
	 * 删除常规过期的日志文件
	 */
	private void deleteExpiredLogFileByDate() {
		deleteExpiredLogFiles(true);
	}

	/**
	 * 删除按文件大小切割的过期的日志文件
	 */
	private void deleteExpiredLogFileBySize() {
		deleteExpiredLogFiles(false);
	}

	/**
	 * 删除过期日志文件
	 * 
	 * @param isByDate
	 *            true--按日期删除， false--按文件大小删除
	 */
	private void deleteExpiredLogFiles(boolean isByDate) {
		List<LogFile> logFiles = listLogFiles();
		int fileNum = logFiles.size();
		// Relies on the listLogFiles order. Every entry from position fileCount - 1 onward is
		// deleted; for example, with fileCount 3 and five files, positions 2, 3 and 4 go.
		if (fileNum >= fileCount - 1) {
			for (int i = fileCount - 1; i < logFiles.size(); ++i) {
				File file = new File(logFiles.get(i).getFilePath());
				file.delete();
			}
		}
		// When pruning by date, the entries kept in the first fileCount - 1 positions are also
		// deleted if their day is not among getLogDates. The list is not refreshed after the
		// deletions above.
		if (isByDate) {
			if (logFiles.size() >= fileCount - 1) {
				fileNum = fileCount - 1;
			} else {
				fileNum = logFiles.size();
			}
			List<String> dates = getLogDates();
			for (int i = 0; i < fileNum; ++i) {
				if (!dates.contains(logFiles.get(i).getFileDate())) {
					File file = new File(logFiles.get(i).getFilePath());
					file.delete();
				}
			}
		}
	}

	/**
	 * 根据指定的文件名获取其中所包含的日期
	 * 
	 * @param filename
	 *            完整路径文件名
	 * @return 日期字串
	 */
	private String getDateFromFileName(String filename) {
		// "base_DAY.txt" splits into two parts, so the date is the text before the last dot.
		// "base_DAY_3.txt" splits into more, so the date is the second-to-last part. A name
		// without '_' gives null, and listLogFiles skips it.
		String[] splits = filename.split("_");
		if (splits.length == 2) {
			return splits[1].substring(0, splits[1].lastIndexOf("."));
		} else if (splits.length > 2) {
			return splits[splits.length - 2];
		}
		return null;
	}

	/**
	 * 根据日期生成文件名
	 * 
	 * @param time
	 *            日志文件最后修改时间，用来计算归属于哪一天的文件(long类型)
	 * @return 文件名
	 */
	private String getFileNameFromDate(long time) {
		return getFileNameFromDate(new Date(time));
	}

	/**
	 * 根据索引生成文件名
	 * 
	 * @param originFileName
	 *            原文件名
	 * @param index
	 *            文件编号
	 * @return 文件名
	 */
	private String getFileNameFromIndex(String originFileName, int index) {
		int extPosition = originFileName.lastIndexOf(".");
		// Inserts _index before the last dot, so base_DAY.txt with index 2 becomes base_DAY_2.txt.
		// The name must contain a dot.
		return originFileName.substring(0, extPosition) + "_" + index + originFileName.substring(extPosition);
	}

	/**
	 * 根据文件名获取其中所包含的编号
	 * 
	 * @param filename
	 *            完整路径文件名
	 * @return 编号
	 */
	private int getIndexFromFileName(String filename) {
		// At least three parts are needed, so base_DAY.txt gives -1 and base_DAY_3.txt gives 3. A
		// non-numeric last part also gives -1.
		String[] splits = filename.split("_");
		if (splits.length > 2) {
			try {
				return Integer.parseInt(splits[splits.length - 1].substring(0, splits[splits.length - 1].lastIndexOf(".")));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	/**
	 * 根据完整路径文件名提取文件名
	 * 
	 * @param filename
	 *            完整路径文件名
	 * @return 文件名
	 */
	private String getNameFromFileName(String filename) {
		// Used to turn full dated paths into zip entry names.
		int slashIndex = filename.lastIndexOf(File.separator);

		if (slashIndex >= 0) {
			return filename.substring(slashIndex + 1);
		} else {
			return filename;
		}
	}

	/**
	 * 取得下一个日志文件系统记录点时间
	 * 
	 * @param now
	 *            当前时间
	 * @return 次日零点的毫秒时间
	 */
	private long getNextDayCheckPoint(Date now) {
		return addDay(now, 1).getTime();
	}

	/**
	 * 列出已存在的日志文件
	 * 
	 * @return 日志文件列表
	 */
	private List<LogFile> listLogFiles() {
		// Collects the size-rolled pieces fileName.1..fileCount, tagged with today's date and
		// marked isToday. It also collects dated files in the same directory whose names end in
		// .txt and yield both a date and an index. The pieces end in .N rather than .txt, so the
		// directory scan does not count them twice.
		List<LogFile> logFiles = new ArrayList<LogFile>();
		Date now = new Date();
		long nowTime = now.getTime();
		String todayDate = dateFormat.format(now);
		for (int i = fileCount; i >= 1; i--) {
			File file = new File(fileName + "." + i);
			if (file.exists()) {
				logFiles.add(new LogFile(file.getAbsolutePath(), todayDate, nowTime, i, true));
			}
		}

		File file = new File(fileName);
		File directory = new File(file.getParent());
		File[] files = directory.listFiles();
		for (File f : files) {
			if (f.isFile() && f.getName().endsWith(".txt")) {
				String fileDate = getDateFromFileName(f.getName());
				int fileIndex = getIndexFromFileName(f.getName());
				if (fileDate == null || fileIndex < 0) {
					continue;
				} else {
					try {
						logFiles.add(new LogFile(f.getAbsolutePath(), fileDate, dateFormat.parse(fileDate).getTime(), fileIndex, false));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			}
		}
		Collections.sort(logFiles);
		return logFiles;
	}

	/**
	 * 按时间归档
	 */
	private void rollOverByDate() {
		// Does nothing unless the day has changed since scheduledFileName was set. Otherwise the
		// active file becomes base_DAY_0 and each piece fileName.i becomes base_DAY_i under the
		// old day. Expired files are then pruned and the active file is reopened in append mode.
		String datedFileName = getFileNameFromDate(now);

		if (!scheduledFileName.equals(datedFileName)) {
			this.closeFile();
			File target = new File(scheduledFileName);
			if (target.exists())
				target.delete();

			File file = new File(fileName);
			file.renameTo(new File(getFileNameFromIndex(scheduledFileName, 0)));
			for (int i = fileCount; i >= 1; i--) {
				file = new File(fileName + "." + i);
				if (file.exists()) {
					File newFile = new File(getFileNameFromIndex(scheduledFileName, i));
					file.renameTo(newFile);
				}
			}

			deleteExpiredLogFileByDate();

			// 重新打开日志文件继续写入
			try {
				this.setFile(fileName, true, bufferedIO, bufferSize);
			} catch (IOException e) {
				errorHandler.error("setFile(" + fileName + ", true) call failed.");
			}
			// Updated only after the renames, because they need the old day's name.
			scheduledFileName = datedFileName;
		}
	}

	@Override
	public void subAppend(LoggingEvent event) {
		long n = System.currentTimeMillis();
		// The date check runs before the write so that the event lands in the new day's file.
		if (n >= nextDayCheckPoint) {
			now.setTime(n);
			nextDayCheckPoint = getNextDayCheckPoint(now);
			rollOverByDate();
		}
		super.subAppend(event);
		if (fileName != null && qw != null) {
			long size = ((CountingQuietWriter) qw).getCount();
			// Both conditions must hold: the count has passed 1 MiB, and it has reached
			// nextRollover, which is 0 after a successful roll.
			if (size >= fileSize && size >= nextRollover) {
				rollOverBySize();
			}
		}
	}

	public void rollOverBySize() {
		if (qw != null) {
			nextRollover = ((CountingQuietWriter) qw).getCount() + fileSize;
		}
		boolean renameSucceeded = true;
		int target = fileCount - 1;
		// Shifts from the top down so that no rename overwrites a file. With fileCount 3, .2
		// becomes .3, then .1 becomes .2, and then the active file becomes .1. The loop stops at
		// the first failed rename.
		for (int i = target; i >= 1 && renameSucceeded; i--) {
			File file = new File(fileName + "." + i);
			if (file.exists()) {
				File target1 = new File(fileName + "." + (i + 1));
				renameSucceeded = file.renameTo(target1);
			}
		}
		if (renameSucceeded) {
			File targetFile = new File(fileName + "." + 1);
			this.closeFile();
			File file = new File(fileName);
			renameSucceeded = file.renameTo(targetFile);
			// If the active file cannot be renamed, it is reopened in append mode so writing
			// continues in the same file.
			if (!renameSucceeded) {
				try {
					this.setFile(fileName, true, bufferedIO, bufferSize);
				} catch (IOException e) {
					if (e instanceof InterruptedIOException) {
						Thread.currentThread().interrupt();
					}
				}
			}
		}

		// Runs whether or not the renames succeeded.
		deleteExpiredLogFileBySize();

		if (renameSucceeded) {
			try {
				// After a successful rename a new empty file is opened and nextRollover is reset,
				// so the next size check depends only on the new count.
				this.setFile(fileName, false, bufferedIO, bufferSize);
				nextRollover = 0;
			} catch (IOException e) {
				if (e instanceof InterruptedIOException) {
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	/**
	 * 获取设定记录的日志日期
	 *
	 * @return 日期列表
	 */
	public List<String> getLogDates() {
		// Returns today plus backupDateCount earlier days, today first. For example,
		// backupDateCount 4 gives five dates.
		List<String> dates = new ArrayList<String>();
		Date now = new Date();

		dates.add(dateFormat.format(now));

		if (backupDateCount > 0) {
			for (int i = 1; i <= backupDateCount; ++i) {
				dates.add(dateFormat.format(addDay(now, -i)));
			}
		}
		return dates;
	}

	@Override
	public synchronized void setFile(String fileName, boolean append, boolean bufferedIO, int bufferSize) throws IOException {
		// The bufferedIO and bufferSize arguments are ignored in favour of the appender's own
		// fields. When appending, the counter starts from the existing file length so that size
		// rollover accounts for data already on disk.
		super.setFile(fileName, append, this.bufferedIO, this.bufferSize);
		if (append) {
			File f = new File(fileName);
			((CountingQuietWriter) qw).setCount(f.length());

		}
	}

	@Override
	public void setQWForFiles(Writer writer) {
		// subAppend, rollOverBySize and setFile all cast qw to CountingQuietWriter, so this
		// override must stay.
		this.qw = new CountingQuietWriter(writer, errorHandler);
	}

	/**
	 * 压缩日志文件
	 */
	public void zipLogs(String zipFilePath) {
		// Inside the archive, today's pieces are named by date and index, so fileName.2 becomes
		// base_DAY_2.txt. Older dated files keep their names, and the active file is added last as
		// index 0. An IOException is printed and not rethrown.
		List<File> files = new ArrayList<File>();
		List<String> entryNames = new ArrayList<String>();
		String reformatPath = getFileNameFromDate(new Date());

		List<LogFile> logFiles = listLogFiles();

		for (LogFile logFile : logFiles) {
			File f = new File(logFile.getFilePath());
			files.add(f);
			if (logFile.isToday()) {
				entryNames.add(getNameFromFileName(getFileNameFromIndex(reformatPath, logFile.getIndex())));// 当天的文件按日期和编号命名
			} else {
				entryNames.add(f.getName());
			}
		}
		File currentFile = new File(fileName);
		files.add(currentFile);
		entryNames.add(getNameFromFileName(getFileNameFromIndex(reformatPath, 0)));// 当前日志文件编号为0

		try {
			ArchiveUtil.zipFiles(files, entryNames, zipFilePath);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将日志日期转换为文件名
	 *
	 * @param date
	 *            日志日期
	 * @return 文件名
	 */
	private String getFileNameFromDate(Date date) {
		int extPosition = fileName.lastIndexOf(".");
		// For app.log.txt the result is app.log_yyyy-MM-dd.txt, because only the last dot is used.
		return fileName.substring(0, extPosition) + "_" + dateFormat.format(date) + fileName.substring(extPosition);
	}

	/**
	 * 日志文件信息类
	 *
	 */
	public static class LogFile implements Comparable<LogFile> {
		private String filePath;
		private String fileDate;
		private long fileDateTime;
		private int index;
		/**
		 * True for the size-rolled pieces found as fileName.N, which are dated today whenever they
		 * were written.
		 */
		private boolean isToday;

		public LogFile(String filePath, String fileDate, long fileDateTime, int index, boolean isToday) {
			this.filePath = filePath;
			this.fileDate = fileDate;
			this.fileDateTime = fileDateTime;
			this.index = index;
			this.isToday = isToday;
		}

		public String getFileDate() {
			return fileDate;
		}

		public long getFileDateTime() {
			return this.fileDateTime;
		}

		public String getFilePath() {
			return filePath;
		}

		public int getIndex() {
			return index;
		}

		public boolean isToday() {
			return isToday;
		}

		public void setFileDate(String fileDate) {
			this.fileDate = fileDate;
		}

		public void setFileDateTime(long fileDateTime) {
			this.fileDateTime = fileDateTime;
		}

		public void setFilePath(String filePath) {
			this.filePath = filePath;
		}

		public void setIndex(int index) {
			this.index = index;
		}

		public void setToday(boolean isToday) {
			this.isToday = isToday;
		}

		@Override
		public int compareTo(LogFile another) {
			// Different days sort by time in descending order, newest first. Within the same day,
			// entries sort by ascending index, so piece 1 comes before piece 2.
			if (!fileDate.equals(another.getFileDate())) {
				return Long.compare(another.getFileDateTime(), fileDateTime);
			} else {
				return index - another.getIndex();
			}
		}
	}
}
