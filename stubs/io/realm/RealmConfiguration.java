package io.realm;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for Realm's io.realm.RealmConfiguration: a Realm's name, and whether it lives only in
 * memory or in a file of that name under the app's files directory.
 */
public final class RealmConfiguration {

    private final File file;
    private final boolean inMemory;

    private RealmConfiguration(File file, boolean inMemory) {
        this.file = file;
        this.inMemory = inMemory;
    }

    /** The file holding the data; also what identifies the Realm when it is in memory. */
    File getFile() {
        return file;
    }

    boolean isInMemory() {
        return inMemory;
    }

    public static final class Builder {

        private final File directory;
        private String name = "default.realm";
        private boolean inMemory;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("A non-null Context must be provided");
            }
            directory = context.getFilesDir();
        }

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty Realm name must be provided");
            }
            this.name = name;
            return this;
        }

        /** Keeps the data in memory only, for as long as the process runs. */
        public Builder inMemory() {
            inMemory = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, name), inMemory);
        }
    }
}
