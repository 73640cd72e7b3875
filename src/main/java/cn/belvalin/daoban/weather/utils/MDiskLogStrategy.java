package cn.belvalin.daoban.weather.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Disk side of MLogger: the handler that DiskLogStrategy sends each formatted line to. Lines go
 * to files of the day in one folder (logs_yyyyMMdd_0.csv, _1, ...); when a file reaches the size
 * limit the next number is started.
 */
public class MDiskLogStrategy {

    public static class WriteHandler extends Handler {

        private final String folder;
        private final int maxFileSize;

        public WriteHandler(Looper looper, String folder, int maxFileSize) {
            super(looper);
            this.folder = folder;
            this.maxFileSize = maxFileSize;
        }

        @Override
        public void handleMessage(Message msg) {
            String content = (String) msg.obj;
            if (content == null) return;
            FileWriter fileWriter = null;
            try {
                File logFile = getLogFile();
                fileWriter = new FileWriter(logFile, true);
                fileWriter.append(content);
                fileWriter.flush();
            } catch (IOException e) {
                // A line that cannot be written is dropped.
            } finally {
                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        private File getLogFile() {
            File folderFile = new File(folder);
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }
            String day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            int newFileCount = 0;
            File existingFile = null;
            File newFile = new File(folderFile, String.format(Locale.US, "logs_%s_%d.csv", day, newFileCount));
            while (newFile.exists()) {
                existingFile = newFile;
                newFileCount++;
                newFile = new File(folderFile, String.format(Locale.US, "logs_%s_%d.csv", day, newFileCount));
            }
            if (existingFile != null && existingFile.length() < maxFileSize) {
                return existingFile;
            }
            return newFile;
        }
    }
}
