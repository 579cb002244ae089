/*
 * Abstract base that maps file names to paths under rootPath and folderName. With inOwnFolder, the
 * path goes into a subfolder named by AppBase.APP_ID for ApplicationStorage or by AppBase.DISC_ID
 * for DiscStorage. resolveFile is the shared gate: it checks that the storage is ready, checks the
 * name and builds the File. createFile, openWriter, getFilePath and getFile all call it first, and
 * openWriter and getFilePath then build the same folder path again themselves. Subclasses must set
 * rootPath and folderName, because StringBuffer appends a null field as the text null.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

import org.bluray.storage.DataAreaInfo;
import org.bluray.storage.StorageManager;

public abstract class StorageAccess {
    protected String rootPath;
    protected StorageManager storageManager = StorageManager.getInstance();
    protected String folderName;

    public abstract DataAreaInfo getDataAreaInfo();

    /**
     * Only the last path component of fileName is checked. A missing ApplicationStorage subfolder
     * is created here but a DiscStorage one is not, and the returned File itself is not created.
     */
    public File resolveFile(String fileName, boolean inOwnFolder) throws FileNameException, DeviceNotReadyException {
        checkAccess(new File(fileName));
        String folder = new StringBuffer().append(this.rootPath).append(File.separator).append(this.folderName).toString();
        if (inOwnFolder) {
            if (this instanceof ApplicationStorage) {
                folder = new StringBuffer().append(folder).append(File.separator).append(AppBase.APP_ID).toString();
                File file = new File(folder);
                if (!file.exists()) {
                    file.mkdirs();
                }
            } else if (this instanceof DiscStorage) {
                folder = new StringBuffer().append(folder).append(File.separator).append(AppBase.DISC_ID).toString();
            }
        }
        Logger.log(new StringBuffer().append(File.separator).append(fileName).toString(), 40);
        return new File(folder, fileName);
    }

    /**
     * Readiness is checked before the name, so an unready device reports DeviceNotReadyException
     * even for a bad name.
     */
    private void checkAccess(File file) throws FileNameException, DeviceNotReadyException {
        if (!isReady()) {
            throw new DeviceNotReadyException("Device not ready or unavailable");
        }
        checkFileName(file);
    }

    // Enforces 8.3 file names, except for application storage
    private void checkFileName(File file) {
        // FileNameException is thrown here with no throws clause, so it must be an unchecked
        // exception.
        if (this instanceof ApplicationStorage) {
            return;
        }
        String name = file.getName();
        if (name != null) {
            // Empty tokens are skipped. For example, REPORT.TXT passes; LONGFILENAME.TXT fails on
            // its 12-character base, FILE.HTML fails on its 4-character extension, and A.B.C is
            // illegal at the third token.
            StringTokenizer stringTokenizer = new StringTokenizer(name, ".", false);
            int i = 0;
            while (stringTokenizer.hasMoreTokens()) {
                if (i == 0) {
                    if (stringTokenizer.nextToken().length() > 8) {
                        throw new FileNameException("Filename length should be less than or equal 8 characters");
                    }
                } else if (i != 1) {
                    throw new FileNameException("Illegal filename");
                } else if (stringTokenizer.nextToken().length() > 3) {
                    throw new FileNameException("Extension length should be less than or equal 3 characters");
                }
                i++;
            }
        }
    }

    public File createFile(String fileName, boolean inOwnFolder) throws FileNameException, DeviceNotReadyException {
        File file = resolveFile(fileName, inOwnFolder);
        if (!file.exists()) {
            try {
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                Logger.log(new StringBuffer().append("Create File Exception: ").append(e.toString()).toString(), 100);
                e.printStackTrace();
            }
        }
        return file;
    }

    public FileWriter openWriter(String fileName, boolean inOwnFolder, boolean append) throws IOException {
        // Called only for its checks and folder creation; the File it returns is discarded and the
        // path is built again below.
        resolveFile(fileName, inOwnFolder);
        String folder = new StringBuffer().append(this.rootPath).append(File.separator).append(this.folderName).toString();
        if (inOwnFolder) {
            if (this instanceof ApplicationStorage) {
                folder = new StringBuffer().append(folder).append(File.separator).append(AppBase.APP_ID).toString();
            } else if (this instanceof DiscStorage) {
                folder = new StringBuffer().append(folder).append(File.separator).append(AppBase.DISC_ID).toString();
            }
        }
        Logger.ensureDirectory(folder);
        // With append true the writer adds to an existing file; with false it truncates the file.
        return new FileWriter(new StringBuffer().append(folder).append(File.separator).append(fileName).toString(), append);
    }

    public File getFile(String fileName) throws FileNameException, DeviceNotReadyException {
        // Always resolves inside the storage's own subfolder.
        return resolveFile(fileName, true);
    }

    public String getFilePath(String fileName, boolean inOwnFolder) throws FileNameException, DeviceNotReadyException {
        resolveFile(fileName, inOwnFolder);
        String folder = new StringBuffer().append(this.rootPath).append(File.separator).append(this.folderName).toString();
        if (inOwnFolder) {
            if (this instanceof ApplicationStorage) {
                folder = new StringBuffer().append(folder).append(File.separator).append(AppBase.APP_ID).toString();
            } else if (this instanceof DiscStorage) {
                folder = new StringBuffer().append(folder).append(File.separator).append(AppBase.DISC_ID).toString();
            }
        }
        Logger.ensureDirectory(folder);
        return new StringBuffer().append(folder).append(File.separator).append(fileName).toString();
    }

    /**
     * Builds the same folder as resolveFile but runs no readiness or name checks and creates no
     * directory.
     */
    public String getBaseDir(boolean inOwnFolder) {
        String folder = new StringBuffer().append(this.rootPath).append(File.separator).append(this.folderName).toString();
        if (inOwnFolder) {
            if (this instanceof ApplicationStorage) {
                folder = new StringBuffer().append(folder).append(File.separator).append(AppBase.APP_ID).toString();
            } else if (this instanceof DiscStorage) {
                folder = new StringBuffer().append(folder).append(File.separator).append(AppBase.DISC_ID).toString();
            }
        }
        return folder;
    }

    public boolean isReady() {
        // The base storage always reports ready; a subclass returning false makes every
        // resolveFile call throw DeviceNotReadyException.
        return true;
    }
}
