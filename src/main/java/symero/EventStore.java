/*
 * Stores crash-report events as files and lists the report files to send. persistEvent serializes
 * an event to JSON and writes it to the session's event file under a name built from a per-store
 * counter. It then trims the session directory's non-priority event files down to the limit taken
 * from the crash settings. listFilesToSend gathers open and closed session files into one sorted
 * run, followed by priority report files that are sorted on their own. readFile and writeFile move
 * text as UTF-8.
 */
package symero;

import android.util.Log;

import androidx.activity.f_2;

import encoding.JsonEncoder;

import model.SessionEvent;

import serialization.ReportJsonSerializer;

import settings.CrashSettingsManager;
import settings.SettingsSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import sorting.FileOrderComparator;

public final class EventStore {

    public static final ReportJsonSerializer serializer = new ReportJsonSerializer();
    public static final int MAX_EVENTS = 15;

    public static final FileComparator FILE_COMPARATOR = new FileComparator();

    public static final EventFileFilter ALL_EVENTS_FILTER = new EventFileFilter(1);

    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final FileStore fileStore;
    public final SettingsSource settingsProvider;

    /**
     * Starts at zero for each instance; getAndIncrement gives concurrent writers distinct sequence
     * numbers.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public EventStore(FileStore fileStore, CrashSettingsManager settingsProvider) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
    }

    public static void deleteFiles(List<File> files) {

        for (File file : files) {
            // The boolean result of delete is ignored, so a file that cannot be removed is skipped
            // without notice.
            file.delete();
        }

    }

    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try (FileInputStream stream = new FileInputStream(file)) {
            while (true) {
                final int length = stream.read(buffer);
                // read returns -1 at end of file; zero is treated as the end too.
                if (length <= 0) {
                    break;
                }
                output.write(buffer, 0, length);
            }
            // Decoding runs once over all collected bytes, so a multi-byte UTF-8 character split
            // across two 8192-byte reads still decodes correctly.
            return new String(output.toByteArray(), UTF8);
        }
    }

    public static void writeFile(File file, String content) throws IOException {
        // FileOutputStream truncates an existing file, and closing the writer at the end of the
        // try flushes the encoded text.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            writer.write(content);
            return;
        }
    }

    public final ArrayList<File> listFilesToSend() {
        ArrayList<File> list = new ArrayList<>();

        list.addAll(FileStore.toFileList(fileStore.openSessionsDirectory.listFiles()));

        list.addAll(FileStore.toFileList(fileStore.closedSessionsDirectory.listFiles()));

        Collections.sort(list, FILE_COMPARATOR);

        List<File> highPriorityFiles = FileStore.toFileList(
                fileStore.priorityReportsDirectory.listFiles());

        // Priority files are sorted separately and then appended, so they always follow every
        // session file, whatever the comparator does.
        Collections.sort(highPriorityFiles, FILE_COMPARATOR);

        list.addAll(highPriorityFiles);

        return list;
    }

    public final void persistEvent(SessionEvent event, String sessionId, boolean isHighPriority) {
        // The constructor accepts only a CrashSettingsManager, so this cast always holds.
        int maxEvents = ((CrashSettingsManager) settingsProvider).getSettings().limits.maxEvents;

        JsonEncoder encoder = ReportJsonSerializer.JSON_ENCODER;

        StringWriter writer = new StringWriter();

        try {
            encoder.encode(event, writer);
        } catch (IOException ignored) {
            // whatever was written before the failure is persisted
        }
        String eventString = writer.toString();

        int count = eventCounter.getAndIncrement();

        // The counter is zero-padded to ten digits, e.g. 42 becomes 0000000042, so names of equal
        // length sort in numeric order. Priority events get the "_" argument.
        String eventFileName = f_2.e("event", String.format(Locale.US, "%010d", count), isHighPriority ? "_" : "");

        try {
            writeFile(fileStore.getEventFile(sessionId, eventFileName), eventString);
        } catch (IOException ex) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
        }

        EventFileFilter normalEventsFilter = new EventFileFilter(0);

        File openSessionEventDirectory = new File(fileStore.rootDirectory, sessionId);
        openSessionEventDirectory.mkdirs();

        // Mode 0 leaves out names ending in "_", so this trim never counts or deletes those files.
        List<File> eventFiles = FileStore.toFileList(openSessionEventDirectory.listFiles(normalEventsFilter));
        Collections.sort(eventFiles, new FileOrderComparator(1));

        int numberOfDeleteEvents = eventFiles.size();

        // delete from the start of the sorted list until only maxEvents remain
        for (File eventFile : eventFiles) {
            // Example: with maxEvents 8 and 11 matching files, the first 3 files in sorted order
            // are deleted and the loop stops at 8.
            if (numberOfDeleteEvents <= maxEvents) {
                break;
            }
            FileStore.deleteFile(eventFile);
            --numberOfDeleteEvents;
        }
    }

}
