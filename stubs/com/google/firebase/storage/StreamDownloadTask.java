// Stand-in for Firebase Storage (not served here): StreamDownloadTask, which opens an object's file on a background thread.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamDownloadTask extends StorageTask<StreamDownloadTask.TaskSnapshot> {
    StreamDownloadTask(File file) {
        FirebaseStorage.BACKGROUND.execute(() -> {
            if (!isInProgress()) {
                return;
            }
            InputStream stream;
            try {
                stream = new FileInputStream(file);
            } catch (IOException e) {
                finish(null, e);
                return;
            }
            if (!finish(new TaskSnapshot(stream), null)) {
                closeQuietly(stream);
            }
        });
    }

    private static void closeQuietly(InputStream stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
            // Nobody reads this stream; a failed close loses nothing.
        }
    }

    /** What a successful download hands its listeners: the open stream of the object. */
    public class TaskSnapshot {
        private final InputStream stream;

        TaskSnapshot(InputStream stream) {
            this.stream = stream;
        }

        public InputStream getStream() {
            return stream;
        }
    }
}
