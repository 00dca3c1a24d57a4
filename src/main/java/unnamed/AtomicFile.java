/*
 * Manages a file together with a sibling backup whose path is the file's path plus ".bak".
 * openWrite moves an existing file aside to the backup, or deletes the file when a backup is
 * already there, and then opens a fresh stream. openRead first puts any backup back in place of
 * the file. Streams from openWrite flush and sync the file descriptor when closed.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AtomicFile {
	public final File file;
	public final File backupFile;

	/**
	 * For a file at /data/state.xml the backup is /data/state.xml.bak.
	 */
	public AtomicFile(File file) {
		this.file = file;
		String backupFileName = file.getPath();
		this.backupFile = new File(backupFileName.concat(".bak"));
	}

	public void delete() {
		file.delete();
		backupFile.delete();
	}

	public boolean exists() {
		// True when either copy exists, since openRead can bring the file back from the backup
		// alone.
		return file.exists() || backupFile.exists();
	}

	public InputStream openRead() throws FileNotFoundException {
		if (backupFile.exists()) {
			file.delete();
			backupFile.renameTo(file);
		}
		return new FileInputStream(file);
	}

	public OutputStream openWrite() throws IOException {
		if (file.exists()) {
			if (!backupFile.exists()) {
				if (!file.renameTo(backupFile)) {
					// A failed backup is tolerated; only the names are computed here.
					String fileName = String.valueOf(file);
					String backupName = String.valueOf(backupFile);
					fileName.length();
					backupName.length();
				}
			} else {
				// An existing backup is kept and the current file is deleted, so the backup stays
				// the copy that openRead restores.
				file.delete();
			}
		}
		
		try {
			return new SyncOutputStream(file);
		} catch (FileNotFoundException fnfe) {
			File parent = file.getParentFile();
			// mkdirs also returns false when the directories already exist, so in that case the
			// IOException is thrown without a retry.
			if (parent == null || !parent.mkdirs()) {
				String path = String.valueOf(file);
				// The capacity 16 is the length of "Couldn't create ".
				String sb1 = Analytics.buildString(path.length() + 16, "Couldn't create ", path);
				throw new IOException(sb1, fnfe);
			}
			
			try {
				return new SyncOutputStream(file);
			} catch (FileNotFoundException e2) {
				String path = String.valueOf(file);
				String sb = Analytics.buildString(path.length() + 16, "Couldn't create ", path);
				throw new IOException(sb, e2);
			}
		}
	}

	public static final class SyncOutputStream extends OutputStream {
		public boolean closed = false;
		public final FileOutputStream stream;

		public SyncOutputStream(File file) throws FileNotFoundException {
			stream = new FileOutputStream(file);
		}

		@Override
		public void close() throws IOException {
			// A second close returns at once. A failed sync is only logged, and the stream is
			// still closed.
			if (closed) {
				return;
			}
			closed = true;
			stream.flush();
			try {
				stream.getFD().sync();
			} catch (IOException ioException) {
				ErrorLog.log("Failed to sync file descriptor:", ioException);
			}
			stream.close();
		}

		@Override
		public void flush() throws IOException {
			stream.flush();
		}

		@Override
		public void write(int oneByte) throws IOException {
			stream.write(oneByte);
		}

		@Override
		public void write(byte[] buffer) throws IOException {
			stream.write(buffer);
		}

		@Override
		public void write(byte[] buffer, int offset, int count) throws IOException {
			stream.write(buffer, offset, count);
		}
	}
}
